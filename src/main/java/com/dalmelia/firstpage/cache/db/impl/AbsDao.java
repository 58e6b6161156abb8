/*
 * Carries out the key/value cache operations of DaoInterface against the table named by tableName,
 * using the connection a subclass returns from getDatabase. A String value is stored as given, and
 * any other object is first turned into JSON text by Gson. Each row also carries an int type tag.
 * Reads run Gson back over the stored text into the requested Class or Type. Writes go through
 * updataOrAddCache, which first counts rows with the key and then either inserts or updates. When
 * getDatabase yields null, the calls return 0, null or false instead of touching SQLite.
 */
package com.dalmelia.firstpage.cache.db.impl;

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

/**
 * <pre>
 *     desc   : 数据库操作的封装类
 * </pre>
 */
public abstract class AbsDao implements  DaoInterface{

    /**
     * These column names must match those created by CommonDBHelper and UserDBHelper.
     */
    private static final String KEY = "key";
    private static final String TYPE = "type";
    private static final String VALUE = "value";
    public SQLiteOpenHelper dbHelper;

    /**
     * Cached connection filled by the subclass's getDatabase. closeDB sets it back to null so the
     * next getDatabase call opens it again.
     */
    public SQLiteDatabase mDatabase;

    public Gson mGson = new Gson();

    /**
     * Must be set by the subclass constructor before any call, because it is concatenated directly
     * into every SQL statement here.
     */
    public String tableName;

    /**
     * 获取数据库
     */
    public abstract SQLiteDatabase getDatabase();

