/*
 * Serves localhost-prefixed URLs from files for a platform WebView, streaming a file only when its
 * canonical path lies under the external storage directory. Every other request, and any file that
 * fails to open, goes to the default WebViewClient handling.
 */
package com.talrevia.edit.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MWebViewClient extends WebViewClient {



    @Override
    @SuppressLint("CheckResult")
    public
    @Nullable
    WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        //本地加载
        final WebResourceResponse[] response = {null};

        if (url.contains("http://localhost/")) {
            try {
                String p = url.replace("http://localhost/", "");
                Uri uri = Uri.parse(p);
                String path = new File(uri.getPath()).getCanonicalPath();
                // Only the photos on the shared storage (the gallery's) are served, not the app's own files.
                if (path.startsWith(Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator)) {
                    // A missing or unreadable file makes FileInputStream throw; the exception is
                    // caught below and the response stays null.
                    FileInputStream fin = new FileInputStream(path);
                    response[0] = new WebResourceResponse("image/png", "UTF-8", fin);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A null result defers to the superclass, which lets the WebView load the URL itself.
        if (response[0] != null) {
            return response[0];
        } else {
            return super.shouldInterceptRequest(view, url);
        }

    }
}
