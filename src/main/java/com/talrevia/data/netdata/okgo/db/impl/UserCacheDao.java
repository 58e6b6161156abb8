/*
 * Singleton DAO over the cache table of the current user's own database, whose file is named after
 * the user_id read from SPCacheUtil. The helper is created on the first getDatabase call. When the
 * stored id is 0, that call broadcasts action_unauthorized and returns null, so every AbsDao
 * operation does nothing. setDbHelper swaps the helper, but a database already opened stays in use
 * until closeDB clears it.
 */
package com.talrevia.data.netdata.okgo.db.impl;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.talrevia.data.DataManager;
import com.talrevia.data.netdata.okgo.db.UserDBHelper;
import com.talrevia.data.utils.SPCacheUtil;

/**
 * 用户登录相关
 */

public class UserCacheDao extends AbsDao {

    private static UserCacheDao mCacheDao = null;

    private UserCacheDao() {
        tableName = UserDBHelper.TABLE_CACHE;
    }

    public static UserCacheDao getInstance() {
        if (mCacheDao == null) {
            // This locks CacheDao.class, the same monitor CacheDao and UserInfoDao use for their
            // own creation.
            synchronized (CacheDao.class) {
                if (mCacheDao == null) {
                    mCacheDao = new UserCacheDao();
                }
            }
        }
        return mCacheDao;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        if (mDatabase == null) {
            synchronized (UserCacheDao.class) {
                try {
                    if (dbHelper == null) {
                        int userId = SPCacheUtil.getInt("user_id", 0);
                        // A user id of 0 means no user is stored. No helper is built, and the
                        // broadcast is sent again on each later call until an id appears.
                        if (userId != 0) {
                            dbHelper = new UserDBHelper(String.valueOf(userId));
                        }else{
                            DataManager.getInstance().getContext().sendBroadcast(new Intent("action_unauthorized"));
                        }
                    }
                    if (dbHelper != null) {
                        mDatabase = dbHelper.getWritableDatabase();
                    }
                } catch (SQLiteException e) {
                    return null;
                }
            }
        }

        return mDatabase;
    }

    public void setDbHelper(UserDBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }
}
