/*
 * Stores and reads user profile rows (UserSocial) in the TABLE_RONGCLOUD table of the current
 * user's database, reaching it through UserCacheDao.getInstance().getDatabase(). Rows are matched
 * by the userid column. updataOrAddCache runs a COUNT query and then inserts or updates, with the
 * note kept in back1 and the relation in back2. Every public method is synchronized on the single
 * instance, so calls through this class run one at a time.
 */
package com.talrevia.data.netdata.okgo.db.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.talrevia.data.netdata.common.UserSocial;
import com.talrevia.data.netdata.okgo.db.UserDBHelper;

/**
 * 用户社交信息，数据库
 */

public class UserInfoDao {

    private static UserInfoDao mCacheDao = null;

    private UserInfoDao() {
    }

    /**
     * Creation locks CacheDao.class, the same monitor the other DAO singletons use.
     */
    public static UserInfoDao instance() {
        if (mCacheDao == null) {
            synchronized (CacheDao.class) {
                if (mCacheDao == null) {
                    mCacheDao = new UserInfoDao();
                }
            }
        }
        return mCacheDao;
    }

    public synchronized int updataOrAddCache(UserSocial userInfo) {
        // Returning 0 when no database can be opened stops the query and update below, which use
        // getDatabase's result directly, from running.
        if (userInfo == null || UserCacheDao.getInstance().getDatabase() == null) {
            return 0;
        }

        if (!queryExistsUserInfoCache(userInfo.getId())) {
            return addUserCacheCache(userInfo);
        } else {
            return updataUserInfoCache(userInfo);
        }
    }

    /**
     * This inserts without checking for an existing row, so calling it directly for an id that is
     * already stored adds a second row. It returns the new row id, or -1 on failure.
     */
    public synchronized int addUserCacheCache(UserSocial userInfo) {
        long count = 0;
        ContentValues values = new ContentValues();
        values.put(UserDBHelper.USERID, userInfo.getId());
        values.put(UserDBHelper.NIKE_NAME, userInfo.getNickname());
        values.put(UserDBHelper.PHOTO, userInfo.getHeadPhoto());
        values.put(UserDBHelper.SAVE_TIME, System.currentTimeMillis());
        // A null or empty note is stored as "", so back1 is never null for rows written here.
        values.put(UserDBHelper.BACK_1, TextUtils.isEmpty(userInfo.getNote()) ? "" : userInfo.getNote());
        values.put(UserDBHelper.BACK_2, userInfo.getRelation());

        // getDatabase returns null when no user is logged in, and then nothing is stored.
        if (UserCacheDao.getInstance().getDatabase() == null) {
            return 0;
        }
        count = UserCacheDao.getInstance().getDatabase().insert(UserDBHelper.TABLE_RONGCLOUD, null, values);
        return (int) (count);
    }

    public synchronized boolean queryExistsUserInfoCache(int userId) {
        Cursor cursor = null;
        boolean exists = false;
        try {
            StringBuffer buffer = new StringBuffer("SELECT COUNT(*) FROM ");
            // The id is appended as a quoted literal, e.g. 42 gives userid = '42'. Because the
            // column is VARCHAR, the integer written by addUserCacheCache is stored as text and
            // matches this literal.
            buffer.append(UserDBHelper.TABLE_RONGCLOUD)
                    .append(" WHERE ")
                    .append(UserDBHelper.USERID)
                    .append(" = '")
                    .append(userId)
                    .append("'");

            cursor = UserCacheDao.getInstance().getDatabase().rawQuery(buffer.toString(), null);
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToNext()) {
                    exists = cursor.getInt(0) >= 1;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    public synchronized UserSocial queryUserInfoCache(int userId) {
        // Columns are read by position in SELECT order: nickname, photo, note from back1, relation
        // from back2. Only the first matching row is used, and null is returned when none matches.
        Cursor cursor = null;
        UserSocial userInfo = null;
        try {
            StringBuffer buffer = new StringBuffer("SELECT ");
            buffer.append(UserDBHelper.NIKE_NAME)
                    .append(", ")
                    .append(UserDBHelper.PHOTO)
                    .append(", ")
                    .append(UserDBHelper.BACK_1)
                    .append(",")
                    .append(UserDBHelper.BACK_2)
                    .append(" FROM ")
                    .append(UserDBHelper.TABLE_RONGCLOUD)
                    .append(" WHERE ")
                    .append(UserDBHelper.USERID)
                    .append(" = '")
                    .append(userId)
                    .append("'");
            cursor = UserCacheDao.getInstance().getDatabase().rawQuery(buffer.toString(), null);

            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToNext()) {
                    userInfo = new UserSocial();
                    userInfo.setId(userId);
                    userInfo.setNickname(cursor.getString(0));
                    userInfo.setHeadPhoto(cursor.getString(1));
                    userInfo.setNote(cursor.getString(2));
                    userInfo.setRelation(cursor.getInt(3));
                    return userInfo;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 更新好友信息
     */
    public synchronized int updataUserInfoCache(UserSocial userInfo) {
        if (userInfo == null) {
            return 0;
        }
        long count = 0;
        ContentValues values = new ContentValues();
        values.put(UserDBHelper.NIKE_NAME, userInfo.getNickname());
        values.put(UserDBHelper.PHOTO, userInfo.getHeadPhoto());
        // Each update refreshes the save time to the current time in milliseconds.
        values.put(UserDBHelper.SAVE_TIME, System.currentTimeMillis());
        values.put(UserDBHelper.BACK_1, TextUtils.isEmpty(userInfo.getNote()) ? "" : userInfo.getNote());
        values.put(UserDBHelper.BACK_2, userInfo.getRelation());

        // Updates every row with this userid and returns how many rows changed, which is 0 if the
        // id has no row.
        count = UserCacheDao.getInstance().getDatabase().update(UserDBHelper.TABLE_RONGCLOUD,
                values, UserDBHelper.USERID + " = ?", new String[]{String.valueOf(userInfo.getId())});
        return (int) (count);
    }

    /**
     * 删除好友信息
     */
    public synchronized int deleteUserInfoCache(int userId) {
        // An id of 0 is refused and returns 0 without touching the database.
        if (userId == 0)
            return 0;
        long count = 0;
        // Returns the number of rows deleted, so any duplicate rows for the id are removed
        // together.
        count = UserCacheDao.getInstance().getDatabase().delete(UserDBHelper.TABLE_RONGCLOUD,
                UserDBHelper.USERID + " = ? ", new String[]{String.valueOf(userId)});
        return (int) (count);
    }
}
