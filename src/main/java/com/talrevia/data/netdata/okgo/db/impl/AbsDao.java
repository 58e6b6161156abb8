/*
 * Key/value cache access over one table, whose name and database a subclass supplies through
 * tableName and getDatabase. Values are stored as text: strings as given, other objects as Gson
 * JSON. Each row also carries an integer type, so a group of rows can be fetched or deleted
 * together. Writes go through updataOrAddCache, which checks whether the key exists and then
 * inserts or updates. Reads parse the stored JSON back with Gson into the requested class or Type.
 * Each operation does nothing when getDatabase returns null, and some disk and cursor errors are
 * caught and turned into 0, false or null.
 */
package com.talrevia.data.netdata.okgo.db.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class AbsDao implements DaoInterface {
    /**
     * These column names match the cache tables built by CommonDBHelper and UserDBHelper.
     */
    private static final String KEY = "key";
    private static final String VALUE = "value";
    private static final String TYPE = "type";
    public Gson mGson = new Gson();
    /**
     * Opened lazily by a subclass's getDatabase and reset to null by closeDB, so the next access
     * reopens it.
     */
    public SQLiteDatabase mDatabase;
    public SQLiteOpenHelper dbHelper;
    public String tableName;

    @Override
    public int deleteCache(String key) {
        if (TextUtils.isEmpty(key))
            return 0;
        int count = 0;
        try {
            if (getDatabase() != null) {
                // Every row with this key is removed, so if duplicate rows exist for one key they
                // all go and the returned count is above 1.
                count = getDatabase().delete(tableName, KEY + " = ? ", new String[]{key});
            }
        } catch (SQLiteDiskIOException e) {
            return 0;
        }

        return count;
    }

    @Override
    public int deleteCacheByType(int type) {
        // The two-argument write methods store type 0. Refusing 0 here means this call deletes
        // nothing, instead of every untyped row.
        if (type == 0)
            return 0;
        int isCached = 0;
        try {
            if (getDatabase() != null) {
                isCached = getDatabase().delete(tableName, TYPE + " = ? ", new String[]{String.valueOf(type)});
            }
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        return isCached;
    }

    @Override
    public Object getListDataCache(String key, Type typeOfT) {
        String json = queryCache(key);
        if (!TextUtils.isEmpty(json)) {

            // Passing a Type rather than a Class lets generic shapes such as a list of some
            // element class be rebuilt from one stored JSON string.
            return mGson.fromJson(json, typeOfT);
        }

        return null;
    }

    @Override
    public List<Object> getDataCacheByType(int type, Class classOfT) {
        // Rows whose JSON parses to null are skipped, so the list can be shorter than the number
        // of rows. The result is null, not an empty list, when no row matches.
        List<String> jsonList = queryCacheByType(type);
        if (jsonList != null && jsonList.size() != 0) {
            List<Object> list = new ArrayList<>(jsonList.size());
            for (String json : jsonList) {
                Object object = mGson.fromJson(json, classOfT);
                if (object != null) {
                    list.add(object);
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public Object getObjectDataCache(String key, Class classOfT) {
        String json = queryCache(key);
        if (!TextUtils.isEmpty(json)) {

            return mGson.fromJson(json, classOfT);
        }

        return null;
    }

    @Override
    public int addDataCache(String key, Object where) {
        // Untyped entries get type 0, which every ByType method refuses to query or delete.
        return addDataCache(key, where, 0);
    }

    /**
     * Unlike addDataCache, this always inserts a new row, even when the key already has one. A key
     * can therefore end up with several rows, and queryCache returns the value from the last of
     * them.
     */
    public int insertDataCache(String key, Object where, int type) {
        int isCached = 0;
        // A String is stored as-is, without JSON encoding. Any other object is serialized first,
        // and nothing is written if the JSON comes out empty.
        if (where instanceof String) {
            isCached = addCache(key, (String) where, type);
        } else {
            String data = mGson.toJson(where);
            if (!TextUtils.isEmpty(data)) {
                isCached = addCache(key, data, type);
            }
        }
        return isCached;
    }

    private int addCache(String key, String data, int type) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data))
            return 0;
        long count = 0;
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, data);
        values.put(TYPE, type);
        try {
            if (getDatabase() != null) {
                // SQLiteDatabase.insert returns the new row id, or -1 on failure. That id, cast to
                // int, is what this method returns, not a count of rows.
                count = getDatabase().insert(tableName, null, values);
            }
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        return (int) (count);
    }

    @Override
    public String queryCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String json = null;
        Cursor cursor = null;
        try {
            StringBuffer buffer = new StringBuffer("SELECT ");
            buffer.append(VALUE)
                    .append(" FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append(KEY)
                    .append(" = ? ");

            String sql = buffer.toString();
            if (getDatabase() != null) {
                // The key is bound as a selection argument, so quotes in it need no escaping.
                cursor = getDatabase().rawQuery(sql, new String[]{key});
            }

            if (cursor != null && cursor.getCount() != 0) {
                // Every match is read and only the last is kept. For example, rows "a" then "b"
                // under the same key yield "b".
                while (cursor.moveToNext()) {
                    json = cursor.getString(cursor.getColumnIndex(VALUE));
                }
            }
        } catch (IllegalStateException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return json;
    }

    @Override
    public List<String> queryCacheByType(int type) {
        if (type == 0)
            return null;
        List<String> json = null;
        Cursor cursor = null;
        try {
            StringBuffer buffer = new StringBuffer("SELECT ");
            buffer.append(VALUE)
                    .append(" FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append(TYPE)
                    .append(" = '%s' ");

            // The type is formatted into the SQL as a quoted literal, e.g. type 5 gives WHERE type
            // = '5 '. SQLite's integer affinity on the type column makes the text compare as the
            // number.
            String sql = String.format(buffer.toString(), type);
            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(sql, null);
            }
            if (cursor != null && cursor.getCount() != 0) {
                // The list is sized to the row count and keeps every match in cursor order.
                json = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    json.add(cursor.getString(cursor.getColumnIndex(VALUE)));
                }
            }
        } catch (IllegalStateException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return json;
    }

    @Override
    public boolean queryExistsCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        Cursor cursor = null;
        boolean exists = false;
        try {
            StringBuffer buffer = new StringBuffer("SELECT COUNT(*) FROM ");
            buffer.append(tableName)
                    .append(" WHERE ")
                    .append(KEY)
                    .append(" = ? ");

            String sql = buffer.toString();
            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(sql, new String[]{key});
            }

            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToNext()) {
                    // COUNT(*) yields exactly one row, and the key counts as present when that
                    // count is 1 or more, duplicates included.
                    exists = cursor.getInt(0) >= 1;
                }
            }
        } catch (IllegalStateException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    @Override
    public boolean queryExistsCacheByType(int type) {
        if (type == 0) {
            return false;
        }

        Cursor cursor = null;
        boolean exists = false;
        try {
            StringBuffer buffer = new StringBuffer("SELECT COUNT(*) FROM ");
            buffer.append(tableName)
                    .append(" WHERE ")
                    .append(TYPE)
                    .append(" = '%s' ");

            String sql = String.format(buffer.toString(), type);
            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(sql, null);
            }

            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToNext()) {
                    exists = cursor.getInt(0) >= 1;
                }
            }
        } catch (IllegalStateException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * Only the value column changes, on every row with this key. The stored type stays as it was,
     * so updataOrAddCache on an existing key with type 3 keeps whatever type the row already had.
     */
    private int updataCache(String key, String data){

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data))
            return 0;
        long count = 0;
        ContentValues values = new ContentValues();
        values.put(VALUE, data);
        try {
            if (getDatabase() != null) {
                count = getDatabase().update(tableName, values, KEY + " = ? ", new String[]{key});
            }
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        return (int) (count);
    }

    /**
     * Implementations open the database lazily and may return null, which every method here treats
     * as "do nothing".
     */
    public abstract SQLiteDatabase getDatabase();


    public synchronized void closeDB() {
        if (getDatabase() != null) {
            getDatabase().close();
            // Clearing the field makes the next getDatabase call open a new connection through
            // dbHelper.
            mDatabase = null;
        }
    }


    @Override
    public int updataOrAddCache(String key, String data) {
        return updataOrAddCache(key, data, 0);
    }

    @Override
    public int addDataCache(String key, Object where, int type) {
        int isCached = 0;
        if (where instanceof String) {
            isCached = updataOrAddCache(key, (String) where, type);
        } else {
            String data = null;
            // Gson.toJson can throw IllegalArgumentException for some objects. It is caught, data
            // stays null, nothing is written and 0 is returned.
            try {
                data = mGson.toJson(where);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(data)) {
                isCached = updataOrAddCache(key, data, type);
            }
        }
        return isCached;
    }

    @Override
    public int updataOrAddCache(String key, String data, int type){
        // When the key has no row, this inserts and returns the new row id. Otherwise it updates
        // the value and returns the number of rows changed.
        if(!queryExistsCache(key)){
            return addCache(key, data, type);
        }else{
            return updataCache(key, data);
        }
    }
}
