package com.example.jiaojiejia.googlephoto.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the gallery module.
 */
public class UIUtils {

    private static Handler sHandler;

    /**
     * 初始化主线程Handler
     */
    public static void initHandler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static Handler getHandler() {
        initHandler();
        return sHandler;
    }

    /**
     * 在主线程执行
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }
}
