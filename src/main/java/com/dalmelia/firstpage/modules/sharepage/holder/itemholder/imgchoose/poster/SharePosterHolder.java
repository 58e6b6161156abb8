/*
 * Shows the poster-style option on the share page. It has a small PosterContentHolder preview
 * filled with the presenter's ShareInfo, a check icon that mirrors whether the poster style is
 * selected, and a button that toggles the QR details. The selection is changed elsewhere through
 * the presenter; this holder only reads it in refreshView. The details button updates the
 * presenter's stored poster and detail flag, then animates the preview and swaps the button icon.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * 处理海报分享形式
 */

public class SharePosterHolder extends CommonBaseHolder<ShareInfo> implements View.OnClickListener {
    private SharePresenter mPresenter;

    private FrameLayout mFlPosterCont;
    private PosterContentHolder mPosterHolder;
    private ImageView mIvInCheckBtn;
    private ImageView mIvDetailsBtn;

    public SharePosterHolder(Context context, SharePresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        // 初始化构造函数
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_share_poster, null);

        // 海报容器
        mFlPosterCont = (FrameLayout) rootView.findViewById(R.id.fl_poster_cont);

        // 生成海报容器
        mPosterHolder = new PosterContentHolder(context, false);
        mPosterHolder.setData(mPresenter.getShareInfo());

        // 放入海报容器
        mFlPosterCont.addView(mPosterHolder.getRootView());


        // 是否选中海报
        mIvInCheckBtn = (ImageView) rootView.findViewById(R.id.iv_check_btn);

        // 海报详情按钮
        mIvDetailsBtn = (ImageView) rootView.findViewById(R.id.iv_detail_btn);
        // Only the details button is wired here; the check icon only displays state in this
        // holder.
        mIvDetailsBtn.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void refreshView() {
        if (mPresenter == null) {
            return;
        }

        // 检查是否使用了海报样式
        checkIsUsePoster();

        // 检查是否显示二维码
        checkShowDetails();

    }

    /**
     * 检查是否使用了海报样式
     */
    private void checkIsUsePoster() {
        if (mPresenter.isUsePoster()) {
            mIvInCheckBtn.setImageResource(R.drawable.x3_poster_check);
        } else {
            mIvInCheckBtn.setImageResource(R.drawable.x3_poster_uncheck);
        }
    }

    /**
     * 检查是否显示二维码
     */
    private void checkShowDetails() {
        if (mPresenter.isShowDetail()) {
            mIvDetailsBtn.setImageResource(R.drawable.x3_poster_del);
        } else {
            mIvDetailsBtn.setImageResource(R.drawable.x3_poster_add);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击二维码按钮, 更改显示状态
            case R.id.iv_detail_btn:
                // The new state is worked out from the presenter and passed directly to
                // getBigPoster, which runs before setUseDetail stores that state. The resulting
                // bitmap then goes to updatePoster, so the shared poster matches the new choice.
                boolean showQR = !mPresenter.isShowDetail();
                // 点击一次就生成一次图片
                Bitmap screenShot = mPresenter.getBigPoster(showQR);
                // 更改二维码是否显示
                mPresenter.setUseDetail(showQR);
                // 要及时更新海报
                mPresenter.updatePoster(screenShot);
                // 播放动画
                mPosterHolder.toggleQRAnim(showQR);
                // 检测按钮状态
                checkShowDetails();
                break;
        }
    }
}
