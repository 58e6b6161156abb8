package com.dalmelia.firstpage.v4.mesage;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * Tells whether the app is in the foreground, so that push messages notify only in the
 * background.
 */
public class Foreground {

    private static final Foreground instance = new Foreground();

    private Foreground() {
    }

    public static Foreground get() {
        return instance;
    }

    public boolean isForeground() {
        Context context = UIUtils.getContext();
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
