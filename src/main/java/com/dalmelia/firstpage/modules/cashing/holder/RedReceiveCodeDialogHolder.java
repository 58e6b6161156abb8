/*
 * Overlay dialog that shows a cashing code and lets the user copy it or close it. showDialog and
 * closeDialog set isShowing and run doAnimator. doAnimator fades the shade and the content
 * together; it attaches the dialog view to the parent when the show animation starts and detaches
 * it when the hide animation ends. initDialogView binds the views and click targets, and
 * refreshView writes the model's code into the text.
 */
package com.dalmelia.firstpage.modules.cashing.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.cashing.domain.CashingCredentialDisplayModel;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 提现码显示弹窗
 */
public class RedReceiveCodeDialogHolder extends CommonBaseDialogHolder<CashingCredentialDisplayModel>
        implements View.OnClickListener {

    private View mIvDiaShader;
    private View mRlContent;

    private TextView mTvCode;

    public RedReceiveCodeDialogHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    /**
     * On show, the content fades from 0 to 1 over 300 ms and the shade from 0 to 0.8 over 250 ms.
     * Hide runs the same values in reverse, so the shade never goes fully opaque.
     */
    private void doAnimator(boolean isShow) {
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(mRlContent, "Alpha",
                isShow ? 0 : 1, isShow ? 1 : 0)
                .setDuration(300);
        ObjectAnimator shaderAnimator = ObjectAnimator.ofFloat(mIvDiaShader, "Alpha",
                isShow ? 0 : 0.8f, isShow ? 0.8f : 0)
                .setDuration(250);

        // 执行动画
        AnimatorSet set = new AnimatorSet();
        // play with with starts both fades at the same moment.
        set.play(shaderAnimator).with(contentAnimator);
        if (isShow) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Nothing is added when there is no parent or the view is already attached, so
                    // repeated show calls do not add it twice.
                    if (mParentsView == null || mDialogView.getParent() != null) {
                        return;
                    }
                    mParentsView.addView(mDialogView);
                }
            });
        } else {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // isShowing is checked only when the fade-out ends, so a showDialog called
                    // during the fade-out keeps the view attached.
                    if (mParentsView == null || isShowing) {
                        return;
                    }
                    mParentsView.removeView(mDialogView);
                }
            });
        }
        set.start();
    }

    @Override
    public void closeDialog() {
        doAnimator(false);
        // isShowing turns false at once, while the view stays attached until the fade-out
        // finishes.
        isShowing = false;
    }

    @Override
    public View initDialogView() {
        View rootView = View.inflate(context, R.layout.dialog_receive_red, null);
        mIvDiaShader = rootView.findViewById(R.id.iv_dialog_background);
        mRlContent = rootView.findViewById(R.id.rl_dialog_container);
        mTvCode = (TextView) rootView.findViewById(R.id.tv_receive_red_code);

        rootView.findViewById(R.id.tv_click_copy).setOnClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_click_copy:
                // Copies the text as shown on screen rather than the model field, confirms with a
                // toast, then closes the dialog.
                ClipboardManager manager = (ClipboardManager) UIUtils.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setText(mTvCode.getText());
                UIUtils.showToastSafe("已复制到剪切板");
                closeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
        // With no data, the code text keeps its earlier value.
        if (data != null) {
            mTvCode.setText(data.getCashingCode());
        }
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        doAnimator(true);
        isShowing = true;
        // Always returns null; MyIncomeFragment ignores the return value.
        return null;
    }

}
