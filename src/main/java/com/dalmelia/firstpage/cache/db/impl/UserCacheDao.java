/*
 * Singleton AbsDao over the cache table in the per-user database. On first need, getDatabase
 * builds a UserDBHelper named after the "user_id" stored through SPCacheUtil. When no id is stored
 * (0), it broadcasts "action_unauthorized" and yields null, so AbsDao calls return empty results.
 * setDbHelper swaps the helper, but an open mDatabase keeps the previous connection until closeDB
 * clears it.
 */
package com.dalmelia.firstpage.cache.db.impl;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dalmelia.firstpage.cache.db.UserDBHelper;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * <pre>
 *     desc   : 用户缓存的DAO
 * </pre>
 */
public class UserCacheDao extends AbsDao {

    private static UserCacheDao mCacheDao;

    private UserCacheDao() {
        // dbHelper is left null here and created only inside getDatabase, once a user id is known.
        tableName = UserDBHelper.TABLE_CACHE;
    }

    public static UserCacheDao getInstance() {

        if (mCacheDao == null) {
            // Locks on CacheDao.class, the same monitor used by the other DAO singletons.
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
                    if (null == dbHelper) {
                        int userId = SPCacheUtil.getInt("user_id", 0);//取出用户
                        if (userId != 0) {
                            dbHelper = new UserDBHelper(String.valueOf(userId));
                        } else {
                            // The helper stays null in this case, so every later call retries the
                            // lookup and sends the broadcast again.
                            UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
                        }

                    }
                    if (dbHelper != null) {
                        mDatabase = dbHelper.getWritableDatabase();
                    }
                } catch (SQLiteException e) {
                    // An open failure leaves mDatabase null, so the next call tries again.
                    return null;
                }
            }
        }
        return mDatabase;
    }

    /**
     * 修改数据库
     *
     * @param userDBHelper
     */
    public void setDbHelper(UserDBHelper userDBHelper) {
        dbHelper = userDBHelper;
    }
}
