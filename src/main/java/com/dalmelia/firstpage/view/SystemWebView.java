/*
 * A WebView that configures its settings once at construction and resets cookies to a single token
 * cookie before each loadUrl. It reports page finish and load errors to an optional progress view
 * and an optional delegate client. init enables JavaScript, DOM storage, file and content access
 * and the app cache, and sets a user agent built by NetworkUtil. It also installs an internal
 * WebViewClient that hides the progress view and then forwards calls to the delegate given to
 * setCustomWebViewClient. loadJs, jump, playAudio and stopAudio go straight to the base loadUrl
 * and leave cookies untouched.
 */
package com.dalmelia.firstpage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.UIUtils;

@SuppressLint("SetJavaScriptEnabled")
public class SystemWebView extends WebView {
    @SuppressWarnings("unused")
    public static final String tag = null;
    public View handler;
    /**
     * Hidden when a page finishes or fails. If it is null, only the delegate is notified.
     */
    private View progressView;
    /*缓存一个客户端对象*/
    private WebViewClient mCustomWebViewClient;

    public SystemWebView(Context context) {
        super(context);
        init();
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SystemWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // In the layout editor construction stops here, so the settings, UIUtils and NetworkUtil
        // are never touched.
        if (isInEditMode()) {
            return;
        }

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        // setAllowFileAccessFromFileURLs exists only from API 16, so it is guarded by this version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(true);
        }
        // 设置允许访问本地文件
        settings.setAllowFileAccess(true);
        settings.enableSmoothTransition();
        settings.setAppCachePath(UIUtils.getContext().getCacheDir().getAbsolutePath());
        settings.setAppCacheEnabled(true);

        settings.setJavaScriptEnabled(true);

        // 设置UA
        settings.setUserAgentString(NetworkUtil.getUserAgent(getSettings().getUserAgentString()));

        // Only one WebViewClient can be set. Other code should pass its client to
        // setCustomWebViewClient, because calling setWebViewClient again replaces this wrapper and
        // drops the error page and progress hiding.
        setWebViewClient(new WebViewClient() {
            // webview出错后，回调该方法，可以根据errorCode做出显示不同页面的选择
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // view is this instance, so the asset page also goes through the overridden
                // loadUrl and its cookie reset.
                view.loadUrl("file:///android_asset/err.html");
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                if (mCustomWebViewClient != null) {
                    mCustomWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
                }
                // 保存加载错误网址日志
                LogUtil.saveLogToFile(312, "-MyWebViewClient->onReceivedError()--\n errorCode=" + errorCode + " \ndescription=" + description + " \nfailingUrl=" + failingUrl, "");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                if (mCustomWebViewClient != null) {
                    mCustomWebViewClient.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load, and the delegate is not consulted.
                handler.cancel();
            }
        });
    }

    /**
     * Clears all cookies, then sets one cookie for url. Example: token abc gives "_token=abc;
     * Path=/". A null token is concatenated as the text null.
     */
    private void syncCookies(Context context, String url, String token) {
        // createInstance must come before CookieSyncManager.getInstance(), which otherwise throws
        // IllegalStateException.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        String cookieValue = "_token=" + token + "; Path=/";
        cookieManager.setCookie(url, cookieValue);
        CookieSyncManager.getInstance().sync();
    }

    public WebViewClient getCustomWebViewClient() {
        return mCustomWebViewClient;
    }

    public void jump(int pageIndex) {
        // Example: pageIndex 3 loads "javascript:firstpage.jump(3);".
        loadJs("javascript:firstpage.jump(" + pageIndex + ");");
    }

    public void loadJs(String url) {
        super.loadUrl(url);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void loadUrl(String url) {
        // The token is fetched fresh on every call, so each page load carries the current value.
        String token = UserInfoRepository.getToken();
        syncCookies(getContext(), url, token);
        super.loadUrl(url);
    }

    public void playAudio() {
        loadJs("javascript:window.playAudio();");
    }

    public void setCustomWebViewClient(WebViewClient customWebViewClient) {
        mCustomWebViewClient = customWebViewClient;
    }

    public void setProgressView(View progressView) {
        this.progressView = progressView;
    }

    public void stopAudio() {
        loadJs("javascript:window.stopAudio();");
    }
}
