package com.example.jiaojiejia.googlephoto.greendao;

import android.content.Context;

/**
 * Opens the gallery module's database once and hands out its session.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "googlephoto.db";

    private static DaoSession sDaoSession;

    /**
     * 初始化数据库
     */
    public static void init(Context context) {
        if (sDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public static DaoSession getDaoSession() {
        return sDaoSession;
    }
}
