/*
 * Shows a GLWebView next to a GLSurfaceView whose FooRenderer is sized to the full screen, with
 * the web view handed that renderer through setViewToGLRenderer. The web view runs JavaScript with
 * DOM storage and file and content access enabled, but universal and file-to-file access from file
 * URLs is disabled. It then loads a page whose address is resolved through ServerUrlData.point.
 */
package com.talrevia.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.edit.R;
import com.talrevia.edit.gl.FooRenderer;
import com.talrevia.edit.gl.view.GLWebView;
import app.util2.ScreenUtils;
import com.talrevia.data.config.ServerUrlData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GlWebviewMainActivity extends BaseActivity {

    private GLWebView mWebView;
    private GLSurfaceView mGLSurfaceView;
    private FooRenderer mBaseGlRenderer;

    /**
     * 打开
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, GlWebviewMainActivity.class);
        context.startActivity(intent);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gl_webview_main;
    }

    @Override
    public void initView() {
        mWebView = (GLWebView) findViewById(R.id.gl_webview);
        mGLSurfaceView = (GLSurfaceView) findViewById(R.id.gl_surface_view);
        // 初始化GLSurfaceView
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // The renderer gets the full screen width and height in pixels.
        mBaseGlRenderer = new FooRenderer(this, screenWidth, screenHeight);
        // GLSurfaceView requires the OpenGL ES 2.0 context version to be set before setRenderer is
        // called.
        mGLSurfaceView.setEGLContextClientVersion(2);
        mGLSurfaceView.setRenderer(mBaseGlRenderer);

        // 初始化WebView
        mWebView.setViewToGLRenderer(mBaseGlRenderer);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);//设置启用或禁用内容URL访问
        // General file access stays on, but pages loaded from file URLs may not reach other
        // origins or other files.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);//启用或禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);//启动或禁用js
        mWebView.setViewToGLRenderer(mBaseGlRenderer);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // The address is resolved by ServerUrlData.point before loading.
        mWebView.loadUrl(ServerUrlData.point("http://works.example/58912031"));

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void loadData(Intent intent) {

    }

    @Override
    public void initListener() {

    }
}
