/*
 * Process-wide setup that runs once when the app starts. It fills the static context holder,
 * starts the edit module's data layer, the main-thread handler and a 100 KB cache. It then
 * registers ARouter's route tables by reflection and starts ARouter. The context is set first
 * because later steps read it, and the tables are registered before ARouter.init so they are
 * present when it starts.
 */
package com.dalmelia.firstpage.application;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.talrevia.edit.EditModuleManager;

import java.lang.reflect.Method;

import app.util2.ScreenUtils;

public class Application extends android.app.Application {

    /** The route tables that ARouter's annotation processor writes: arouter-api's own and this app's module. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Everything that reads BelnelixApplicationContext (UIUtils, WelcomeActivity's SDK init...)
        // expects it to be set before the first screen starts.
        BelnelixApplicationContext.setApplication(this);
        BelnelixApplicationContext.setContext(getApplicationContext());
        // The preferences (SPCacheUtil through DataManager, SPClient through BaseManager) are read
        // from the first screen on, so the data layer is set up here.
        EditModuleManager.init(this);
        // ScreenUtils.showToast posts to a handler of the main thread; the cache is the 100K that
        // CacheProvider's notes name as the largest object.
        ScreenUtils.initHandler();
        // The size argument is in bytes: 100 * 1024 = 102400.
        CacheProvider.init(this, 100 * 1024);
        registerRouteTables();
        ARouter.init(this);
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files, or has them registered by its Gradle plugin,
     * which puts a LogisticsCenter.register call for each table into ARouter's start. With no dex to scan and no
     * Gradle here, the same calls are made before ARouter.init.
     */
    private static void registerRouteTables() {
        try {
            // register is not public, so it is looked up as a declared method and made accessible.
            // It is then invoked statically, with a null receiver.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // Tables are registered in array order, so arouter-api's own entries come before
                // the app's.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // A failure only logs a warning and the app keeps starting. If one call throws, that
            // table and every table after it in the array stay unknown to ARouter.
            Log.w("Application", "route tables not registered", e);
        }
    }
}
