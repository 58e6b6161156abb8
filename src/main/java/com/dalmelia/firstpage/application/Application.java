package com.dalmelia.firstpage.application;

public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Everything that reads BelnelixApplicationContext (UIUtils, WelcomeActivity's SDK init...)
        // expects it to be set before the first screen starts.
        BelnelixApplicationContext.setApplication(this);
        BelnelixApplicationContext.setContext(getApplicationContext());
    }
}
