/*
 * Shows a tag-setting prompt by fading in a dimming layer and a content panel, and fades them out
 * again to close. showDialog and closeDialog both go through doAnimator and flip the inherited
 * isShowing flag. The dialog view is attached to the inherited parent view when the fade-in starts
 * and detached when the fade-out ends. Any button click closes the prompt and stores a flag so it
 * is not shown again; the to-interest button also opens the label editor first.
 */
package com.dalmelia.firstpage.modules.homepage.holder.interest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.settings.activity.LabelsEditActivity;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * 设置标签弹出框
 */

public class InterestDialogHolder extends CommonBaseDialogHolder implements View.OnClickListener {
    /**
     * Dimming layer behind the panel, faded to at most 0.8 alpha.
     */
    private View mIvDiaShader;
    private View mRlContent;

    public InterestDialogHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public void closeDialog() {
        // isShowing turns false right after the fade-out starts; if showDialog sets it back to
        // true before the animation ends, the end listener keeps the view attached.
        doAnimator(false);
        isShowing = false;
    }

    @Override
    public View initDialogView() {
        View view = View.inflate(context, R.layout.dialog_interest, null);
        mIvDiaShader = view.findViewById(R.id.iv_dialog_background);
        mRlContent = view.findViewById(R.id.rl_dialog_container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_to_interest).setOnClickListener(this);
        return view;
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        doAnimator(true);
        isShowing = true;
        // No holder is returned to the caller.
        return null;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_to_interest) {
            context.startActivity(new Intent(context, LabelsEditActivity.class));
        }
        // Every registered button, including close and cancel, ends here, so each click dismisses
        // the prompt and stores the no-more-tip flag.
        closeDialog();
        //以后不再提示
        SPCacheUtil.putBoolean("show_interest_tip", false);
    }
    private void doAnimator(boolean showAdd) {
        // The panel fades between 0 and 1 over 300 ms, while the dimming layer fades between 0 and
        // 0.8 over 250 ms; both start together.
        float startAlphaNavi = showAdd ? 0f : 1f;
        float endAlphaNavi = showAdd ? 1f : 0f;
        ObjectAnimator aniNaviAlpha = ObjectAnimator.ofFloat(mRlContent, "Alpha", startAlphaNavi, endAlphaNavi).setDuration(300);

        float startAlpha = showAdd ? 0f : 0.8f;
        float endAlpha = showAdd ? 0.8f : 0f;
        ObjectAnimator aniPanelSlide = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha", startAlpha, endAlpha).setDuration(250);

        AnimatorSet panelAniSet = new AnimatorSet();
        panelAniSet.play(aniPanelSlide).with(aniNaviAlpha);

        if (showAdd) {
            panelAniSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Android throws if a view that already has a parent is added again, so
                    // attaching is skipped when the dialog is already in place.
                    if(mParentsView == null || mDialogView.getParent() != null) {
                        return;
                    }
                    mParentsView.addView(mDialogView);
                }
            });
        } else {
            panelAniSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removal happens only once the fade-out has finished, so the view stays
                    // visible while it fades.
                    if(mParentsView == null || isShowing) {
                        return;
                    }
                    mParentsView.removeView(mDialogView);
                }
            });
        }
        panelAniSet.start();
    }

}
