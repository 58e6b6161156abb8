/*
 * Process-wide singleton that binds AbsDao to the "cache" table of CommonDBHelper. It opens the
 * writable database lazily on first use and keeps it in mDatabase until closeDB clears it.
 */
package com.dalmelia.firstpage.cache.db.impl;

import android.database.sqlite.SQLiteDatabase;

import com.dalmelia.firstpage.cache.db.CommonDBHelper;

/**
 * <pre>
 *     desc   : 缓存的DAO
 * </pre>
 */
public class CacheDao extends AbsDao {

    private static CacheDao mCacheDao;

    private CacheDao() {
        dbHelper = new CommonDBHelper();
        tableName = CommonDBHelper.TABLE_CACHE;
    }

    public static CacheDao getInstance() {

        if (mCacheDao == null) {
            synchronized (CacheDao.class) {
                if (mCacheDao == null) {
                    // The helper is created once with the singleton, so the shared database file
                    // and version never change for the process.
                    mCacheDao = new CacheDao();
                }
            }
        }
        return mCacheDao;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        if (mDatabase == null) {
            synchronized (CacheDao.class) {
                if (dbHelper != null) {
                    // The first getWritableDatabase call may create the file or run onUpgrade
                    // before returning.
                    mDatabase = dbHelper.getWritableDatabase();
                }
            }
        }

        return mDatabase;
    }
}
