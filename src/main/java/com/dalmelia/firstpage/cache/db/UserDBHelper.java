/*
 * Opens a per-user SQLite database whose file name is the user id it is given, at schema version
 * 9. It holds the same key/type/value cache table as the shared database plus a profile table
 * named rongcloud. Upgrades from any version below 9 rebuild both tables the same way: rename the
 * old one aside, create the new one, copy the listed columns across, then drop the temporary copy.
 * UserCacheDao creates this helper, and UserInfoDao reads and writes the profile table through the
 * connection it yields.
 */
package com.dalmelia.firstpage.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * <pre>
 *     desc   : 和用户信息相关的
 * </pre>
 */
public class UserDBHelper extends SQLiteOpenHelper {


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
    /**
     * Names the temporary table that holds old profile rows while onUpgrade recreates rongcloud.
     */
    public static final String TABLE_RONGCLOUD_TEMP = TABLE_RONGCLOUD + "_temp";
    /** TABLE_ID */
    public static final String RONGCLOUD_TABLE_ID = "_id";
    public static final String USERID = "userid";
    /**
     * Holds the profile nickname. UserInfoDao also stores the note in back1 and the relation in
     * back2.
     */
    public static final String NIKE_NAME = "nikename";
    public static final String PHOTO = "photo";
    public static final String SAVE_TIME = "time";
    public static final String BACK_1 = "back1";
    public static final String BACK_2 = "back2";
    public static final String BACK_3 = "back3";

    /**
     * The id string becomes the database name, so each distinct user id opens a separate database
     * file, for example "42" for user 42.
     */
    public UserDBHelper(String userId) {
        this(UIUtils.getContext(), userId, null, 9);
    }

    public UserDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建一张缓存表保存数据，格式是id，key，type，value.
        createCacheTable(db);

        // 创建所有用户表，保存数据
        createRongCloudTable(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    private void createCacheTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CACHE
                + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY + " TEXT, "
                + TYPE + " INTEGER, "
                + VALUE + " TEXT )");
    }

    private void createRongCloudTable(SQLiteDatabase db) {
        // The insert in onUpgrade and the inserts in UserInfoDao name their columns, so they do
        // not depend on this column order.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_RONGCLOUD
                + " (" + RONGCLOUD_TABLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + USERID + " VARCHAR, "
                + NIKE_NAME + " VARCHAR, "
                + SAVE_TIME + " INTEGER ,"
                + PHOTO + " VARCHAR, "
                + BACK_1 + " VARCHAR ,"
                + BACK_2 + " VARCHAR, "
                + BACK_3 + " VARCHAR )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every version below 9 takes this branch. The renames require both cache and rongcloud to
        // already exist in the old file.
        if (oldVersion < 9) {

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

            // Only the row keyed "edit_tools" is dropped, and every other cache row survives the
            // upgrade unchanged.
            db.execSQL("DELETE FROM " + TABLE_CACHE + " WHERE " + KEY + " = 'edit_tools'");

            db.execSQL("DROP TABLE " + TABLE_CACHE_TEMP);

            // 重建用户信息表并迁移原有数据
            db.execSQL("ALTER TABLE " + TABLE_RONGCLOUD + " RENAME TO " + TABLE_RONGCLOUD_TEMP);

            createRongCloudTable(db);

            // Takes seventeen arguments: the target table, the eight target columns, the same
            // eight source columns and the temporary table. This gives "insert into rongcloud
            // (_id,userid,nikename,time,photo,back1,back2,back3) select _id,userid,... from
            // rongcloud_temp". Both column lists must stay in the same order for values to land in
            // the right columns.
            String insertFilter = String.format("insert into %s (%s,%s,%s,%s,%s,%s,%s,%s) select %s,%s,%s,%s,%s,%s,%s,%s from %s",
                    TABLE_RONGCLOUD,
                    RONGCLOUD_TABLE_ID,
                    USERID,
                    NIKE_NAME,
                    SAVE_TIME,
                    PHOTO,
                    BACK_1,
                    BACK_2,
                    BACK_3,
                    RONGCLOUD_TABLE_ID,
                    USERID,
                    NIKE_NAME,
                    SAVE_TIME,
                    PHOTO,
                    BACK_1,
                    BACK_2,
                    BACK_3,
                    TABLE_RONGCLOUD_TEMP);
            db.execSQL(insertFilter);

            // Dropping the temporary profile table comes last, after the copy has finished.
            db.execSQL("DROP TABLE " + TABLE_RONGCLOUD_TEMP);
        }
    }
}
