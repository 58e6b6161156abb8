/*
 * Builds a bottom share sheet from an Intent. initData runs first: it takes the share data from
 * the "data" extra or, failing that, from the work cached in RamCache, and then creates the
 * presenter, the poster preview and the list of share targets. If neither source has data,
 * mPresenter stays null and the constructor returns without building or showing the sheet.
 * Otherwise initView, initListener and loadData must run in that order, because the last two use
 * the views that initView looks up. The public and private selectors set the isPublic flag exposed
 * through ShareContract.View, and getPosterBitmap returns the poster holder's screenshot when a
 * holder was built.
 */
package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.domain.ShareWorkInfo;
import com.dalmelia.firstpage.modules.sharepage.contract.ShareContract;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.holder.poster.PosterContentHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;
import com.dalmelia.firstpage.v4.share.activity.viewbuild.V4ShareRvb;
import com.dalmelia.firstpage.v4.share.data.V4ShareListData;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.obbevo.baseview.popwindow.BaseDialog;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.cache.RamCache;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseDialog implements SelectImageView.OnSelectListener, ShareContract.View {
    private final View                mView;
    private       RecyclerView        mShareGroup;
    private       List<V4ShareListData> mDatas;
    private       V4ShareRvb          mV4ShareRvb;
    private       SelectImageView     mSelectPublic;
    private       SelectImageView     mSelectPrivate;
    private       TextView            mShareTitle;
    /**
     * Share version given to the presenter: 4 when the data comes from the cached work, otherwise
     * the value carried by ShareWorkInfo; version 4 also leaves out the poster entry.
     */
    private int version;
    private       SharePresenter      mPresenter;
    //分享消息数据
    private       ShareInfo           mShareInfo;

    private PosterContentHolder mPosterContentHolder;
    /**
     * Stays false until loadData's default branch runs or the public selector reports a selection.
     */
    private boolean             isPublic;

    public ShareDialog(@NonNull Context context, Intent intent) {
        super(context);
        mView = LayoutInflater.from(context).inflate(R.layout.activity_v4_share, null);
        // The location data is created here but is only used by showAsData at the end, after the
        // content is fully set up.
        BaseDialogData baseDialogData = new BaseDialogData(mView, ShowLocation.BOTTOM);
        initData(intent);
        // initData only leaves the presenter null when there is neither an extra nor a cached
        // work, so this check also stops the view setup after that failure.
        if (mPresenter == null) {
            return;
        }
        initView();
        initListener();
        loadData(intent);
        showAsData(baseDialogData);
    }

    /**
     * A holder is created only for a non-empty screenshot; otherwise mPosterContentHolder stays
     * null and getPosterBitmap returns null.
     */
    private void initPosterHolder(ShareInfo sharedItem) {
        FrameLayout mPosterShare = (FrameLayout) mView.findViewById(R.id.fl_poster_share);
        if (sharedItem == null || TextUtils.isEmpty(sharedItem.getScreenShot())) {
            // 不支持生成海报
            return;
        }
        // 设置海报截图
        mPosterContentHolder = new PosterContentHolder(getContext());
        mPosterContentHolder.setData(sharedItem);
        mPosterShare.addView(mPosterContentHolder.getRootView());
    }

    @Override
    public Bitmap getPosterBitmap() {
        if (mPosterContentHolder == null) {
            return null;
        }
        return mPosterContentHolder.getScreenShot();
    }

    /**
     * Resolves the share source, creates the presenter and fills mDatas; it must run before
     * initView, which passes the presenter to the list builder.
     */
    public void initData(Intent intent) {
        ShareWorkInfo shareWorkInfo = intent.getParcelableExtra("data");

        if (shareWorkInfo == null) {
            Work work = RamCache.getInstance().getWork();
            if(work == null) {
                ToastUtils.showLong("分享失败");
                // Dismissing here does not stop the constructor; it stops on the null mPresenter
                // before building or showing the sheet.
                this.dismiss();
                return;
            }
            // Builds share data from the cached work, using the cover title as both the
            // description and the title.
            shareWorkInfo = new ShareWorkInfo();
            shareWorkInfo.setUrl(work.getShareUri());
            shareWorkInfo.setDesc(work.getCover().getTitle());
            shareWorkInfo.setThumnail(work.getCover().getCover());
            shareWorkInfo.setTitle(work.getCover().getTitle());
            shareWorkInfo.setWorkId(work.getWorkId());
            version = 4;
            mShareInfo = new ShareInfo(shareWorkInfo);
        } else {
            version = shareWorkInfo.getShareVersion();
            mShareInfo = new ShareInfo(shareWorkInfo);
        }

        mPresenter = new SharePresenter(this, mShareInfo, version);
        // The "screenShot" extra is used only when the share info has none, and it is set before
        // initPosterHolder and the poster-entry check so that both see it.
        if(mShareInfo.getScreenShot() == null && intent.getStringExtra("screenShot") != null) mShareInfo.setScreenShot(intent.getStringExtra("screenShot"));

        initPosterHolder(mShareInfo);
        mDatas = new ArrayList<>();
        mDatas.add(new V4ShareListData("微信好友", R.drawable.share_wechat));
        mDatas.add(new V4ShareListData("微信朋友圈", R.drawable.share_wechat_friends));
        // For example, the cached-work path has version 4 and gets six entries, while a
        // ShareWorkInfo with a screenshot and any other version gets seven.
        if (mShareInfo.getScreenShot() != null && version != 4) {
            mDatas.add(new V4ShareListData("微信海报", R.drawable.share_poster));
        }
        mDatas.add(new V4ShareListData("新浪微博", R.drawable.share_weibo));
        mDatas.add(new V4ShareListData("QQ", R.drawable.share_qq));
        mDatas.add(new V4ShareListData("QQ空间", R.drawable.share_qzone));
        mDatas.add(new V4ShareListData("更多", R.drawable.share_more));
    }

    /**
     * Needs the selector views from initView; both selectors report back to onSelect.
     */
    public void initListener() {
        mSelectPrivate.setOnSelectListener(this);
        mSelectPublic.setOnSelectListener(this);

        mView.findViewById(R.id.base_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
            }
        });
    }

    public void initView() {
        mShareGroup = (RecyclerView) mView.findViewById(R.id.share_group);
        mV4ShareRvb = new V4ShareRvb(mShareGroup, mPresenter);

        mSelectPublic = (SelectImageView) mView.findViewById(R.id.select_public);
        mSelectPrivate = (SelectImageView) mView.findViewById(R.id.select_private);

        mShareTitle = (TextView) mView.findViewById(R.id.share_title);
    }

    @Override
    public void forward() {

    }

    @Override
    public boolean isPublic() {
        return isPublic;
    }

    @Override
    public void finish() {

    }

    /**
     * The "level" extra defaults to 0. Level 2 hides the fusion group, retitles the sheet and
     * turns fusion off in the presenter, leaving isPublic false. Level 1 selects private. Any
     * other value, including a missing extra, selects public and sets isPublic to true.
     */
    public void loadData(Intent intent) {
        mV4ShareRvb.setListData(mDatas);

        int level = intent.getIntExtra("level", 0);
        switch (level) {
            case 2:
                mView.findViewById(R.id.fusion_group).setVisibility(View.GONE);
                mShareTitle.setText("分享到");
                mShareTitle.setTextSize(18);

                mPresenter.setSetFusion(false);
                break;
            case 1:
                mSelectPrivate.setSelect(true);
                break;
            default:
                mSelectPrivate.setSelect(false);
                mSelectPublic.setSelect(true);

                isPublic = true;
                break;
        }
    }

    @Override
    public void onSelect(SelectImageView selectImageView, boolean seleted) {
        if (!seleted) {
            return;
        }
        if (selectImageView == mSelectPublic) {
            isPublic = true;
        } else {
            isPublic = false;
        }
    }
}
