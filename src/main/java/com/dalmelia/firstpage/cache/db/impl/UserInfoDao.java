/*
 * Singleton that stores and reads UserSocial profiles in the rongcloud table of the current user's
 * database. It asks UserCacheDao.getInstance().getDatabase() for the connection on every call.
 * Rows are matched on the userid column, with the note kept in back1 and the relation in back2.
 * updataOrAddCache counts matching rows and then either inserts a row or updates the existing
 * ones. Every public method is synchronized on the instance, so calls through this object run one
 * at a time.
 */
package com.dalmelia.firstpage.cache.db.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.cache.db.UserDBHelper;

/**
 * <pre>
 *     desc   : 用户数据DAO
 * </pre>
 */
public class UserInfoDao {

    private static UserInfoDao mCacheDao;

    private UserInfoDao() {
    }

    public static UserInfoDao instance() {

        if (mCacheDao == null) {
            // Shares the CacheDao.class monitor with the other DAO singletons.
            synchronized (CacheDao.class) {
                if (mCacheDao == null) {
                    mCacheDao = new UserInfoDao();
                }
            }
        }
        return mCacheDao;
    }

    /**
     * * 添加用户信息
     */
    public synchronized int addUserCacheCache(UserSocial userSocial) {

        ContentValues values = new ContentValues();
        // userid is a VARCHAR column, so the numeric id is stored as text. That is why lookups
        // compare it with a quoted or string-bound id, for example userid = '42'.
        values.put(UserDBHelper.USERID, userSocial.getId());
        values.put(UserDBHelper.NIKE_NAME, userSocial.getNickname());
        values.put(UserDBHelper.PHOTO, userSocial.getHeadPhoto());
        // Stores the save time in milliseconds and refreshes it on each update.
        values.put(UserDBHelper.SAVE_TIME, System.currentTimeMillis());
        // A null or empty note is stored as an empty string.
        values.put(UserDBHelper.BACK_1, TextUtils.isEmpty(userSocial.getNote()) ? "" : userSocial.getNote());
        values.put(UserDBHelper.BACK_2, userSocial.getRelation());

        if (UserCacheDao.getInstance().getDatabase() == null) {
            return 0;
        }
        // Returns the new row id, or -1 if the insert fails.
        int result = (int) UserCacheDao.getInstance().getDatabase().insert(UserDBHelper.TABLE_RONGCLOUD, null, values);
        return result;
    }

    /**
     * 删除用户信息
     */
    public synchronized int deleteUserInfoCache(int userId) {

        // Id 0 is ignored and returns 0 with nothing deleted.
        if (userId == 0) {
            return 0;
        }

        long result = UserCacheDao.getInstance().getDatabase().delete(UserDBHelper.TABLE_RONGCLOUD, UserDBHelper.USERID + " = ? ", new String[]{String.valueOf(userId)});
        return (int) result;
    }

    /**
     * 查询用户是否存在
     */
    public synchronized boolean queryExistsUserInfoCache(int userId) {

        int result = 0;
        Cursor cursor = null;
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT COUNT(*) FROM ")
                    .append(UserDBHelper.TABLE_RONGCLOUD)
                    .append(" WHERE ")
                    .append(UserDBHelper.USERID)
                    .append(" = '")
                    .append(userId)
                    .append("'");

            String selectSql = sb.toString();

            cursor = UserCacheDao.getInstance().getDatabase().rawQuery(selectSql, null);
            if (cursor == null || cursor.getCount() == 0) {
                return false;
            }

            while (cursor.moveToNext()) {
                result = cursor.getInt(0);
                break;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result >= 1;
    }

    /**
     * 查询用户信息
     */
    public synchronized UserSocial queryUserInfoCache(int userId) {

        UserSocial userSocial;
        Cursor cursor = null;
        try {
            StringBuffer sb = new StringBuffer();
            // The selected column order is nickname, photo, back1, back2. The getString and getInt
            // indices 0 to 3 below depend on that order.
            sb.append("SELECT ")
                    .append(UserDBHelper.NIKE_NAME)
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

            String selectSql = sb.toString();

            cursor = UserCacheDao.getInstance().getDatabase().rawQuery(selectSql, null);
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }

            while (cursor.moveToNext()) {
                userSocial = new UserSocial();
                // The id comes from the argument, not from the row, which is why userid is not
                // selected.
                userSocial.setId(userId);
                userSocial.setNickname(cursor.getString(0));
                userSocial.setHeadPhoto(cursor.getString(1));
                userSocial.setNote(cursor.getString(2));
                // back2 is read as an int, so the relation stored there comes back as a number.
                userSocial.setRelation(cursor.getInt(3));
                // Returning inside the loop means only the first matching row is used, and later
                // duplicates are ignored.
                return userSocial;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 添加或者更新用户信息
     */
    public synchronized int updataOrAddCache(UserSocial userSocial) {

        int result;

        if (userSocial == null || UserCacheDao.getInstance().getDatabase() == null) {
            return 0;
        }

        // The insert also writes userid, while the update writes the same other fields and matches
        // rows by that id.
        if (!queryExistsUserInfoCache(userSocial.getId())) {
            // 不存在就保存
            result = addUserCacheCache(userSocial);
        } else {
            // 存在就更新
            result = updataUserInfoCache(userSocial);
        }

        return result;
    }

    /**
     * 更新用户信息
     */
    public synchronized int updataUserInfoCache(UserSocial userSocial) {

        if (userSocial == null) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put(UserDBHelper.NIKE_NAME, userSocial.getNickname());
        values.put(UserDBHelper.PHOTO, userSocial.getHeadPhoto());
        values.put(UserDBHelper.SAVE_TIME, System.currentTimeMillis());
        values.put(UserDBHelper.BACK_1, TextUtils.isEmpty(userSocial.getNote()) ? "" : userSocial.getNote());
        values.put(UserDBHelper.BACK_2, userSocial.getRelation());

        // Updates every row with the id and returns the number changed, which is 0 when none
        // match.
        long result =
                UserCacheDao.getInstance().getDatabase().update(UserDBHelper.TABLE_RONGCLOUD, values, UserDBHelper.USERID + " = ?", new String[]{String.valueOf(userSocial.getId())});

        return (int) result;
    }
}
