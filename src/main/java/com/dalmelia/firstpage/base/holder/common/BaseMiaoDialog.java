/*
 * Dialog holder that fades a dialog layout in and out over the Activity's decor view instead of
 * adding or removing it at once. The layout-id constructor stores the id before initWhenConstruct,
 * because that call reaches initDialogView, which inflates it; the context-only constructor builds
 * nothing itself. showDialog and closeDialog both go through doAnimator, which attaches the view
 * when a fade-in starts and detaches it when a fade-out ends.
 */
package com.dalmelia.firstpage.base.holder.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;

/**
 * 带动画的Dialog的基类
 */
public class BaseMiaoDialog extends CommonBaseDialogHolder {

    public int mLayoutResId;
    private View mRlContent;
    private View mIvDiaShader;

    public BaseMiaoDialog(Context context, int layoutResId) {
        super(context);
        mLayoutResId = layoutResId;
        initWhenConstruct();
    }

    public BaseMiaoDialog(Context context) {
        super(context);
    }

    @Override
    public void refreshView() {

    }

    /**
     * 运行动画为isOpen = true 时打开， false时关闭
     * @param isOpen
     */
    private void doAnimator(final boolean isOpen) {
        // Each animation starts from fixed endpoints whatever the current alpha is: the content
        // goes from 0 to 1 and the shade from 0 to 0.8, or the reverse when closing.
        ObjectAnimator containerObjectAnimator = ObjectAnimator.ofFloat(mRlContent, "Alpha", isOpen ? 0f : 1f, isOpen ? 1f : 0f)
                .setDuration(300);   //300为动画持续时间

        ObjectAnimator bgObjectAnimator = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha", isOpen ? 0f : 0.8f, isOpen ? 0.8f:0f)
                .setDuration(250);
        AnimatorSet diaAnimator = new AnimatorSet();
        diaAnimator.play(bgObjectAnimator).with(containerObjectAnimator);
        if (isOpen) {
            diaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Skips the add when the view already has a parent, so opening a dialog that
                    // is still attached does not attach it twice.
                    if (mParentsView == null || mDialogView.getParent() != null) {
                        return;
                    }
                    mParentsView.addView(mDialogView);
                }
            });

        } else {
            diaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // If the dialog was shown again before this fade-out finished, isShowing is
                    // true and the view stays attached.
                    if (mParentsView == null || isShowing) {
                        return;
                    }
                    mParentsView.removeView(mDialogView);
                }
            });
        }

        diaAnimator.start();
    }

    @Override
    public void closeDialog() {
        doAnimator(false);
        // The flag is set after the animation starts, but it is read only when the fade ends, so
        // the end listener sees false.
        isShowing = false;
    }

    @Override
    public View initDialogView() {
        View diaView = View.inflate(context, mLayoutResId, null);
        mIvDiaShader = diaView.findViewById(R.id.iv_dialog_background);
        mRlContent = diaView.findViewById(R.id.rl_dialog_container);
        initCustomView(diaView);
        diaView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        return diaView;
    }

    public void initCustomView(View diaView){

    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        doAnimator(true);
        isShowing = true;
        return null;
    }


}
