package com.dalmelia.firstpage.application;

import com.dalmelia.firstpage.config.ContextRegister;

/**
 * Holds the app-wide ContextRegister, which hands out the HTTP operator used by the repositories.
 */
public class BelnelixApplication {
    private static ContextRegister register;

    public static synchronized ContextRegister getRegister() {
        if (register == null) {
            register = new ContextRegister();
        }
        return register;
    }
}
