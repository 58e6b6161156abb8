/*
 * Shows a template's page in a WebView and lets the user start making a work from it. The template
 * arrives either as a serialized extra or is fetched from the server by id before the activity
 * opens. init reads the template and hands it to a presenter built with this activity as its view.
 * initView then builds the WebView and asks the presenter to load. The view methods below
 * (loadUrl, openGallery, showProgress, openShare, showVipDialog and doScreenShot) are the side of
 * the contract the presenter is given, and lifecycle callbacks pause and resume the page audio.
 */
package com.dalmelia.firstpage.modules.browser.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.browser.contract.MiaoBrowseContract;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.browser.presenter.MiaoBrowsePresenter;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.VipMessageDialog;
import com.talrevia.base.base.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.lzy.okrx2.adapter.ObservableBody;

import java.io.Serializable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MiaoBrowserActivity extends BaseActivity implements View.OnClickListener, MiaoBrowseContract.View {

    /**
     * Set in init only when a template extra exists; otherwise the activity finishes and this
     * stays null, which is why initView checks it before loading.
     */
    private MiaoBrowseContract.Presenter mPresenter;
    private MyWebView mWvBrowsePage;
    private VipMessageDialog vipMessageDialog;

    /**
     * Starts the screen with a template already in hand; a null template opens nothing.
     */
    public static void open(Context context, TemplateModel templateModel) {

        if (templateModel == null) {
            return;
        }

        Intent intent = new Intent(context, MiaoBrowserActivity.class);
        intent.putExtra("template", templateModel);
        context.startActivity(intent);
    }

    /**
     * Fetches template details by id on an IO thread behind a progress dialog, then on the main
     * thread opens this activity or shows a download-failed toast. The dialog is dismissed on
     * success, on a failed server result and on an error alike. The subscription result is not
     * kept, hence the suppressed lint check.
     */
    @SuppressLint("CheckResult")
    public static void open(Context context, String id) {

        MaterialDialog progressDialog = DialogFactory.createProcessBuilder(context).show();

        // 进行网络请求

        String url = FirstPageConstants.SERVER_URL_V4_GET_TEMPLATE_DETAILS + id;


        OkGoClient.<HttpResult<TemplateModel>>getRequest(url)
                .converter(new JsonConvert<HttpResult<TemplateModel>>() {
                })
                .adapt(new ObservableBody<HttpResult<TemplateModel>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progressDialog.dismiss();
                    if (result.checkoutSuccess()) {
                        Intent intent = new Intent(context, MiaoBrowserActivity.class);
                        // The cast picks the Serializable overload of putExtra, matching
                        // getSerializableExtra in init.
                        intent.putExtra("template", (Serializable) result.getData());
                        context.startActivity(intent);
                    } else {
                        UIUtils.showToastSafe("数据下载失败");
                    }
                }, e -> {

                    progressDialog.dismiss();
                    UIUtils.showToastSafe("数据下载失败");
                });


    }

    @Override
    public void init() {
        // Reads the extra put by either open method.
        TemplateModel template = (TemplateModel) getIntent().getSerializableExtra("template");


        // Without a template there is nothing to show, so the screen closes before any presenter
        // is made.
        if (template == null) {
            finish();
            return;
        }


        this.mPresenter = new MiaoBrowsePresenter(this);

        this.mPresenter.setTemplateModel(template);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_miao_browser);
        mWvBrowsePage =  findViewById(R.id.wv_browse_page);
        findViewById(R.id.iv_back_outside).setOnClickListener(this);
        findViewById(R.id.iv_miao).setOnClickListener(this);

        // Runs before startLoad so the JavaScript bridge and the user agent are in place for the
        // first page load.
        configBrowsePage();

        if (this.mPresenter != null) {
            this.mPresenter.startLoad();
        }
    }


    /**
     * 配置网页
     */
    private void configBrowsePage() {
        // Page script can call the @JavascriptInterface methods of this object; such calls arrive
        // off the main thread, so each one posts its work to the main thread before touching
        // views.
        Object interfaces = new Object() {

            @JavascriptInterface
            public void audioStart() {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Calls back into the page script's own window.audioStart function.
                        mWvBrowsePage.loadJs("javascript:window.audioStart();");
                    }
                });
            }


            @JavascriptInterface
            public void open(final String id) {

                // JS 打开作品请求
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the work whose id the page passed in.
                        BrowseWorkActivity.open(MiaoBrowserActivity.this, id);
                    }
                });
            }

        };


        // Page JavaScript reaches the object above as window.firstpage.
        mWvBrowsePage.addJavascriptInterface(interfaces, "firstpage");

        WebSettings webSetting = mWvBrowsePage.getSettings();

        String oldPower = webSetting.getUserAgentString();

        // 加上自己的标识
        String newPower = oldPower + " BelnelixWebView belnelixTemplate";
        // The default user agent is kept, and two markers are appended that the loaded page can
        // read.
        webSetting.setUserAgentString(newPower);
    }


    @Override
    public void loadUrl(String url) {
        mWvBrowsePage.loadUrl(url);
    }

    @Override
    public void openGallery() {
        // The user may pick at most as many photos as the template reports images; the pick
        // returns to onActivityResult with TEMPLATE_START.
        GalleryBuilder.from(this)
                .requestCode(GalleryRequestCode.TEMPLATE_START)
                .maxCount(mPresenter.getTemplateModel().getImageCount())
                .start();
    }

    @Override
    public Bitmap doScreenShot() {

        // Captures the whole window through the root view's drawing cache. The bitmap returned
        // belongs to that cache, and it may be null.
        View rootView = mWvBrowsePage.getRootView();

        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();

        Bitmap bitmap = rootView.getDrawingCache();

        return bitmap == null ? null : bitmap;
    }

    @Override
    public void showProgress() {
        MessageManager.showProgressDialog(MiaoBrowserActivity.this);
    }

    @Override
    public void openShare(ShareInfo mShareInfo) {

        ShareActivity.open(this, mShareInfo);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery results without data are ignored, whatever the result code.
        if (data == null) {
            return;
        }

        if (requestCode == GalleryRequestCode.TEMPLATE_START) {
            FunnelUtils.event(this, "belnelix_search_play");
            // Hands the chosen photos and the template to the preview screen, then finishes so
            // back does not return here.
            PreviewActivity.openPreview(this, GalleryBuilder.getPhotoEntries(data),
                    mPresenter.getTemplateModel());
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The make button hands off to the presenter's startMiao flow after logging a funnel
            // event.
            case R.id.iv_miao:
                FunnelUtils.event(this, "belnelix_search_crate");
                mPresenter.startMiao();
                break;


            case R.id.iv_back_outside:

                finish();

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the activity is torn down.
        mWvBrowsePage.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is stopped on both pause and stop and restarted in onResume, so it only plays
        // while the screen is in front.
        mWvBrowsePage.stopAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWvBrowsePage.playAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWvBrowsePage.stopAudio();
    }

    /**
     * 显示会员弹出对话框
     */
    @Override
    public void showVipDialog(int rank) {
        // Shows the template-type VIP prompt for the given membership level.
        DialogManage.getInstance().showVipDialog(
                MiaoBrowserActivity.this,
                VipDialog.Type.TEMPLATE.setVipLevel(rank));
    }
}
