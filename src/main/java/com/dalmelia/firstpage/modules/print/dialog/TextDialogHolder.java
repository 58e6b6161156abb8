/*
 * Overlay that shows one block of text in mParentsView with the same fade-in and fade-out as the
 * print confirmation. showDialog adds the view as its fade starts, and closeDialog removes it when
 * its fade ends. No click handling exists in this class, so whoever shows it must call
 * closeDialog. setContent fills the text label.
 */
package com.dalmelia.firstpage.modules.print.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;

public class TextDialogHolder extends CommonBaseDialogHolder {

    private View mIvDiaShader;
    private View mRlContent;
    private AnimatorSet mAnimSet;
    private TextView mTvContent;

    public TextDialogHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    /**
     * 动画展示或则是隐藏
     *
     * @param isShowing
     */
    private void doAnimator(boolean isShowing) {
        // Content alpha goes from 0 to 1 over 300 ms when showing, or from 1 to 0 when hiding.
        ObjectAnimator dailog = ObjectAnimator
                .ofFloat(mRlContent, "Alpha", isShowing ? 0f : 1f, isShowing ? 1f : 0f)
                .setDuration(300);
        // Shade alpha goes from 0 to 0.8 over 250 ms, or the reverse, finishing before the content
        // fade.
        ObjectAnimator dailogBg = ObjectAnimator
                .ofFloat(mIvDiaShader, "Alpha", isShowing ? 0f : 0.8f, isShowing ? 0.8f : 0f)
                .setDuration(250);
        if (mAnimSet != null) {
            // Ends any running fade so a pending removal happens before the view is added again.
            mAnimSet.cancel();
        }
        AnimatorSet animSet = new AnimatorSet();
        mAnimSet = animSet;
        // Both fades start at once, and the set ends after the 300 ms content fade.
        animSet.play(dailogBg).with(dailog);

        if (isShowing) {
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // With no parent, nothing is added, but the fade still runs.
                    if (mParentsView == null) return;

                    mParentsView.addView(mDialogView);
                }
            });
        } else {
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removal waits for the fade end, so the text stays visible while fading out.
                    if (mParentsView == null) return;
                    mParentsView.removeView(mDialogView);
                }
            });
        }

        animSet.start();
    }

    @Override
    public void closeDialog() {
        doAnimator(false);
        // isShowing turns false right away, even though the view is detached only when the fade
        // ends.
        isShowing = false;
    }

    @Override
    public View initDialogView() {
        View rootView = View.inflate(context, R.layout.dialog_text_holder, null);
        //背景阴影层
        mIvDiaShader = rootView.findViewById(R.id.iv_dialog_background);
        //内容模块
        mRlContent = rootView.findViewById(R.id.rl_dialog_container);


        // Kept so setContent can change the text after the view is built.
        mTvContent = (TextView) rootView.findViewById(R.id.tv_dialog_text);


        return rootView;
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        doAnimator(true);
        isShowing = true;
        // Returns null rather than a holder.
        return null;
    }

    public void setContent(String content) {
        // mTvContent is assigned in initDialogView, so this relies on the dialog view having been
        // built already.
        mTvContent.setText(content);
    }
}
