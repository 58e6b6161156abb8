package com.talrevia.edit.utils;

public class UiUtil {

    private static UiUtil mInstance;

    /**
     * The outer synchronized block already serializes every call, so the inner check is redundant
     * and each call takes the lock.
     */
    public static UiUtil getInstance() {
        synchronized (UiUtil.class) {
            if (mInstance == null) {
                synchronized (UiUtil.class) {
                    if (mInstance == null) {
                        mInstance = new UiUtil();
                    }
                }
            }
            return mInstance;
        }
    }
}
