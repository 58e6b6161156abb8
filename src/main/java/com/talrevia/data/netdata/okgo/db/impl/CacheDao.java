/*
 * Process-wide singleton DAO over the cache table of the shared CommonDBHelper database. It opens
 * one writable connection on first use and reuses it after that.
 */
package com.talrevia.data.netdata.okgo.db.impl;

import android.database.sqlite.SQLiteDatabase;

import com.talrevia.data.netdata.okgo.db.CommonDBHelper;

public class CacheDao extends AbsDao {
    private static CacheDao mCacheDao = null;

    private CacheDao() {
        dbHelper = new CommonDBHelper();
        tableName = CommonDBHelper.TABLE_CACHE;
    }

    /**
     * Double-checked creation. Building the helper does not open the file; the database is opened
     * later, in getDatabase.
     */
    public static CacheDao getInstance() {
        if (mCacheDao == null) {
            synchronized (CacheDao.class) {
                if (mCacheDao == null) {
                    mCacheDao = new CacheDao();
                }
            }
        }
        return mCacheDao;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // getWritableDatabase runs onCreate or onUpgrade the first time it opens the file.
        if (mDatabase == null) {
            synchronized (CacheDao.class) {
                if (dbHelper != null) {
                    mDatabase = dbHelper.getWritableDatabase();
                }
            }
        }
        return mDatabase;
    }

}
