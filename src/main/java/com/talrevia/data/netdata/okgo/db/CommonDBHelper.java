/*
 * Opens the shared database named by DB_COMMON at schema version 7, holding one key/value cache
 * table with an integer type column. onCreate builds that table, and onUpgrade from version 6 or
 * lower drops two older tables and rebuilds cache: it renames cache aside, recreates it, copies
 * the four columns back, deletes the rows of two cache types, and then drops the copy. Both paths
 * go through createCacheTable, so new and upgraded files end with the same columns.
 */
package com.talrevia.data.netdata.okgo.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrevia.data.DataManager;
import com.talrevia.data.utils.DataCacheKeyEnum;

public class CommonDBHelper extends SQLiteOpenHelper {
    public static final String DB_COMMON = "cache";
    public static final String TABLE_CACHE = "cache";
    public static final String TABLE_CACHE_TEMP = "cache_temp";
    public static final String TABLE_RONGCLOUD = "rongcloud";
    public static final String MEDIA_TABLE = "mediaTable";

    public static final String ID = "_id";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    public static final String TYPE = "type";


    public CommonDBHelper() {
        // The context comes from the DataManager singleton, so that must be set up before the
        // first helper is built. Raising the version to 7 is what makes onUpgrade run for files
        // created at 6 or lower.
        super(DataManager.getInstance().getContext(), DB_COMMON, null, 7);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        createCacheTable(db);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Files already at version 7 skip this block. A version 5 file, for example, runs it once,
        // after which SQLiteOpenHelper records version 7.
        if (oldVersion <= 6) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_RONGCLOUD);
            db.execSQL("DROP TABLE IF EXISTS " + MEDIA_TABLE);
            // The old table is renamed rather than dropped so its rows survive for the copy below.
            // It also frees the name, because createCacheTable uses IF NOT EXISTS and would leave
            // the old table untouched if cache still existed.
            db.execSQL("ALTER TABLE " + TABLE_CACHE + " RENAME TO " + TABLE_CACHE_TEMP);
            createCacheTable(db);
            //拷贝原数据
            db.execSQL("insert into " + TABLE_CACHE
                    + " (_id, key, type, value)"
                    + " select _id, key, type, value from " + TABLE_CACHE_TEMP);
            //删除模版缓存数据
            db.execSQL("DELETE FROM " + TABLE_CACHE + " WHERE type = " +
                    DataCacheKeyEnum.work_template.getType());
            //删除时间戳样式标签数据
            db.execSQL("DELETE FROM " + TABLE_CACHE + " WHERE type = " +
                    DataCacheKeyEnum.fusion_timestamp_style_tag.getType());
            //删除备份表格
            db.execSQL("DROP TABLE " + TABLE_CACHE_TEMP);
        }
    }

    /**
     * The key column has no unique constraint, so keeping one row per key depends on callers such
     * as AbsDao.updataOrAddCache.
     */
    private void createCacheTable(SQLiteDatabase db) {
        //cache表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CACHE + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY + " TEXT, "
                + TYPE + " INTEGER, "
                + VALUE + " TEXT )");
    }
}
