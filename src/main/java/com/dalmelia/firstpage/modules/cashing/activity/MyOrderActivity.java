/*
 * Shows an order web page under a native title bar whose back and extra buttons are driven by the
 * page's JavaScript. init takes the page from the "Url" extra or falls back to URL, and initView
 * builds the title before the web view. The page talks back through the "firstpage" interface:
 * setHeader sets the title and button text and marks the page ready, after which back presses go
 * to window.clickBack() and no longer close the screen; close and closeAll finish the activity.
 */
package com.dalmelia.firstpage.modules.cashing.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.UIUtils;

public class MyOrderActivity extends BaseActivity {
    /**
     * Page opened when the intent carries no "Url" extra.
     */
    public static final String URL = ServerUrlData.point("http://api.orders.example/work/u/order?order=true");
    private MyWebView mWebView;
    private BaseBackTitleHolder mTittlesHolder;
    /**
     * Turns true only once the page calls setHeader and never goes back to false.
     */
    private boolean loadingFinished;

    private String mUrl;

    @Override
    public void init() {
        String url = getIntent().getStringExtra("Url");
        // A missing or empty extra both fall back to URL.
        mUrl = TextUtils.isEmpty(url) ? URL : url;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_confirm_order);
        // The title comes first because setHeader, which the page can call as soon as it loads,
        // writes to mTittlesHolder.
        initTitle();
        initContent();
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Until the page has reported via setHeader, back closes the screen normally, so a page
        // that never loads can't hold the user.
        if (loadingFinished) {
            mWebView.loadJs("javascript:window.clickBack();");
        } else {
            super.onBackPressed();
        }
    }

    private void initTitle() {
        RelativeLayout rlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        mTittlesHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The title's back button goes through onBackPressed, so it follows the same rule.
                MyOrderActivity.this.onBackPressed();
            }

            @Override
            public void callbackToOther(View v) {
                // The extra title button only forwards the click to the page.
                mWebView.loadJs("javascript:window.clickButton();");
            }

            @Override
            public String getTitle() {
                return MyOrderActivity.this.getString(R.string.my_order);
            }

            @Override
            public void setOther(TextView button) {
                button.setTextColor(MyOrderActivity.this.getResources().getColor(R.color.red_text_1));
            }

            @Override
            public boolean getOther() {
                return true;
            }
        };
        rlTittlesContainer.addView(mTittlesHolder.getRootView());
    }

    private void initContent() {
        mWebView = (MyWebView) findViewById(R.id.wv_order);
        // JavascriptInterface methods are called on a WebView background thread, which is why
        // setHeader posts its UI work to the main thread.
        Object jsInterface = new Object() {
            @JavascriptInterface
            public final void close() {
                MyOrderActivity.this.finish();
            }

            @JavascriptInterface
            public final void closeAll() {
                MyOrderActivity.this.finish();
            }

            @JavascriptInterface
            public final void setHeader(final String title, final String other) {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is set on the main thread, where onBackPressed reads it.
                        loadingFinished = true;
                        mTittlesHolder.setTitle(title);
                        mTittlesHolder.setOther(other);
                    }
                });
            }
        };
        // Exposes the object to the page as "firstpage"; only methods marked @JavascriptInterface
        // can be called.
        mWebView.addJavascriptInterface(jsInterface, "firstpage");

        // The interface is registered before the load, since injected objects only show up on
        // pages loaded afterwards.
        mWebView.loadUrl(mUrl);
    }

    /**
     * Opens with no "Url" extra, so the default URL is shown.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }
}
