/*
 * Shows a translucent help screen whose body is a web page loaded into a MyWebView, under a title
 * bar whose text follows the page's own title. Page script can call into Java through an object
 * exposed as "firstpage"; its noMoreHelp call stores false under "edit_help_tip" and closes the
 * screen. Every way out, including the right icon and the holder's back callback, goes through
 * finish, which reports RESULT_OK and plays a scale-out animation.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * 帮助页面
 */
public class EditHelpActivity extends BaseActivity {

    /**
     * The address loaded is whatever ServerUrlData.point returns for this path, not the literal
     * itself.
     */
    private static final String URL = ServerUrlData.point("http://api.editor.example/work/u/help");

    /**
     * Request code that open passes to startActivityForResult, so the caller can match the result
     * that finish sets.
     */
    public static final int REQUEST_CODE = 18;

    private BaseBackTitleHolder mTittlesHolder;
    private MyWebView mWebView;

    /**
     * 打开帮助页面
     *
     * @param activity 源Activity
     */
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, EditHelpActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_confirm_order);
        // The title must be built before the content, because the WebChromeClient set in
        // initContent writes page titles into mTittlesHolder.
        initTitle();
        initContent();
    }

    @Override
    public void finish() {
        // The result is set before super.finish, so the caller gets RESULT_OK with an empty Intent
        // whichever path closed the screen; overridePendingTransition runs after finish to replace
        // the default exit animation.
        setResult(RESULT_OK, new Intent());
        super.finish();
        overridePendingTransition(R.anim.activity_normal, R.anim.activity_scale_finish);
    }

    private void initContent() {
        mWebView = (MyWebView) findViewById(R.id.wv_order);

        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Replaces the empty title the holder starts with once the page reports its title.
                mTittlesHolder.setTitle(title);
            }

        });

        // Only methods marked @JavascriptInterface can be called from page script on API 17 and
        // later, so noMoreHelp needs the annotation.
        Object mJavaScriptObject = new Object() {
            @JavascriptInterface
            public void noMoreHelp(){
                // "不再提醒" 回调
                SPCacheUtil.putBoolean("edit_help_tip", false);
                // 关闭页面
                finish();
            }
        };
        // Registered before loadUrl so the page's script finds the object under the name
        // firstpage.
        mWebView.addJavascriptInterface(mJavaScriptObject,"firstpage");
        mWebView.loadUrl(URL);
    }

    private void initTitle() {
        RelativeLayout titlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        mTittlesHolder = new BaseBackTitleHolder() {
            @Override
            public boolean showBack() {
                // No back arrow is shown; the right icon is the visible way to close.
                return false;
            }

            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public void callbackToBack() {
                finish();
            }
        };

        mTittlesHolder.setRightIconVisibility(View.VISIBLE);
        mTittlesHolder.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlesContainer.addView(mTittlesHolder.getRootView());
    }
}
