package com.dalmelia.firstpage.application;

import android.util.Log;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Everything that reads BelnelixApplicationContext (UIUtils, WelcomeActivity's SDK init...)
        // expects it to be set before the first screen starts.
        BelnelixApplicationContext.setApplication(this);
        BelnelixApplicationContext.setContext(getApplicationContext());
        ARouter.init(this);
        addRouteGroups();
    }

    /**
     * ARouter finds the route tables that its annotation processor writes by scanning the APK's dex files (or
     * through its Gradle plugin); where there is no dex to scan, the groups of the module's root table are added here.
     */
    private static void addRouteGroups() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app").newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            }
        } catch (ReflectiveOperationException e) {
            Log.w("Application", "no route table", e);
        }
    }
}
