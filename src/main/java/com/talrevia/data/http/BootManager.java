/*
 * Holds one process-wide UrlBean in an eagerly created singleton; getUrlBean returns null until
 * setUrlBean is called.
 */
package com.talrevia.data.http;

import com.talrevia.data.workbean.UrlBean;

public class BootManager {
    private static BootManager mBootManager = new BootManager();

    private UrlBean mUrlBean;

    public static BootManager getBootManager() {
        return mBootManager;
    }

    public UrlBean getUrlBean() {
        return mUrlBean;
    }

    public void setUrlBean(UrlBean urlBean) {
        mUrlBean = urlBean;
    }
}
