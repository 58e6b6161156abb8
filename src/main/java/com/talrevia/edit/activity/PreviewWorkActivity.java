/*
 * Shows the work held in RamCache as a web preview. initView configures the JWebview and registers
 * a JsInterface under the name firstpage. loadData then hands that interface the work as JS data,
 * syncs the session cookie, extends the user agent and loads the preview URL with viewstyle=1. A
 * global layout listener reports the soft keyboard height to the page whenever it is non-zero.
 * Back walks the web history first and opens the homepage only once the history is empty, and
 * pausing calls webBack and stops audio on the page.
 */
package com.talrevia.edit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.utils.StatusBarUtil;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.Urls;
import com.talrevia.data.utils.NetworkUtil;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.gl.view.GLLinearLayout;
import com.talrevia.edit.utils.DataUtils;
import com.talrevia.edit.web.JWebview;
import com.talrevia.edit.webview.JsInterface;
import com.tencent.smtt.sdk.WebSettings;

/**
 * 作品的预览
 */

@Route(path = "/edit/PreviewWorkActivity")
public class PreviewWorkActivity extends BaseActivity implements View.OnClickListener {

    private JWebview mWebView;
    private JsInterface mJsInterface;
    private View mBackView, mEditView, mShareView, mMoreView;
    private GLLinearLayout mGLLinearLayout;

    /**
     * Starts the preview with no extras, so the share redirect in initData never fires from this
     * entry point.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PreviewWorkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which lets the visible display
        // frame in loadData's layout listener reveal the keyboard height; STATE_HIDDEN keeps the
        // keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.hideStatuBar(this);
        return R.layout.activity_preview_work;
    }

    @Override
    public void initData(Intent intent) {

            // The null check comes first, so an intent without an action extra skips the
            // comparison; the share screen opens on top and this activity is not finished.
            if (intent.getStringExtra("action") != null && intent.getStringExtra("action").equals("share")) {
                ARouter.getInstance().build("/v4edit/ShareActivity").navigation();
            }


    }

    /**
     * Needs initView to have assigned the four views already; of these, onClick acts only on the
     * back view.
     */
    @Override
    public void initListener() {
        mBackView.setOnClickListener(this);
        mShareView.setOnClickListener(this);
        mEditView.setOnClickListener(this);
        mMoreView.setOnClickListener(this);

    }


    @Override
    public void initView() {
        mToolbar.setVisibility(View.GONE);
        mWebView = findViewById(R.id.pwa_webview);
        mBackView = findViewById(R.id.pwa_back);
        mEditView = findViewById(R.id.pwa_edit);
        mShareView = findViewById(R.id.pwa_share);
        mMoreView = findViewById(R.id.pwa_more);

        WebSettings settings = mWebView.getSettings();
        // Pages may be loaded from file URLs, but scripts in them can't read other files or other
        // origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setDrawingCacheEnabled(true);
        mJsInterface = new JsInterface(mWebView, this, findViewById(R.id.view_copy));
        mWebView.addJavascriptInterface(mJsInterface, "firstpage");

    }

    @Override
    public void loadData(Intent intent) {

        // If the cached work is absent, the NullPointerException is caught and the page still
        // loads without data set on the interface.
        try {
            mJsInterface.setData(DataUtils.toJsData(RamCache.getInstance().getWork()));
        } catch (NullPointerException e) {

        }

        StringBuilder stringBuilder = new StringBuilder(NetworkUtil.getDefaultUserAngent());
        stringBuilder.append(" chuyenext frombook chuyeprint");
        // The cookie is synced for the preview URL before loading it, so the first request already
        // carries the session.
        mWebView.syncCookie(Urls.PREVIEW, DataManager.getCookie());
        mWebView.getSettings().setUserAgentString(stringBuilder.toString());
        // appendQueryParameter encodes the pair and keeps any existing query, so a preview URL
        // without a query simply gains ?viewstyle=1.
        final Uri previewUrl = Uri.parse(Urls.PREVIEW).buildUpon().appendQueryParameter("viewstyle", "1").build();

        mWebView.loadUrl(previewUrl.toString());


        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard height is the root view height minus the bottom of the visible frame.
                // For example, a root of 2000 px with a visible bottom of 1400 gives 600, which is
                // sent as the string '600'. With the keyboard closed the difference is 0 and
                // nothing is sent, and the listener runs on every layout pass.
                Rect r = new Rect();
                //获取当前界面可视部分
                PreviewWorkActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                //获取键盘的高度
                int screenHeight = PreviewWorkActivity.this.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                //软键盘弹起状态之下 键盘高度应该永远大于0
                if (screenHeight == 0)//键盘未弹起
                    return;
                mWebView.loadUrl("javascript:window.setKeybarHeight('" + screenHeight + "')");
            }

        });

    }

    @Override
    public void onBackPressed() {
        // When the page can't go back, back routes to the homepage with jumpuser true before the
        // activity itself closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            ARouter.getInstance().build("/firstpage/modules/homepage/activity/HomepageActivity").withBoolean("jumpuser", true)
                    .navigation();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pwa_back) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs on every pause, including when another activity covers this one, so page audio
        // stops whenever the preview leaves the foreground.
        mJsInterface.webBack();
        mWebView.loadUrl("javascript:window.StopAudio()");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
