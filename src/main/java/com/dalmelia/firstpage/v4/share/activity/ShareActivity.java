/*
 * Shows a bottom share panel for one work and routes each platform button to a SharePresenter.
 * init builds the ShareInfo from the intent's ShareWorkInfo or, failing that, from the work in
 * RamCache. initView then lays out the panel, creates the presenter from that ShareInfo and
 * version, wires the buttons and slides the panel in. A toggle flips isPublic and its icon; a
 * platform share made while isPublic is true also posts the work id to a server endpoint.
 */
package com.dalmelia.firstpage.v4.share.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.cache.RamCache;

import com.blankj.utilcode.util.ToastUtils;
import com.dalmelia.firstpage.config.ServerUrlData;

/**
 * @desc : 分享界面的activity
 */
public class ShareActivity extends BaseActivity implements ShareContract.View, View.OnClickListener {
    public static final String DATA_NAME = "SHAREDATA";

    /**
     * Flipped by the base_share_gr toggle; onClick posts the work id after a platform share only
     * while this is true.
     */
    public boolean isPublic = true;

    /**
     * Built in init; left null when init finishes the activity for lack of data.
     */
    private ShareInfo mShareInfo;

    private View mContainer;
    public TextView baseCancelBtn;
    public ImageView baseShareQqZone;
    public ImageView baseShareQq;
    public ImageView baseShareFriends;
    public ImageView baseShareWechat;
    public ImageView baseShareWeibo;
    public TextView sharePubilc;
    public SharePresenter mSharePresenter;

    @BindView(R.id.base_dialog_container)
    public LinearLayout baseDialogContainer;
    @BindView(R.id.iv_dialog_background)
    public View ivDialogBackground;
    @BindView(R.id.base_poster_share)
    public FrameLayout basePosterShare;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void init() {
        // The intent extra under key "data" takes priority, and version then comes from it.
        ShareWorkInfo info = getIntent().getParcelableExtra("data");
        if (info == null) {
            // Fallback: the cached work supplies the url, id, cover image and title, with the
            // title also used as the description and version fixed at 4. With no work at all, a
            // toast is shown and the activity finishes.
            Work work = RamCache.getInstance().getWork();
            if (work == null) {
                ToastUtils.showLong("分享失败");
                finish();
                return;
            } else {
                info = new ShareWorkInfo();
                info.setUrl(work.getShareUri());
                info.setDesc(work.getCover().getTitle());
                info.setThumnail(work.getCover().getCover());
                info.setTitle(work.getCover().getTitle());
                info.setWorkId(work.getWorkId());
                version = 4;
                mShareInfo = new ShareInfo(info);
            }
        } else {
            version = info.getShareVersion();
            mShareInfo = new ShareInfo(info);
        }
    }

    @Override
    public Bitmap getPosterBitmap() {
        return null;
    }

    @Override
    public boolean isPublic() {
        return false;
    }

    private void initListener() {
        baseShareWechat.setOnClickListener(this);
        baseShareFriends.setOnClickListener(this);
        baseShareQq.setOnClickListener(this);
        baseShareQqZone.setOnClickListener(this);
        baseShareWeibo.setOnClickListener(this);
        baseCancelBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_base_share);

        // On KitKat and later the placeholder status-bar view is hidden and the status bar is made
        // translucent; OR-ing the flag keeps the window's other flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            findViewById(R.id.statusbar).setVisibility(View.GONE);
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // Requires mShareInfo and version from init, since the presenter is built from them here.
        mSharePresenter = new SharePresenter(this, mShareInfo, version);

        baseShareWechat = findViewById(R.id.base_share_wechat);
        baseShareFriends = findViewById(R.id.base_share_friends);
        baseShareQq = findViewById(R.id.base_share_qq);
        baseShareQqZone = findViewById(R.id.base_share_qq_zone);
        baseShareWeibo = findViewById(R.id.base_share_weibo);
        mContainer = findViewById(R.id.base_dialog_container);
        baseCancelBtn = findViewById(R.id.base_cancel_btn);

        sharePubilc = findViewById(R.id.base_share_public);
        // The public toggle keeps no field of its own; only its label view sharePubilc is kept, so
        // the icon can be swapped.
        findViewById(R.id.base_share_gr).setOnClickListener(this);

        initListener();

        // 显示页面过渡
        show(mContainer);

    }

    /**
     * Version passed to SharePresenter; it stays 4 unless the intent's ShareWorkInfo supplies
     * another.
     */
    private int version = 4;

    @Override
    public void onClick(View v) {
        // Platform buttons start the share through the presenter first; the authority request
        // below runs only afterwards.
        switch (v.getId()) {
            case R.id.base_share_wechat:
                mSharePresenter.doWechatChatingShare();
                break;
            case R.id.base_share_friends:
                mSharePresenter.doWechatFriendsShare();
                break;
            case R.id.base_share_qq:
                mSharePresenter.doQQClientShare();
                break;
            case R.id.base_share_qq_zone:
                mSharePresenter.doQQZoneShare();

                break;
            case R.id.base_share_weibo:
                mSharePresenter.doWeibosShare();

                break;
            case R.id.base_cancel_btn:
                onBackPressed();
                break;
            case R.id.base_share_gr:

                // Each tap inverts isPublic and swaps the label's left drawable: item_ed_bo_un
                // when it turns false, item_ed_bo_se when it turns true. setBounds is needed
                // because setCompoundDrawables draws with the drawable's existing bounds.
                if (isPublic) {
                    isPublic = !isPublic;

                    Drawable drawable = getResources().getDrawable(R.drawable.item_ed_bo_un);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    sharePubilc.setCompoundDrawables(drawable, null, null, null);
                } else {
                    isPublic = !isPublic;
                    Drawable drawable = getResources().getDrawable(R.drawable.item_ed_bo_se);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    sharePubilc.setCompoundDrawables(drawable, null, null, null);
                }
                break;
        }

        /**
         * 误操作判断
         */
        if (!isPublic) {
            // Nothing is posted while isPublic is false, and clicks on the toggle, the container
            // or cancel never post.
            return;
        } else {
            if (v.getId() == R.id.base_share_gr || v.getId() == R.id.base_dialog_container || v
                    .getId() == R.id.base_cancel_btn) {
                return;
            }
        }
        JSONObject resultJSON = new JSONObject();

        // The body carries the work id and level "0"; a work id of 0 is rejected with a toast
        // before any request is sent.
        resultJSON.put("id", mShareInfo.getWorkId());
        resultJSON.put("level", "0");
        if (mShareInfo.getWorkId() == 0) {
            ToastUtils.showShort("分享参数错误");
            return;
        }
        // The id is also appended as the last path segment of the endpoint resolved through
        // ServerUrlData.point; both the success and failure results are ignored.
        OkGoClient.defConverterPost(Uri.parse(ServerUrlData.point("http://api.sharehost.example/agent/fusion/v4.1/authority/work")).buildUpon().appendPath(mShareInfo.getWorkId() + "").toString(), resultJSON.toJSONString()).subscribe(s -> {
        }, e -> {
        });

    }

    private void show(View view) {
        // Slides the view up from one view-height below its place to its resting position over 300
        // ms.
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(view, "translationY",
                view.getHeight(), 0);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the three @BindView fields from the activity's views, so the content
        // view set in initView must already exist; the other view fields are looked up by hand in
        // initView.
        ButterKnife.bind(this);
    }

    @Override
    public void forward() {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        finish();
    }

}
