/*
 * Builds the strip under a poster that shows a QR code for the shared work and its title, plus a
 * logo image that takes the QR area's place when details are hidden. isBig picks the larger or the
 * smaller layout, and both must contain the ids looked up in initQrcodeCont. refreshView draws the
 * QR code and title from the ShareInfo data and sets the QR area's alpha from isUseDetail.
 * toggleQRAnim cross-fades the QR area and the logo for the live preview, while showResultPoster
 * sets the same end state at once, so a capture does not catch a half-finished fade.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.imgchoose.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.QRUtils;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 海报的底部显示
 */

public class PosterBottomsHolder extends CommonBaseHolder<ShareInfo> {
    private boolean isBig;

    private RelativeLayout mRlQrcodeCont;
    private ImageView mIvPosterLogo;

    private LinearLayout mRlAuthorCont;
    private TextView mTvWorkTittle;
    private TextView mTvAuthorName;
    private ImageView mIvQrcodeIcon;
    private ImageView mIvAuthorIcon;

    public PosterBottomsHolder(Context context, boolean isBig) {
        super(context);
        // Stored before initWhenConstruct because initView branches on it to choose the layout.
        this.isBig = isBig;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View rootView;
        if (isBig) {
            rootView = LayoutInflater.from(context).inflate(R.layout.holder_share_poster_qrcode, null);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_share_poster_buttom_smaller, null);
        }

        // 初始化二维码部分
        initQrcodeCont(rootView);


        return rootView;
    }

    /**
     * 初始化二维码部分
     */
    private void initQrcodeCont(View rootView) {
        mRlQrcodeCont = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
        mIvQrcodeIcon = (ImageView) rootView.findViewById(R.id.iv_qrcode);
        mTvWorkTittle = (TextView) rootView.findViewById(R.id.tv_work_title);
        mIvPosterLogo = (ImageView) rootView.findViewById(R.id.iv_poster_logo2);
    }

    /**
     * 初始化作者部分
     */
    private void initAuthorCont(View rootView) {
        mRlAuthorCont = (LinearLayout) rootView.findViewById(R.id.rl_author);
        mTvAuthorName = (TextView) rootView.findViewById(R.id.tv_work_author);
        mIvAuthorIcon = (ImageView) rootView.findViewById(R.id.iv_avatar);
    }

    @Override
    public void refreshView() {
        // There is nothing to draw until data is set.
        if (data == null) {
            return;
        }

        // 加载二维码
        loadQrcodeInfo();

        // 显示或隐藏二维码
        checkUseDetail();
    }

    /**
     * 加载二维码信息
     */
    private void loadQrcodeInfo() {
        // 二维码链接地址
        String url = data.getShareUrl();
        // Builds a link from the work id when no share URL is given. For example, work id 42 gives
        // SERVER_URL_WORK_REPLESE + "/42". With a null URL and an id of 0, the null is passed on
        // to createQRImage.
        if (url == null && data.getWorkId() != 0) {
            url = FirstPageConstants.SERVER_URL_WORK_REPLESE + "/" + data.getWorkId();
        }

        // 生成二维码
        Bitmap qrcode = QRUtils.createQRImage(url);
        mIvQrcodeIcon.setImageBitmap(qrcode);

        // 作品名称
        mTvWorkTittle.setText(data.getShareTittle());
    }

    /**
     * 加载作者信息
     */
    private void loadAuthorInfo() {
        UserInfo userInfo = data.getUserInfo();
        if (userInfo == null || userInfo.getBelnelixUser() == null) {
            return;
        }

        // 加载基本信息
        UserSocial userBaseInfo = userInfo.getBelnelixUser();
        mTvAuthorName.setText(userBaseInfo.getNickname());

        // 头像处理
        ImageLoader.loadCircleImage(context, userBaseInfo.getHeadPhoto(), mIvAuthorIcon);
    }

    /**
     * 检查是否显示详情
     */
    private void checkUseDetail() {
        if (data.isUseDetail()) {
            // Uses alpha rather than visibility, so the QR area keeps its place and toggleQRAnim
            // can fade it back in. The logo's alpha is not changed here.
            mRlQrcodeCont.setAlpha(1);
        } else {
            mRlQrcodeCont.setAlpha(0);
        }
    }

    public void toggleQRAnim(boolean showQR) {
        // Both views exist only after initView, so earlier calls do nothing.
        if (mRlQrcodeCont == null || mIvPosterLogo == null) {
            return;
        }

        //参数设置
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator bottomAnim;
        ObjectAnimator logtipAnim;
        if (showQR) {
            bottomAnim = ObjectAnimator.ofFloat(mRlQrcodeCont, "alpha", 0, 1);
            logtipAnim = ObjectAnimator.ofFloat(mIvPosterLogo, "alpha", 1, 0);
        } else {
            bottomAnim = ObjectAnimator.ofFloat(mRlQrcodeCont, "alpha", 1, 0);
            logtipAnim = ObjectAnimator.ofFloat(mIvPosterLogo, "alpha", 0, 1);
        }
        // The two animators run together for 500 ms, so one view fades out while the other fades
        // in.
        animSet.setDuration(500).play(bottomAnim).with(logtipAnim);
        animSet.start();
    }

    public void showResultPoster(boolean isShowQR) {
        if (mRlQrcodeCont == null || mIvPosterLogo == null) {
            return;
        }

        // Gives the same end state as toggleQRAnim but applies it at once, with the QR area and
        // the logo always at opposite alpha.
        mRlQrcodeCont.setAlpha(isShowQR ? 1 : 0);
        mIvPosterLogo.setAlpha(isShowQR ? 0 : 1);
    }
}
