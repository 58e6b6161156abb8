/*
 * Handles exceptions that escape any thread. An UnauthorizedException, whether thrown directly or
 * as the immediate cause, is only printed. Any other exception clears the fragment caches and
 * closes the databases. It is then passed to the handler that was the default when this class
 * loaded, and finally the process is killed.
 */
package com.dalmelia.firstpage.modules.log.domain;

import com.dalmelia.firstpage.base.exception.UnauthorizedException;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.SPCacheUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler {


    private static final String TAG = "CrashHandler";


    private static final String DALVIK_XPOSED_CRASH = "Class ref in pre-verified class resolved to unexpected implementation";

    private static Thread.UncaughtExceptionHandler mDefaultHandler = Thread
            .getDefaultUncaughtExceptionHandler();

    public static final int MAX_CRASH_COUNT = 3;

    private static final long QUICK_CRASH_ELAPSE = 10000L;




    public void exit(Thread thread, Throwable ex) {


        FragmentFactory.clearFragmentCache();
        FragmentFactory.clearSoftFragmentCache();

        CacheDao.getInstance().closeDB();
        // The user cache database is closed only when a non-zero user id is stored; 0 is also the
        // value returned when no id is saved.
        int userId = SPCacheUtil.getInt("user_id", 0);
        if(userId != 0){
            UserCacheDao.getInstance().closeDB();
        }

        // The previous default handler gets the exception before the process ends. killProcess
        // follows so that the process still exits if that handler returns.
        mDefaultHandler.uncaughtException(thread, ex);

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 未授权异常只打印，不退出应用
        if (ex instanceof UnauthorizedException || (ex.getCause() instanceof UnauthorizedException)) {
            ex.printStackTrace();
        } else {
            ex.printStackTrace();
            exit(thread, ex);
        }
    }
}
