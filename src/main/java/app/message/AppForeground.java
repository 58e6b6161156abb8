package app.message;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.tencent.qalsdk.service.QalService;

import java.util.List;

/**
 * Whether this app's process is in the foreground now, as the activity manager ranks it; false
 * while the message service has no context.
 */
public final class AppForeground {

    public static boolean isForeground() {
        Context context = QalService.context;
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
