/*
 * Lets the user choose between the normal thumbnail style and the poster style for a share. Each
 * style's holder goes into its own frame, with a mask image laid over it. The mask covers
 * whichever style is not selected, and tapping it stores the choice in the shared SharePresenter
 * and refreshes. The presenter holds the selection state, which this holder and both style holders
 * read during refreshView. When the presenter reports no poster, the poster option is hidden and
 * cannot be clicked.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.poster.SharePosterHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.thumb.ShareThumbsHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * 选择分享的样式
 */

public class ImgChooseHolder extends CommonBaseHolder<ShareInfo> implements View.OnClickListener {
    private SharePresenter mPresenter;

    private FrameLayout mFlChooseThumb;
    private FrameLayout mFlChosePoster;

    private ImageView mIvThumbMasker;
    private ImageView mIvPostrMasker;

    private ShareThumbsHolder mShareAsNormal;
    private SharePosterHolder mShareAsPoster;

    public ImgChooseHolder(Context context, SharePresenter presenter) {
        super(context);
        // This must be set before initWhenConstruct, since initView passes mPresenter to both
        // style holders and checkPosterExist queries it.
        this.mPresenter = presenter;
        // 重要的一步
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_share_img_choose, null);

        // 普通样式部分
        initNormalChoice(view);

        // 海报样式部分
        initPosterChoice(view);

        // 检查海报是否存在
        checkPosterExist();

        return view;
    }

    /**
     * 初始化普通分享分式的布局
     */
    private void initNormalChoice(View view) {
        // 分享的普通样式
        mFlChooseThumb = (FrameLayout) view.findViewById(R.id.fl_choose_thumb);
        mIvThumbMasker = (ImageView) view.findViewById(R.id.iv_thumb_mask);

        mShareAsNormal = new ShareThumbsHolder(context, mPresenter);
        mFlChooseThumb.addView(mShareAsNormal.getRootView());

        // 监听点击事件
        mIvThumbMasker.setOnClickListener(this);
    }

    /**
     * 初始化海报分享分式的布局
     */
    private void initPosterChoice(View view) {
        // 分享的海报样式
        mFlChosePoster = (FrameLayout) view.findViewById(R.id.fl_choose_poster);
        mIvPostrMasker = (ImageView) view.findViewById(R.id.iv_poster_mask);

        mShareAsPoster = new SharePosterHolder(context, mPresenter);
        mFlChosePoster.addView(mShareAsPoster.getRootView());

        // 监听点击事件
        mIvPostrMasker.setOnClickListener(this);
    }

    /**
     * 检查海报是否存在
     */
    private void checkPosterExist() {
        if (mPresenter.isPosterEmpty()) {
            mFlChosePoster.setVisibility(View.INVISIBLE);
            mIvPostrMasker.setVisibility(View.INVISIBLE);
            // This runs after initPosterChoice because setOnClickListener makes the mask clickable
            // again. INVISIBLE rather than GONE keeps the poster slot's space in the layout.
            mIvPostrMasker.setClickable(false);
        }
    }

    @Override
    public void refreshView() {
        // 设置是否显示蒙板
        checkMasker();
        // 加载普通分享分式的布局
        mShareAsNormal.refreshView();
        // 加载海报分享分式的布局
        mShareAsPoster.refreshView();
    }

    /**
     * 设置是否显示蒙板
     */
    private void checkMasker() {
        // Returns quietly if refreshView runs before initView has found the masks.
        if (mIvThumbMasker == null || mIvPostrMasker == null) {
            return;
        }

        // The mask sits over the option that is not chosen. With the poster selected, the
        // thumbnail gets the mask and the poster mask is removed with GONE.
        if (mPresenter.isUsePoster()) {
            mIvThumbMasker.setVisibility(View.VISIBLE);
            mIvPostrMasker.setVisibility(View.GONE);
        } else {
            mIvThumbMasker.setVisibility(View.GONE);
            mIvPostrMasker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a mask selects the style under it. refreshView then updates the masks and has
        // both style holders redraw their check state.
        switch (v.getId()) {
            case R.id.iv_thumb_mask:
                mPresenter.setUsePoster(false);
                refreshView();
                break;

            case R.id.iv_poster_mask:
                mPresenter.setUsePoster(true);
                refreshView();
                break;
        }
    }
}
