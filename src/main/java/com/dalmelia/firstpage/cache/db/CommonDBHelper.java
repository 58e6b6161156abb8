/*
 * Opens the shared SQLite database named "cache" at schema version 7 and keeps one key/type/value
 * table in it for cached network data. A fresh install gets only that table from onCreate. An
 * upgrade from version 6 or below drops two older tables and moves the cache table aside. It then
 * recreates the table, copies every row back with its _id and deletes two cache types before
 * dropping the temporary copy.
 */
package com.dalmelia.firstpage.cache.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.util.UIUtils;

/** 手机存储涉及 部分 网络数据缓存
 */
public class CommonDBHelper extends SQLiteOpenHelper {

    public static final String DB_COMMON = "cache";

    public static final String TABLE_CACHE = "cache";
    public static final String TABLE_CACHE_TEMP = TABLE_CACHE + "_temp";

    /*
    * 缓存数据的表结构
    * */
    public static final String ID = "_id";
    public static final String KEY = "key";
    public static final String TYPE = "type";
    public static final String VALUE = "value";

    /*缓存所有的用户信息*/
    public static final String TABLE_RONGCLOUD = "rongcloud";
    /*用户的播单*/
    public static final String MEDIA_TABLE = "mediaTable";

    public CommonDBHelper() {
        super(UIUtils.getContext(), DB_COMMON, null, 7);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建一张缓存表保存数据，格式是id，key，type，value.
        createCacheTable(db);
    }

    private void createCacheTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CACHE
                + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY + " TEXT, "
                + TYPE + " INTEGER, "
                + VALUE + " TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The whole block runs for any starting version up to 6, and nothing runs for 7 or later.
        // A future schema change therefore needs its own branch rather than an edit to this
        // condition.
        if (oldVersion <= 6) {
            // 去除rongcloud表
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_RONGCLOUD);

            // 去除播单表
            db.execSQL("DROP TABLE IF EXISTS " + MEDIA_TABLE);

            // Renaming first keeps the old rows readable while createCacheTable builds the table
            // again under the original name. The insert-select below then restores them with the
            // same _id values.
            db.execSQL("ALTER TABLE " + TABLE_CACHE + " RENAME TO " + TABLE_CACHE_TEMP);

            createCacheTable(db);

            db.execSQL("insert into " + TABLE_CACHE
                    + " (" + ID + ", "
                    + KEY + ", "
                    + TYPE + ", "
                    + VALUE
                    + ") select "
                    + ID + ", "
                    + KEY + ", "
                    + TYPE + ", "
                    + VALUE + " from " + TABLE_CACHE_TEMP);

            // Rows are removed by their numeric type taken from DataCacheKeyEnum, so every entry
            // of those two kinds is dropped whatever its key.
            db.execSQL("DELETE FROM " + TABLE_CACHE + " WHERE " + TYPE + " = " + DataCacheKeyEnum.work_template.getType());
            db.execSQL("DELETE FROM " + TABLE_CACHE + " WHERE " + TYPE + " = " + DataCacheKeyEnum.fusion_timestamp_style_tag.getType());
            // The temporary table is dropped only after the copy and deletes, so it must not be
            // dropped earlier.
            db.execSQL("DROP TABLE " + TABLE_CACHE_TEMP);
        }
    }
}
