/*
 * Opens a per-user database whose file name is the given user id, at schema version 9, with a
 * key/value cache table and a TABLE_RONGCLOUD table of user profile rows. onCreate builds both
 * tables. onUpgrade from any version below 9 rebuilds each table by renaming it to a temp table,
 * recreating it, copying the listed columns back and dropping the temp copy. The cache rebuild
 * also deletes the row whose key is edit_tools.
 */
package com.talrevia.data.netdata.okgo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrevia.data.DataManager;

public class UserDBHelper extends SQLiteOpenHelper {

    public static final String TABLE_CACHE = "cache";
    public static final String TABLE_CACHE_TEMP = "cache_temp";
    public static final String TABLE_RONGCLOUD = "rongcloud";
    public static final String TABLE_RONGCLOUD_TEMP = "rongcloud_temp";

    public static final String ID = "_id";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    public static final String TYPE = "type";
    public static final String SAVE_TIME = "time";
    public static final String USERID = "userid";
    public static final String NIKE_NAME = "nikename";
    public static final String PHOTO = "photo";
    public static final String BACK_1 = "back1";
    public static final String BACK_2 = "back2";
    public static final String BACK_3 = "back3";
    public static final String RONGCLOUD_TABLE_ID = "_id";

    /**
     * Each distinct UserId string opens its own database file, so a different account needs a new
     * helper. Version 9 makes onUpgrade run for files created at any earlier version.
     */
    public UserDBHelper(String UserId) {
        this(DataManager.getInstance().getContext(), UserId, null, 9);
    }

    /**
     * Passes everything straight to SQLiteOpenHelper, so a caller can choose the context, file
     * name, cursor factory and version instead of the defaults above.
     */
    public UserDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createCacheTable(db);
        createRongCloudTable(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper runs onUpgrade inside a transaction, so if any statement here throws,
        // the old tables and the old version number stay in place. The cache table is renamed
        // rather than dropped so its rows can be copied back, and the rename also frees the name
        // so createCacheTable really creates the new table. The TABLE_RONGCLOUD copy lists its
        // eight columns by constant, e.g. _id, userid, nikename, time, photo, back1, back2, back3,
        // on both the insert and the select side.
        if (oldVersion < 9) {
            //备份cache旧表格
            db.execSQL("ALTER TABLE " + TABLE_CACHE + " RENAME TO " + TABLE_CACHE_TEMP);

            //新建cache表
            createCacheTable(db);

            //拷贝重要的旧数据
            db.execSQL("insert into " + TABLE_CACHE
                    + " (_id, key, type, value)"
                    + " select _id, key, type, value from " + TABLE_CACHE_TEMP);
            //删除存储的编辑表清单
            db.execSQL("DELETE FROM " + TABLE_CACHE + " WHERE key = 'edit_tools'");
            //删除备份表格
            db.execSQL("DROP TABLE " + TABLE_CACHE_TEMP);

            //备份rongcloud旧表格
            db.execSQL("ALTER TABLE " + TABLE_RONGCLOUD + " RENAME TO " + TABLE_RONGCLOUD_TEMP);
            //新建rongcloud表
            createRongCloudTable(db);
            //拷贝重要的旧数据
            db.execSQL(String.format("insert into %s (%s,%s,%s,%s,%s,%s,%s,%s) select %s,%s,%s,%s,%s,%s,%s,%s from %s",
                    TABLE_RONGCLOUD, RONGCLOUD_TABLE_ID, USERID, NIKE_NAME, SAVE_TIME, PHOTO, BACK_1, BACK_2, BACK_3,
                    RONGCLOUD_TABLE_ID, USERID, NIKE_NAME, SAVE_TIME, PHOTO, BACK_1, BACK_2, BACK_3, TABLE_RONGCLOUD_TEMP));
            //删除备份表格
            db.execSQL("DROP TABLE " + TABLE_RONGCLOUD_TEMP);
        }
    }

    /**
     * The time and back columns carry no fixed meaning here. UserInfoDao writes the save time in
     * milliseconds into time, the note into back1 and the relation into back2.
     */
    private void createRongCloudTable(SQLiteDatabase db) {
        //融云用户信息表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_RONGCLOUD + " ("
                + RONGCLOUD_TABLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + USERID + " VARCHAR, "
                + NIKE_NAME + " VARCHAR, "
                + SAVE_TIME + " INTEGER ,"
                + PHOTO + " VARCHAR, "
                + BACK_1 + " VARCHAR ,"
                + BACK_2 + " VARCHAR, "
                + BACK_3 + " VARCHAR )");
    }

    /**
     * Same layout as the cache table in CommonDBHelper, so AbsDao's key, value and type queries
     * work against either database.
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
