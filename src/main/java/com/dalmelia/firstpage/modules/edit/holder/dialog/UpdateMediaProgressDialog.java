/*
 * Progress dialog for media uploads that attaches its view to a parent FrameLayout instead of
 * opening a window. showDialog adds the view and closeDialog removes it, and both do nothing when
 * mParentsView is null. The maximum, progress and count calls pass straight to the
 * MediaProgressView built in initDialogView.
 */
package com.dalmelia.firstpage.modules.edit.holder.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.view.ui.widget.MediaProgressView;

public class UpdateMediaProgressDialog extends CommonBaseDialogHolder {

    private MediaProgressView mProgressView;
    private TextView mTvProgress;

    public UpdateMediaProgressDialog(Context _context) {
        super(_context);
        initWhenConstruct();
    }

    @Override
    public void closeDialog() {
        FrameLayout parentsView = mParentsView;
        if (parentsView == null) return;
        isShowing = false;
        parentsView.removeView(mDialogView);
    }


    public int getMaxvalue() {
        return mProgressView.getMaxvalue();
    }

    public int getProgress() {
        return mProgressView.getProgress();
    }

    @Override
    public View initDialogView() {
        View dialogView = View.inflate(context,R.layout.dialog_media_progress, null);
        mTvProgress = (TextView) dialogView.findViewById(R.id.tv_progress);
        mProgressView=(MediaProgressView)dialogView.findViewById(R.id.progress_wheel);
        return dialogView;
    }

    /**
     * The maximum is passed to the progress view as its media count.
     */
    public void setMaxValue(int mediaCount) {
        mProgressView.setMediaCount(mediaCount);

    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        if (mParentsView == null) return null;

        // Removing the view first stops a repeated show from adding the same view twice, which
        // addView rejects for a view that already has a parent.
        if (isShowing()) {
            mParentsView.removeView(mDialogView);
        }

        // 设置弹框显示状态为true
        isShowing = true;
        mParentsView.addView(mDialogView);

        // Always returns null, so callers cannot chain on the result.
        return null;
    }

    /**
     * 更新进度条
     */
    public synchronized void updateProgress(int progress) {
        mProgressView.setProgress(progress);
    }
}
