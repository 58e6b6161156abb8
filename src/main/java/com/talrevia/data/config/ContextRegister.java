/*
 * Each instance creates one OkBelnelixWebRequest at construction, and getHttpOperater always hands
 * back that same object typed as IBelnelixWebRequest.
 */
package com.talrevia.data.config;

import com.talrevia.data.netdata.IBelnelixWebRequest;
import com.talrevia.data.netdata.OkBelnelixWebRequest;

/**
 * 公用的Instance放在这里注册掉
 */
public class ContextRegister {
    private IBelnelixWebRequest belnelixWebRequest = new OkBelnelixWebRequest();

    public IBelnelixWebRequest getHttpOperater() {
        return belnelixWebRequest;
    }
}
