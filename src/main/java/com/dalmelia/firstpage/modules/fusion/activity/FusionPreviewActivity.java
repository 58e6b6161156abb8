/*
 * Shows a moment in a WebView by loading a bundled HTML asset and, once it has loaded, passing the
 * page to a JavaScript function as JSON. init builds that JSON from a Page with its local pictures
 * rewritten. When only a local id is given, it uses the Page FusionLogic loads for that id, and
 * closes the screen with a message if none is found. initView wires the back and share buttons and
 * starts loading, so data should be set before onPageFinished runs. Sharing opens
 * BaseWriteBGActivity on the poster fragment with a WorkInfo and timeline, then finishes; WebView
 * audio stops on pause and resumes on resume.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 融合预览界面
 */

public class FusionPreviewActivity extends BaseActivity implements View.OnClickListener {
    private MyWebView contentWebView;
    private RelativeLayout contentRl;
    private ImageView backBtn, shareIv;
    /**
     * Spliced unquoted into a JavaScript call, so it must be a valid JS expression; a null value
     * yields window.moment(null).
     */
    private String data;//string格式的moment
    private String localDataID;
    private Page mPage;
    private TimelineInfo timeline;
    private List<GalleryPhotoItem> images;

    //加载预览页面，加载完成后把数据传给页面
    private void showContent() {
        contentWebView.loadUrl("file:///android_asset/moment.html");
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every page finish, so a reload injects the same data again.
                contentWebView.loadJs("javascript:window.moment(" + data + ");");
            }
        });
    }

    @Override
    public void init() {
        localDataID = getIntent().getStringExtra("localID");
        if (mPage != null) {
            // Local resource paths in the Page are replaced before it is serialized.
            mPage = CommonUtils.changeLocalPicture(mPage);//替换其中的本地资源路径
            //生成json字符串，只包含带@Expose注解的字段
            data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mPage, Page.class);
            mPage = null;//释放内存
            LogUtil.i("data:" + data);
        } else if (!TextUtils.isEmpty(localDataID)) {
            mPage = new FusionLogic().getLocalMoment(localDataID);
            if (mPage != null) {
                data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mPage, Page.class);
                mPage = null;//释放内存
                LogUtil.i("data:" + data);
            } else {
                MessageManager.showMessage(this, "数据已经成功上传，请刷新页面！");
                finish();
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_fusion_preview);
        contentRl = (RelativeLayout) findViewById(R.id.activity_fusion_preview_rl);
        backBtn = (ImageView) findViewById(R.id.activity_fusion_preview_back_btn);
        shareIv = (ImageView) findViewById(R.id.activity_fusion_preview_share_iv);
        contentWebView = (MyWebView) findViewById(R.id.activity_fusion_preview_context_wv);
        backBtn.setOnClickListener(this);
        shareIv.setOnClickListener(this);

        showContent();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_fusion_preview_back_btn:
                onBackPressed();
                break;
            case R.id.activity_fusion_preview_share_iv:
                // The timeline is created once and reused on later taps; its id is taken from
                // mPage only if a Page is still held.
                if (timeline == null) {
                    timeline = new TimelineInfo();
                    if (mPage != null) {
                        timeline.setId(mPage.getTimelineID());
                    }
                }
                WorkInfo workInfo = new WorkInfo();
                // The local moment id travels in the WorkInfo's editorVer field.
                workInfo.setEditorVer(localDataID);
                UserSocial userSocial = UserInfoRepository.getBasicUserInfo();
                if (userSocial != null) {
                    workInfo.setWorkUser(userSocial);
                }

                Intent shareIntent = new Intent(FusionPreviewActivity.this, BaseWriteBGActivity.class);
                shareIntent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.make_poster.getIndex());
                // The cast picks the Parcelable overload of putExtra, so WorkInfo must implement
                // Parcelable.
                shareIntent.putExtra("workinfo", (Parcelable) workInfo);
                shareIntent.putExtra("share_image", mPage != null ? mPage.getThumbnail() : null);
                shareIntent.putExtra("timelineinfo", timeline);
                shareIntent.putExtra("open_detail", false);
                startActivity(shareIntent);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before the WebView is destroyed.
        if (contentRl != null)
            contentRl.removeAllViews();
        if (contentWebView != null)
            contentWebView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover lifecycle calls that arrive before initView has found the WebView.
        if (contentWebView != null)
            contentWebView.stopAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentWebView != null)
            contentWebView.playAudio();
    }
}
