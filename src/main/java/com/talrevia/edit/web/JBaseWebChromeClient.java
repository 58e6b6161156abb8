/*
 * Supplies the chrome client that JWebview installs; received page icons go straight to the base
 * WebChromeClient handling.
 */
package com.talrevia.edit.web;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class JBaseWebChromeClient extends WebChromeClient {


    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }
}
