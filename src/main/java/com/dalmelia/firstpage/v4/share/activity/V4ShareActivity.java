/*
 * Shows a grid of share targets for a work, plus a public/private choice that SharePresenter reads
 * through isPublic(). initData builds a ShareInfo, from the intent's "data" parcelable or else
 * from the cached Work with version 4. It then creates the presenter, the optional poster view and
 * the target list. initView binds the RecyclerView to the presenter, and loadData fills it and
 * applies the "level" extra. That order is needed because initView reads mPresenter and loadData
 * reads mDatas from initData. initListener also uses the select views found in initView.
 */
package com.dalmelia.firstpage.v4.share.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.holder.poster.PosterContentHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.v4.share.activity.viewbuild.V4ShareRvb;
import com.dalmelia.firstpage.v4.share.data.V4ShareListData;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.cache.RamCache;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/v4edit/ShareActivity")
public class V4ShareActivity extends BaseActivity
        implements ShareContract.View, SelectImageView.OnSelectListener {


    private RecyclerView mShareGroup;
    private V4ShareRvb mV4ShareRvb;
    private List<V4ShareListData> mDatas;
    private SelectImageView mSelectPublic;
    private SelectImageView mSelectPrivate;
    private ShareInfo mShareInfo;
    private TextView mShareTitle;
    private PosterContentHolder mPosterContentHolder;
    /**
     * Starts false. Only the default level branch and selecting the public option set it to true.
     */
    private boolean isPublic;
    private SharePresenter mPresenter;
    /**
     * Forced to 4 for the cached-work fallback, otherwise taken from the parcelable. The value 4
     * hides the poster entry.
     */
    private int version;

    @Override
    public int bindLayout() {
        return R.layout.activity_v4_share;
    }

    @Override
    public void initListener() {
        mSelectPrivate.setOnSelectListener(this);
        mSelectPublic.setOnSelectListener(this);

        findViewById(R.id.base_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public void initData(Intent intent) {
        ShareWorkInfo parcelableExtra = getIntent().getParcelableExtra("data");

        if (parcelableExtra == null) {

            // No share data passed in: build it from the cached work
            Work work = RamCache.getInstance().getWork();
            // With neither intent data nor a cached work, a toast is shown and the activity
            // finishes. The early return leaves mPresenter and mDatas unset.
            if (work == null) {
                ToastUtils.showShort("分享失败");
                finish();
                return;
            }
            ShareWorkInfo shareWorkInfo = new ShareWorkInfo();
            shareWorkInfo.setUrl(work.getShareUri());
            // The cached work has no separate description, so the cover title fills both desc and
            // title.
            shareWorkInfo.setDesc(work.getCover().getTitle());
            shareWorkInfo.setThumnail(work.getCover().getCover());
            shareWorkInfo.setTitle(work.getCover().getTitle());
            shareWorkInfo.setWorkId(work.getWorkId());

            ShareWorkInfo info = shareWorkInfo;
            version = 4;
            mShareInfo = new ShareInfo(info);
        } else {

            version = parcelableExtra.getShareVersion();
            mShareInfo = new ShareInfo(parcelableExtra);
        }

        mPresenter = new SharePresenter(this, mShareInfo, version);

        // The "screenShot" intent extra is used only when the share info does not already carry
        // one.
        if (mShareInfo.getScreenShot() == null) {
            if (intent.getStringExtra("screenShot") != null) {
                mShareInfo.setScreenShot(intent.getStringExtra("screenShot"));
            }
        }


        initPosterHolder(mShareInfo);

        mDatas = new ArrayList<>();
        mDatas.add(new V4ShareListData("微信好友", R.drawable.share_wechat));
        mDatas.add(new V4ShareListData("微信朋友圈", R.drawable.share_wechat_friends));

        // The poster target is listed only when a screenshot exists and the version is not 4, so
        // the entries after it shift by one position otherwise.
        if (mShareInfo.getScreenShot() != null) {
            if (version != 4) {
                mDatas.add(new V4ShareListData("微信海报", R.drawable.share_poster));
            }
        }

        mDatas.add(new V4ShareListData("新浪微博", R.drawable.share_weibo));
        mDatas.add(new V4ShareListData("QQ", R.drawable.share_qq));
        mDatas.add(new V4ShareListData("QQ空间", R.drawable.share_qzone));
        mDatas.add(new V4ShareListData("更多", R.drawable.share_more));


    }

    /**
     * 初始化海报布局
     */
    private void initPosterHolder(ShareInfo shareInfo) {
        FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.fl_poster_share);
        // Without a screenshot no poster holder is made, and getPosterBitmap then returns null.
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.getScreenShot())) {
            return;
        }
        mPosterContentHolder = new PosterContentHolder(this);
        mPosterContentHolder.setData(shareInfo);

        frameLayout.addView(mPosterContentHolder.getRootView());
    }

    @Override
    public void initView() {
        hideToolbar();

        mShareGroup = (RecyclerView) findViewById(R.id.share_group);
        mV4ShareRvb = new V4ShareRvb(mShareGroup, mPresenter);

        mSelectPublic = (SelectImageView) findViewById(R.id.select_public);
        mSelectPrivate = (SelectImageView) findViewById(R.id.select_private);

        mShareTitle = (TextView) findViewById(R.id.share_title);
    }

    @Override
    public void loadData(Intent intent) {
        mV4ShareRvb.setListData(mDatas);
        // Level 2 hides the public/private group, retitles the screen and turns fusion off in the
        // presenter. Level 1 preselects private, leaving isPublic false. Any other value
        // preselects public.
        int level = getIntent().getIntExtra("level", 0);
        if (level == 2) {
            findViewById(R.id.fusion_group).setVisibility(View.GONE);
            mShareTitle.setText("分享到");
            mShareTitle.setTextSize(18);
            mPresenter.setSetFusion(false);
        } else if (level == 1) {
            mSelectPrivate.setSelect(true);
        } else {
            if (mSelectPrivate != null) {
                mSelectPrivate.setSelect(false);
            }
            if (mSelectPublic != null) {
                mSelectPublic.setSelect(true);
            }
            isPublic = true;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSelect(SelectImageView v, boolean isSelect) {
        // Deselect events are ignored, and only the view that becomes selected decides isPublic.
        if (isSelect) {
            if (v == mSelectPublic) {
                isPublic = true;
            } else {
                isPublic = false;
            }
        }
    }

    @Override
    public Bitmap getPosterBitmap() {
        if (mPosterContentHolder == null) {
            return null;
        }
        return mPosterContentHolder.getScreenShot();
    }

    @Override
    public boolean isPublic() {
        return isPublic;
    }

    @Override
    public void forward() {
        Intent intent = new Intent();
        intent.putExtra("DoForward", true);
        // Returns result code 2 with DoForward set to true, then closes.
        this.setResult(2, intent);
        finish();
    }
}
