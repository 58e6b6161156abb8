/*
 * Full-screen web page viewer opened with a URL in its intent; the launchers ignore an empty URL,
 * and init closes the screen if none arrives. A title bar replaces the floating back button when a
 * fixed title is passed or the caller asks for the page's own title; the chrome client then copies
 * the page title in as pages load. Back steps through the web view's history before closing. Audio
 * follows pause and resume, and page scripts can open the print screen through the bridge.
 */
package com.dalmelia.firstpage.modules.browser.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;

public class PureBrowsorActivity extends BaseActivity implements View.OnClickListener {

    private MyWebView mWebView;
    private ImageView mIvBack;
    private String url;
    private BaseBackTitleHolder mTittlesHolder;

    public static void startPureBrowsorActivity(Context context, String url, String title){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context,PureBrowsorActivity.class);
        intent.putExtra("Url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * A true flag shows the title bar and fills it with each loaded page's title, rather than a
     * fixed one.
     */
    public static void startPureBrowsorActivity(Context context, String url, boolean needHideFirstpageTitle){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context,PureBrowsorActivity.class);
        intent.putExtra("Url",url);
        intent.putExtra("web_title",needHideFirstpageTitle);
        context.startActivity(intent);
    }

    public static void startPureBrowsorActivity(Context context, String url){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context,PureBrowsorActivity.class);
        intent.putExtra("Url",url);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        getWindow().setBackgroundDrawable(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        url = getIntent().getStringExtra("Url");
        // Without a URL there is nothing to load, so the screen closes.
        if (url == null || url.isEmpty()) {
            finish();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_browsor_pure);
        mIvBack = findViewById(R.id.iv_back_btn);
        mIvBack.setOnClickListener(this);
        mWebView = findViewById(R.id.wv_browse_page);
        initTitle();
        configWebView();
        mWebView.loadUrl(url);
    }

    private void initTitle(){

        // The title bar appears only when a fixed title was passed or web_title is set; otherwise
        // the floating back button stays visible.
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))
                && !getIntent().getBooleanExtra("web_title", false)) {
            return;
        }

        FrameLayout mFLTittles = (FrameLayout) findViewById(R.id.fl_tittles_container);

        CommonUtils.updateVisibility(mFLTittles, View.VISIBLE);
        // INVISIBLE rather than GONE keeps the back button's space in the layout while the holder
        // supplies its own back action.
        CommonUtils.updateVisibility(mIvBack, View.INVISIBLE);

        mTittlesHolder = ( new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The title bar's back follows the same rule as the system back key and steps
                // through page history first.
                onBackPressed();
            }

            @Override
            public String getTitle(){

                // Reads the title from the current intent, which onNewIntent replaces.
                return getIntent().getStringExtra("title");
            }
        });

        mFLTittles.addView(mTittlesHolder.getRootView());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView!=null) {
            mWebView.playAudio();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView!=null) {
            mWebView.stopAudio();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, two presses go back two pages, and a third press
        // closes the screen.
        if (mWebView!=null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The back image is the only view given this listener, so any click means back.
        onBackPressed();
    }

    class JavaSctiptInterface {

        /**
         * Page scripts call this on a background thread, so the print screen is opened from the
         * main thread with the given product and SKU ids.
         */
        @JavascriptInterface
        public final void printstart(int productId, int skuId) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    PrintActivity.open(PureBrowsorActivity.this, productId, skuId);
                }
            });
        }
    }

    private void configWebView() {

        mWebView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title overwrites the title bar only when web_title was requested; a
                // fixed title from the intent is left alone.
                if (mTittlesHolder != null && getIntent().getBooleanExtra("web_title", false)) {
                    mTittlesHolder.setTitle(title);
                }
            }
        });


        Object interfaces = new JavaSctiptInterface();
        mWebView.addJavascriptInterface(interfaces, "firstpage");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the new extras, but the page is not
        // reloaded with a new URL.
        setIntent(intent);
    }
}
