/*
 * Holder that shows and hides its dialog view by adding it to and removing it from the Activity's
 * decor view, and tracks visibility in isShowing. initView needs an Activity context and builds
 * the view through the subclass's initDialogView; showDialog and closeDialog do nothing until
 * setData has supplied non-null data.
 */
package com.dalmelia.firstpage.base.holder.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;

/**
 * 带有显示和隐藏控制的Holder
 */
public abstract class CommonBaseDialogHolder<T> extends CommonBaseHolder<T> {


    // 是否正在显示
    public boolean isShowing = false;
    public FrameLayout mParentsView;
    public View mDialogView;

    public CommonBaseDialogHolder(Context context) {
        super(context);
    }

    @Override
    public void refreshView() {


    }

    public WorkOperateDialogHolder showDialog() {
        // 1.容错
        if (data == null || mParentsView == null) {
            return null;
        }
        // 2.已经展示时先移除
        if (isShowing()) {
            // Detaching first avoids adding a view that already has a parent, which
            // ViewGroup.addView rejects.
            mParentsView.removeView(mDialogView);
        }
        // 3.Dialog正在显示
        isShowing = true;
        View diaView = mDialogView;
        // 4.添加到父布局
        mParentsView.addView(diaView);
        return null;
    }

    public boolean isShowing() {
        return isShowing;
    }


    public void closeDialog() {
        if (data == null || mParentsView == null){
            return;
        }
        isShowing = false;
        mParentsView.removeView(mDialogView);
    }

    @Override
    public View initView() {
        Activity activity = ((Activity) context);
        // The decor view is cast to FrameLayout so the dialog view is added at the top level of
        // the window.
        this.mParentsView = (FrameLayout) activity.getWindow().getDecorView();
        mDialogView = initDialogView();
        return mDialogView;
    }

    /**
     * 初始化对话框
     *
     * @return 对话框
     */
    public abstract View initDialogView();

}