    /**
     * 添加缓存到数据库,此处调用需要判断是否已经存在
     */
    private int addCache(String key, String value, int type) {

        // An empty or null key or value returns 0 without touching the database, so such entries
        // are never stored.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        values.put(TYPE, type);

        long result = 0;
        try {
            if (getDatabase() != null) {
                // SQLiteDatabase.insert returns the new row id, or -1 on failure. A result of 0
                // here means no database or a disk I/O error.
                result = getDatabase().insert(tableName, null, values);
            }
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        return (int) result;
    }

    /**
     * 更新缓存内容到数据库中（先判断在插入）
     */
    private int updataCache(String key, String value) {

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put(VALUE, value);

        long result = 0;
        try {
            if (getDatabase() != null) {
                // Only the value column is rewritten, so the row keeps the type it was first
                // inserted with. Every row matching the key gets the new value, and the count of
                // changed rows is returned.
                result = getDatabase().update(tableName, values, KEY + " = ? ", new String[]{key});
            }
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        return (int) result;
    }


    @Override
    public int addDataCache(String key, Object value) {
        // Type 0 is the default. deleteCacheByType and queryCacheByType ignore type 0, so entries
        // stored this way are reachable only by key.
        return addDataCache(key, value, 0);
    }

    @Override
    public int addDataCache(String key, Object value, int type) {

        // Strings go in unchanged without Gson, so a string read back with getObjectDataCache must
        // already be valid JSON for the target class.
        if (value instanceof String) {
            // 字符串：这里可能是json字符串
            return updataOrAddCache(key, (String) value, type);
        } else {
            // 正常解析过程
            String json = null;

            try {
                json = mGson.toJson(value);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // A Gson failure leaves json null and returns 0 with nothing written.
            if (!TextUtils.isEmpty(json)) {
                return updataOrAddCache(key, json, type);
            } else {
                return 0;
            }
        }
    }

    /**
     * Synchronized on the instance. Clearing mDatabase makes the next getDatabase call reopen
     * through dbHelper.
     */
    public synchronized void closeDB() {
        if (getDatabase() != null) {
            getDatabase().close();
            mDatabase = null;
        }
    }

    @Override
    public int deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        long result = 0;
        try {
            if (getDatabase() != null) {
                // Deletes every row with this key and returns how many were removed. A disk I/O
                // error returns 0.
                result = getDatabase().delete(tableName, KEY + " = ? ", new String[]{key});
            }
        } catch (SQLiteDiskIOException e) {
            return 0;
        }

        return (int) result;
    }

    @Override
    public int deleteCacheByType(int type) {

        // Type 0 means untyped and is never deleted in bulk.
        if (type == 0) {
            return 0;
        }

        long result = 0;
        try {
            if (getDatabase() != null) {
                result = getDatabase().delete(tableName, TYPE + " = ? ", new String[]{String.valueOf(type)});
            }
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        return (int) result;
    }

    @Override
    public List getDataCacheByType(int type, Class clzz) {

        // Each stored JSON text is parsed into clzz, and any null parse result is skipped. The
        // method returns null rather than an empty list when no row has the type.
        List<String> result = queryCacheByType(type);

        if (result == null || result.size() == 0) {
            return null;
        }

        List resultList = new ArrayList<>(result.size());

        Object obj;
        for (String jsonStr : result) {
            obj = mGson.fromJson(jsonStr, clzz);
            if (null != obj) {
                resultList.add(obj);
            }
        }

        return resultList;
    }

    @Override
    public Object getListDataCache(String key, Type type) {
        String result = queryCache(key);

        if (!TextUtils.isEmpty(result)) {
            // A java.lang.reflect.Type lets callers read generic shapes such as a list of objects,
            // which a plain Class cannot describe.
            return mGson.fromJson(result, type);
        }
        return null;
    }

    @Override
    public Object getObjectDataCache(String key, Class clzz) {
        String result = queryCache(key);

        if (!TextUtils.isEmpty(result)) {
            return mGson.fromJson(result, clzz);
        }

        return null;
    }

    /**
     * Always inserts without the existence check, so calling it twice with one key leaves two
     * rows. queryCache then returns whichever of those the cursor yields last.
     */
    public int insertDataCache(String key, Object value, int type) {
        if (value instanceof String) {
            // 字符串：这里可能是json字符串
            return addCache(key, (String) value, type);
        } else {
            // 正常解析过程
            String json = mGson.toJson(value);
            if (!TextUtils.isEmpty(json)) {
                return addCache(key, json, type);
            } else {
                return 0;
            }
        }
    }

    @Override
    public String queryCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        Cursor cursor = null;
        String result = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT ")
                    .append(VALUE)
                    .append(" FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append(KEY)
                    .append(" = ? ");

            String selectSql = sb.toString();

            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(selectSql, new String[]{key});
                // The loop overwrites result on each row, so with duplicate keys the last row
                // returned wins.
                if (cursor != null && cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        result = cursor.getString(cursor.getColumnIndex(VALUE));
                    }
                }
            }
        } catch (IllegalStateException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public List<String> queryCacheByType(int type) {
        if (type == 0) {
            return null;
        }

        ArrayList<String> result = null;
        Cursor cursor = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT ")
                    .append(VALUE)
                    .append(" FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append(TYPE)
                    .append(" = '%s' ");

            // The type is formatted into a quoted literal, so type 3 gives "SELECT value FROM
            // cache WHERE type = '3' ".
            String selectSql = String.format(sb.toString(), type);

            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(selectSql, null);
                if (cursor != null && cursor.getCount() != 0) {
                    // result stays null when no row matches, so callers get null and not an empty
                    // list.
                    result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(cursor.getColumnIndex(VALUE)));
                    }
                }
            }
        } catch (IllegalStateException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public boolean queryExistsCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        int result = 0;
        Cursor cursor = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT COUNT(*) FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append(KEY)
                    .append(" = ? ");

            String selectSql = sb.toString();

            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(selectSql, new String[]{key});
                if (cursor != null && cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        // COUNT(*) yields a single row, so only the first row is read.
                        result = cursor.getInt(0);
                        break;
                    }
                }
            }
        } catch (IllegalStateException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result >= 1;
    }

    @Override
    public boolean queryExistsCacheByType(int type) {
        // Type 0 is reported as absent, matching the other by-type methods.
        if (type == 0) {
            return false;
        }

        int result = 0;
        Cursor cursor = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT COUNT(*) FROM ")
                    .append(tableName)
                    .append(" WHERE ")
                    .append(TYPE)
                    .append(" = '%s' ");

            String selectSql = String.format(sb.toString(), type);

            if (getDatabase() != null) {
                cursor = getDatabase().rawQuery(selectSql, null);
                if (cursor != null && cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        result = cursor.getInt(0);
                        break;
                    }
                }
            }
        } catch (IllegalStateException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result >= 1;
    }

    @Override
    public int updataOrAddCache(String key, String value) {
        return updataOrAddCache(key, value, 0);
    }

    @Override
    public int updataOrAddCache(String key, String value, int type) {
        // Existence decides the path: a new key is inserted with the given type. An existing key
        // goes through updataCache, which leaves its stored type unchanged, so a different type
        // passed here is ignored.
        if (!queryExistsCache(key)) {
            return addCache(key, value, type);
        } else {
            return updataCache(key, value);
        }
    }


}
