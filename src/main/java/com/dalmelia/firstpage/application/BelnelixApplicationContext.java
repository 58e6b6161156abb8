/*
 * Static holder for the Application and its application Context, filled by Application.onCreate.
 * Both getters return null until then, and the last set call wins.
 */
package com.dalmelia.firstpage.application;

import android.content.Context;

public class BelnelixApplicationContext {
    private static android.app.Application application;
    private static Context context;

    public static android.app.Application getApplication() {
        return application;
    }

    public static void setApplication(android.app.Application application) {
        BelnelixApplicationContext.application = application;
    }

    public static void setContext(Context context) {
        BelnelixApplicationContext.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
