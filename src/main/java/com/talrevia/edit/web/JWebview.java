/*
 * Wraps the Tencent WebView with fixed settings and a JavaScript bridge so web pages can drive
 * native screens. Construction applies the settings, registers a JsInterface under the name
 * firstpage, and installs Jclient and JBaseWebChromeClient, so every instance is ready to load.
 * Native code calls page functions through fun. The nested JwebInterface relays page calls to a
 * single JsCallBack, tagging each with a JsCallBackType and an optional payload. syncCookie stores
 * a cookie for a URL in the shared cookie store.
 */
package com.talrevia.edit.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.talrevia.base.base.BaseActivity;
import com.talrevia.edit.webview.JsInterface;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

public class JWebview extends com.tencent.smtt.sdk.WebView {


    /**
     * Prepends javascript:window. to the given call, so fun("clickBack()") loads
     * javascript:window.clickBack() and runs that global function in the current page.
     */
    public void fun(String function){
        loadUrl("javascript:window."+function);
    }

    private JsCallBack mJsCallBack;
    /**
     * Starts true and is only cleared when the page calls JwebInterface.setHeader; isBack()
     * reports it.
     */
    private boolean isBack = true;
    public boolean isBack(){
        return isBack;
    }
    /**
     * Tags each page-to-native call relayed through JwebInterface so that one JsCallBack can tell
     * them apart; close is used by both close and closeAll.
     */
    public enum JsCallBackType {
        preworkdata,
        /**
         * 选着一个产品
         */
        selectProduct,
        /**
         * 页面Index变动
         */
        pageindex,
        pagelayout,
        chuyemobile,
        close,
        /**
         * 打开客服
         */
        openCustomerService,
        /**
         * 打开一个新的页面
         */
        open,
        /**
         * 开始付钱
         */
        pay,
    }


    public JWebview(Context context) {
        this(context,null);
    }

    /**
     * Both constructors end here. initSettings casts the context to BaseActivity, so a JWebview
     * must be created from a BaseActivity context or construction fails with a ClassCastException.
     */
    public JWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    @Override
    public void loadUrl(String s) {
        super.loadUrl(s);
    }

    public void init(){

    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initSettings() {
        // The two-argument JsInterface constructor also registers itself under firstpage, so the
        // page sees this same object under that name.
        addJavascriptInterface(new JsInterface(this, (BaseActivity) getContext()),"firstpage");
        com.tencent.smtt.sdk.WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The app cache is kept in the app's cache directory, alongside the DOM storage and
        // database enabled above.
        webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        // Loading local files stays allowed, while scripts from file URLs are denied access to
        // other files and origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Jclient serves localhost and image requests itself; see its shouldInterceptRequest.
        setWebViewClient(new Jclient());
        setWebChromeClient(new JBaseWebChromeClient());
    }






    /**
     * 自定义带回调的Js代码.
     */
    public static abstract class JsCallBack {

        public void setHeader(String title,String back,String home){

        }
        /**
         * Convenience form for calls that carry no payload; the subclass receives null as the
         * object.
         */
        public void callBack(JsCallBackType type) {
            callBack(null, type);
        }

        /**
         * The object is the payload sent by the page: a String for open, pageindex, pagelayout,
         * pay and the lower-case selectproduct, or an Integer for selectProduct(int).
         */
        public abstract void callBack(Object object, JsCallBackType type);
    }

    /**
     * Only one callback is held; setting a new one replaces the previous one, and with null the
     * guarded relays do nothing.
     */
    public void setJsCallBack(JsCallBack jsCallBack) {
        mJsCallBack = jsCallBack;
    }

    /**
     * js 接口类.
     */
    public class JwebInterface {
        @JavascriptInterface
        public final void close() {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(JsCallBackType.close);
            }
        }

        /**
         * Sends the same close type as close, so the callback cannot tell the two calls apart.
         */
        @JavascriptInterface
        public final void closeAll() {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(JsCallBackType.close);

            }
        }


        /**
         * 设置标题
         */
        @JavascriptInterface
        public final void setHeader(String title, String back) {
            // Records that the page now owns the header, which isBack() then reports; the home
            // argument is always passed empty.
            isBack = false;
            mJsCallBack.setHeader(title, back, "");
        }

        /**
         * 下载图片
         */
        @JavascriptInterface
        public final void downLoadImgs(String data) {
        }

        /**
         * 跳转到新页面
         *
         * @param url 地址
         */
        @JavascriptInterface
        public void open(String url) {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(url, JsCallBackType.open);
            }
        }


        /**
         * 预览照片
         */
        @JavascriptInterface
        public final void viewImages(String data) {
        }

        @JavascriptInterface
        public final void selectWork(String data, int price) {
        }


        /**
         * 获取pageindex
         *
         * @param pageindex index
         */
        @JavascriptInterface
        public final void pageindex(String pageindex) {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(pageindex, JsCallBackType.pageindex);
            }
        }

        /**
         * 获取layout
         */
        @JavascriptInterface
        public final void pagelayout(String layoutName) {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(layoutName, JsCallBackType.pagelayout);
            }
        }

        /**
         * 选择产品
         */
        @JavascriptInterface
        public final void selectproduct(String price) {
            // Lower-case variant taking the price as text. Both variants use
            // JsCallBackType.selectProduct, so the callback must accept either a String or an
            // Integer payload.
            if (mJsCallBack != null) {
                mJsCallBack.callBack(price, JsCallBackType.selectProduct);
            }
        }

        /**
         * 选择产品
         */
        @JavascriptInterface
        public final void selectProduct(int price) {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(price, JsCallBackType.selectProduct);
            }
        }

        /**
         * 重新验证号码
         *
         */
        @JavascriptInterface
        public final void chuyemobile() {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(JsCallBackType.chuyemobile);
            }
        }


        /**
         * 下单人工客服
         *
         */
        @JavascriptInterface
        public final void openCustomerService() {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(JsCallBackType.openCustomerService);
            }
        }


        /**
         * 支付
         *
         */
        @JavascriptInterface
        public final void pay(String orderId) {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(orderId,JsCallBackType.pay);
            }
        }

        @JavascriptInterface
        public final void preworkdata() {
            if (mJsCallBack != null) {
                mJsCallBack.callBack(JsCallBackType.preworkdata);
            }
        }



    }

    public void syncCookie(String url, String cookie) {
        // createInstance must come before the getInstance calls that follow.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().startSync();
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are cleared first, then cookies are accepted, and the given cookie
        // string is stored for url and pushed to storage by sync.
        cookieManager.removeSessionCookie();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }


}
