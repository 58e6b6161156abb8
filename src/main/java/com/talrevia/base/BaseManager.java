/*
 * Static holder for application-wide objects that other classes read after startup. initBase must
 * run before any getter; until then every getter returns null or 0. It stores the application as
 * both the application and the current context, creates a Handler on the application's main
 * looper, records the calling thread's id as the main thread id, and turns on LogUtils console and
 * log output.
 */
package com.talrevia.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;

/**
 * @category 提供一些常用的方法给外界调用.
 */

public class BaseManager {

    private static int sMainThreadId;
    private static Application sApplication;
    private static Context sContext;
    private static Handler sMainThreadHandler;

    /**
     * 初始化Base.
     */
    public static void initBase(Application app){
        sContext = app;
        sApplication = app;
        sMainThreadHandler = new Handler(app.getMainLooper());
        // Records the id of whichever thread calls initBase, so calling it from the main thread is
        // what makes getMainThreadId correct.
        int myTid = android.os.Process.myTid();
        sMainThreadId = myTid;

        //打开第三方库的两个全局开关
        LogUtils.getConfig()
                .setConsoleSwitch(true)
                .setLogSwitch(true);
    }

    public  static int getMainThreadId() {
        return sMainThreadId;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 设置为当前含有内容的Content.
     */
    public static void setContext(Context context) {
        // Replaces only sContext; getApplication keeps returning the application passed to
        // initBase.
        sContext = context;
    }

    public static Handler getMainThreadHandler() {
        return sMainThreadHandler;
    }
}
