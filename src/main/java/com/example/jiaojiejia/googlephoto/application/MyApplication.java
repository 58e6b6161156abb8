/*
 * Keeps the process-wide Application in a static field. setApplication also sets up the UI handler
 * and the database, and it must run first because getContext returns null until then.
 */
package com.example.jiaojiejia.googlephoto.application;

import android.app.Application;

import com.example.jiaojiejia.googlephoto.greendao.GreenDaoManager;
import com.example.jiaojiejia.googlephoto.utils.UIUtils;

public class MyApplication {

    /**
     * Application
     */
    private static Application mApplication;

    /**
     * 设置application并初始化Handler和数据库
     */
    public static void setApplication(Application application) {
        mApplication = application;
        UIUtils.initHandler();
        GreenDaoManager.init(mApplication);
    }

    /**
     * 获取全局context
     */
    public static Application getContext() {

        return mApplication;
    }

}
