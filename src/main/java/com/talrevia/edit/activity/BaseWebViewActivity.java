/*
 * Shows a web page in a JWebview wired to a JsInterface bridge, opened by route or by one of the
 * open helpers. loadData reads the url, data and cookie extras and sets the user agent. It then
 * syncs a cookie for the URL, either the one passed in or DataManager's stored cookie, loads the
 * page and hands any JSON to the bridge. Back presses go to the page's clickBack() script once the
 * bridge reports a successful load. Otherwise they step back through the web history, and when
 * there is none left the activity closes.
 */
package com.talrevia.edit.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.data.DataManager;
import com.talrevia.data.utils.NetworkUtil;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.R;
import com.talrevia.edit.web.JWebview;
import com.talrevia.edit.webview.JsInterface;

@Route(path = EditModuleManager.AC_PATH_V4_BASEWEBVIEWACTIVITY)
public class BaseWebViewActivity extends BaseActivity {

    private JWebview mJWebview;
    private JsInterface mJsInterface;

    @Override
    public int bindLayout() {
        return R.layout.activity_basewebview;
    }

    @Override
    public void initView() {
        mJWebview = findViewById(R.id.webview);
        // The bridge wraps this webview and this activity; loadData and onBackPressed both go
        // through it.
        mJsInterface = new JsInterface(mJWebview, this);
    }

    @Override
    public void loadData(Intent intent) {
        String url = intent.getStringExtra("url");
        String json = intent.getStringExtra("data");
        String cookie = intent.getStringExtra("cookie");
        // The extra tokens are appended to the default user agent, and the agent is set even when
        // no URL was passed.
        String angent = NetworkUtil.getDefaultUserAngent() + " sampleext frombook sampleprint";
        mJWebview.getSettings().setUserAgentString(angent);
        // A null or empty url leaves the page blank: no cookie is synced and nothing is loaded.
        if (url == null || url.equals("")) return;

        // A cookie extra, which only the three-argument open sets, takes precedence over
        // DataManager's stored cookie.
        if (cookie != null) {
            mJWebview.syncCookie(url, cookie);
        } else {
            mJWebview.syncCookie(url, DataManager.getCookie());

        }

        mJWebview.loadUrl(url);
        // The JSON from the data extra goes to the bridge after loadUrl has been called; neither
        // open helper sets this extra.
        if (json != null) {
            mJsInterface.setData(json);
        }

    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        // After a successful load the page's script decides what back does, and the activity is
        // not closed here.
        if (mJsInterface.isLoadSucess()) {
            mJWebview.fun("clickBack()");
        } else {
            if (mJWebview.canGoBack()) {
                mJWebview.goBack();
            } else {
                super.onBackPressed();
            }
        }

    }

    /** 打开普通网页 */
    public static void open(Context context, String url) {

        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void open(Context context, String url, String cookie) {

        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cookie", cookie);
        context.startActivity(intent);
    }

    public interface Url {

        String DOWNLOADIMAGE = "http://sample.example/ngn/preview#raw";

    }


}
