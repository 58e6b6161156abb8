/*
 * Serves web-view resource requests from the app instead of the network in two cases and falls
 * back to default loading otherwise. A URL containing the localhost prefix becomes a file path,
 * and the file is streamed back only when its canonical path lies under the external storage
 * directory. A URL ending in jpg or png is fetched and decoded by Picasso, re-encoded as PNG and
 * returned from memory.
 */
package com.talrevia.edit.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.squareup.picasso.Picasso;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Jclient extends WebViewClient {



    @Override
    @SuppressLint("CheckResult")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        //本地加载
        WebResourceResponse response = null;
        if (url.contains("http://localhost/")) {
            try {
                String p = url.replace("http://localhost/", "");
                Uri uri = Uri.parse(p);
                // Canonicalizing resolves ".." segments and symbolic links, so the prefix check
                // tests the file's real location; the appended separator stops a sibling directory
                // whose name merely starts with the storage path from matching.
                String path = new File(uri.getPath()).getCanonicalPath();
                // Only the photos on the shared storage (the gallery's) are served, not the app's own files.
                if (path.startsWith(Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator)) {
                    FileInputStream fin = new FileInputStream(path);
                    response = new WebResourceResponse("image/png", "UTF-8", fin);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (url.substring(url.length() - 3, url.length()).equals("jpg") ||
                url.substring(url.length() - 3, url.length()).equals("png")){
            try {
                // get() blocks until the image is downloaded and decoded; an IOException leaves
                // response null, so the request falls through to default loading.
                Bitmap bitmap = Picasso.with(view.getContext()).load(url).get();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(baos.toByteArray());
                response = new WebResourceResponse("image/png", "UTF-8", byteArrayInputStream);
            }catch (IOException e){
                e.printStackTrace();
            }

        }
        if (response != null) {
            return response;
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }


}
