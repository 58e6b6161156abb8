/*
 * Shows a dialog-style prompt for an FPOfficalActsInfo item: the work's thumbnail, title and
 * description plus a user's photo and name, faded in over a shaded background. refreshView copies
 * the user and jump data out of the item and then fills the work and user views. onClick sends
 * taps to HeadInteractAssistant: the thumbnail opens the work URL, and the photo, title or name
 * open the user's centre. showDialog and closeDialog both call doAnimator, which attaches
 * mDialogView to mParentsView when the fade-in starts and detaches it when the fade-out ends. Taps
 * on the thumbnail, photo, title or name do nothing until refreshView has run on non-empty data.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.dailyrec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo.JumpData;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.HeadInteractAssistant;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;

/**
 * 设置成toplove 的提示
 */
public class TopLoveDialogHolder extends CommonBaseDialogHolder<FPOfficalActsInfo> implements View.OnClickListener {
    /**
     * Receives the browse and user-centre requests from onClick; it is set once by the constructor
     * and is never checked for null.
     */
    public HeadInteractAssistant mAssist;

    /**
     * 关闭按钮
     */
    private ImageView mIvClosesBtn;

    private ImageView mIvWorkThumb;
    private TextView mTvWorksName;
    private TextView mTvWorksDesc;
    private ImageView mIvUserPhoto;
    private TextView mTvUsersName;


    private View mIvDiaShader;

    /**
     * 内容view
     */
    private View mLlInfosCont;

    /**
     * 使用時需要解析數據
     */
    private User userData;
    /**
     * Filled by parseData and read by the thumbnail tap for its work URL; it stays null until
     * refreshView has run on non-empty data.
     */
    private JumpData jumpData;

    public TopLoveDialogHolder(Context context, HeadInteractAssistant data) {
        super(context);
        mAssist = data;
        // The assistant is stored before initWhenConstruct is called, so it is already set when
        // that call runs.
        initWhenConstruct();
    }


    /**
     * 动画
     * @param open
     */
    private void doAnimator(boolean open) {
        // Both fades run together. When opening, the content goes from 0 to 1 alpha over 300 ms
        // and the shade from 0 to 0.8 over 250 ms; closing uses the reverse ranges, so the shade
        // never passes 0.8 alpha.
        ObjectAnimator animFadeFir = ObjectAnimator.ofFloat(mLlInfosCont, "Alpha",
                new float[]{open ? 0f : 1f, open ? 1f : 0f}).setDuration(300);
        ObjectAnimator animFadeSec = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha",
                new float[]{open ? 0f : 0.8f, open ? 0.8f : 0f,}).setDuration(250);


        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.play(animFadeSec).with(animFadeFir);
        // Opening attaches the view when the animation starts so the fade-in can be seen; the
        // getParent check stops a repeated showDialog from adding a view that already has a
        // parent, which Android rejects with an exception.
        if (open) {
            animSetXY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (mParentsView == null || mDialogView.getParent() != null) {
                        return;
                    }
                    mParentsView.addView(mDialogView);
                }
            });
        } else {
            // Closing detaches the view only after the fade-out ends, so it stays on screen while
            // it fades.
            animSetXY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mParentsView == null) {
                        return;
                    }
                    mParentsView.removeView(mDialogView);
                }
            });
        }
        animSetXY.start();

    }

    @Override
    public void closeDialog() {
        // The view is not removed here; removal happens in the animation's end listener.
        doAnimator(false);
    }

    @Override
    public View initDialogView() {
        View view = View.inflate(context, R.layout.x2_holder_firstpage_daily_toplove, null);
        mIvDiaShader = view.findViewById(R.id.iv_dialog_background);
        mLlInfosCont = view.findViewById(R.id.ll_info_container);
        mIvClosesBtn = (ImageView) view.findViewById(R.id.iv_close_btn);
        mIvWorkThumb = (ImageView) view.findViewById(R.id.iv_thumbnail);
        mTvWorksName = (TextView) view.findViewById(R.id.tv_work_tittle);
        mTvWorksDesc = (TextView) view.findViewById(R.id.iv_work_descript);
        mIvUserPhoto = (ImageView) view.findViewById(R.id.iv_user_photo);
        mTvUsersName = (TextView) view.findViewById(R.id.tv_user_name);

        // The description view gets no listener, so tapping it does nothing; the title leads to
        // the user centre, not to the work.
        mIvClosesBtn.setOnClickListener(this);
        mIvWorkThumb.setOnClickListener(this);
        mIvUserPhoto.setOnClickListener(this);
        mTvWorksName.setOnClickListener(this);
        mTvUsersName.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_btn:
                closeDialog();
                break;
            case R.id.iv_thumbnail:
                if (jumpData != null) {
                    mAssist.browseWork(jumpData.getWorkUrl());
                }
                break;
            case R.id.iv_user_photo:
            case R.id.tv_work_tittle:
            case R.id.tv_user_name:
                if (userData != null) {
                    mAssist.gotoOtherCenter(userData.getId());
                }
                break;
        }
    }

    @Override
    public void refreshView() {
        // With null or empty data, the views and the cached user and jump data keep whatever the
        // previous refresh set.
        if (data == null || data.isEmpty()) {
            return;
        }
        // parseData must run first, because loadUserInfo and onClick read the fields it fills.
        parseData();
        loadWorkInfo();
        loadUserInfo();
    }

    /**
     * 解析出所需属性
     */
    private void parseData() {
        userData = data.getUser();
        jumpData = data.getJumpData();
    }

    private void loadUserInfo() {

        if (userData == null) {
            return;
        }
        ImageLoader.loadCircleImage(context, userData.getHeadPhotoUrl(), mIvUserPhoto);
        mTvUsersName.setText(userData.getNickname());
    }

    private void loadWorkInfo() {
        // Reads the item directly instead of a cached field; refreshView's guard ensures data is
        // non-null here.
        ImageLoader.loadImage(context, data.getThumbnailUrl(), mIvWorkThumb);
        mTvWorksName.setText(data.getTitle());
        mTvWorksDesc.setText(data.getDescription());
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        doAnimator(true);
        // The return value is always null, whatever the animation does.
        return null;
    }
}
