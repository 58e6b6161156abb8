/*
 * Lets the user pick a template for a set of images before editing. Images come from a share
 * intent (one or several image URIs) or from the app's own picker (a PhotoEntry list). openInApp
 * records which source was used, and initView then calls fullWebView or compressAndLoad. A WebView
 * previews templates and hands the chosen work data back through a JavaScript bridge. Next asks
 * the presenter to authorize, and the presenter calls back showVipDialog, showProgress or
 * jumpToEdit. Web audio stops in onStop and resumes in onResume; onDestroy clears the presenter
 * and destroys the WebView.
 */
package com.dalmelia.firstpage.modules.creatework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.creatework.contract.SelectTemplateContract;
import com.dalmelia.firstpage.modules.creatework.holder.SelectTemplateHolder;
import com.dalmelia.firstpage.modules.creatework.presenter.SelectTemplatePresenter;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.SystemWebView;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.VipMessageDialog;
import com.google.gson.Gson;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择模板
 */
public class SelectTemplateActivity extends BaseActivity implements View.OnClickListener, SelectTemplateContract.View {

    private SelectTemplateContract.Presenter mPresenter;

    private VipMessageDialog vipMessageDialog;  // vip提示

    /**
     * True only when the launch is not an image share; it picks fullWebView over compressAndLoad
     * in initView.
     */
    private boolean openInApp;
    private SystemWebView mWebView;


    /**
     * 从应用中，选择图片后进入
     * @param context
     * @param images  多张图片
     */
    public static void open(Context context, List<PhotoEntry> images) {
        Intent intent = new Intent(context, SelectTemplateActivity.class);
        intent.putExtra("imagePath", (Serializable) images);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Without an intent there are no images, so the screen closes right away.
        if(intent == null){
            finish();
            return;
        }

        mPresenter = new SelectTemplatePresenter(this);
        String action = intent.getAction();
        String type = intent.getType();

        // A single shared image URI is wrapped in a one-item list. Shares of other MIME types, or
        // without a stream, leave the presenter with no images.
        if(!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_SEND) && type != null){
            if (type.startsWith("image/")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    List<Uri> uris = new ArrayList<>(1);
                    uris.add(uri);
                    mPresenter.setImageUris(uris);
                }
            }
        }else if(!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_SEND_MULTIPLE) && type != null ){
            // An empty or missing list of shared URIs is ignored.
            if (type.startsWith("image/")) {
                ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (uris != null && uris.size()>0) {
                    mPresenter.setImageUris(uris);
                }
            }
        } else {
            // Any other launch, including a share that has no MIME type, is treated as opened from
            // the app; the image extra may be null if it is missing.
            openInApp = true;
            //noinspection unchecked
            mPresenter.setSelectedImages((List<PhotoEntry>) intent.getSerializableExtra("imagePath"));
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_select_template);
        findViewById(R.id.rl_next).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        // mWebView is created here, before either presenter load call, so refreshWebView has a
        // view to write into.
        initWebView();
        inintTemplateHolder();
        if(openInApp){
            mPresenter.fullWebView();
        }else{
            mPresenter.compressAndLoad();
        }
    }

    //显示webview
    private void initWebView() {
        mWebView = (SystemWebView) findViewById(R.id.fl_webview);
        // 设置 UserAgent 标识
        String userAgent = mWebView.getSettings().getUserAgentString();
        // The suffix lets the loaded page recognize this WebView and the template-select context.
        userAgent = userAgent + " BelnelixWebView belnelixTemplateSelect";
        mWebView.getSettings().setUserAgentString(userAgent);
        //获得 作品数据
        Object injectObject = new Object() {
            @JavascriptInterface
            public final void getWorkData(String workDataJson) {
                if (TextUtils.isEmpty(workDataJson)) return;
                WorkPublishInfo workPublishInfo = new Gson().fromJson(workDataJson, WorkPublishInfo.class);
                mPresenter.setWorkPublishInfo(workPublishInfo);
            }
        };
        // The page reaches the bridge as window.firstpage.getWorkData(json).
        mWebView.addJavascriptInterface(injectObject, "firstpage");
    }

    /**
     * 内容布局
     */
    private void inintTemplateHolder() {
        FrameLayout flTemplate = (FrameLayout) findViewById(R.id.fl_template);
        SelectTemplateHolder templateHolder = new SelectTemplateHolder(this, mPresenter);
        // The holder is filled before its root view is added to the container.
        templateHolder.refreshView();
        flTemplate.addView(templateHolder.getRootView()); // 添加模板容器
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_next:
                // Logs the current template id before authorization starts.
                FunnelUtils.event(this, "belnelix_creating_next", String.valueOf(mPresenter.getTemplateId()));
                mPresenter.executeAuthorization();
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }


    @Override
    public void refreshWebView(String content) {
        // Empty content is skipped. The base URL lets relative resources in the HTML resolve
        // against the work server.
        if(!TextUtils.isEmpty(content)){
            mWebView.loadDataWithBaseURL(FirstPageConstants.SERVER_URL_WORK_REPLESE, content, "text/html", "utf-8", null);
        }
    }


    @Override
    public void showVipDialog(int needVipLevel) {
        DialogManage.getInstance().showVipDialog(this, VipDialog.Type.TEMPLATE.setVipLevel(needVipLevel));
    }


    /**
     * 模板进度
     */
    @Override
    public void showProgress(String message) {
        MessageManager.showProgressDialog(this, message);
    }

    /**
     * 跳到编辑
     * @param mWorkInfo 作品
     */
    @Override
    public void jumpToEdit(WorkInfo mWorkInfo) {
        FunnelUtils.event(this, "belnelix_editor", "plustemplate");
        Intent intent = new Intent(this, EditWorkActivity.class);
        intent.putExtra("work", (Parcelable) mWorkInfo);
        // from 2 tells the editor where it was opened from, and finish removes this screen from
        // the back stack.
        intent.putExtra("from", 2);
        startActivity(intent);
        finish();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.clear();
        // The WebView is destroyed after the presenter is cleared, when the activity ends.
        mWebView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Web audio is stopped while the screen is not visible and started again in onResume.
        mWebView.stopAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.playAudio();
    }
}
