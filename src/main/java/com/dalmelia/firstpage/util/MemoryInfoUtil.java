/*
 * Asks ActivityManager for memory statistics of the running process and reads its Dalvik private
 * dirty size.
 */
package com.dalmelia.firstpage.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

public class MemoryInfoUtil {
    /**
     * 读取当前应用的 dalvik 私有脏内存
     */
    public static void showAppCurrentMemoryInfo(Context context, String tag) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final int pid = android.os.Process.myPid();
        // Only this process's pid is queried, so element 0 of the result describes this process.
        Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[] { pid });

        int heapSize = memInfo[0].dalvikPrivateDirty;
        // 单位是kB
    }

}
