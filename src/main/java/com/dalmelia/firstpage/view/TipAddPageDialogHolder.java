/*
 * Holds a tip overlay whose layout has a single image. showDialog adds mDialogView to
 * mParentsView, and closeDialog removes it; tapping the image also calls closeDialog.
 */
package com.dalmelia.firstpage.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;

public class TipAddPageDialogHolder extends CommonBaseDialogHolder implements View.OnClickListener {
    private ImageView mIvTip;

    public TipAddPageDialogHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View initDialogView() {
        View ret = View.inflate(context, R.layout.tip_add_page_holder, null);
        mIvTip = (ImageView) ret.findViewById(R.id.iv_tip);
        mIvTip.setOnClickListener(this);
        return ret;
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        // The view is removed first when it is already showing, because addView throws for a view
        // that still has a parent.
        if (isShowing()) {
            mParentsView.removeView(mDialogView);
        }

        isShowing = true;
        mParentsView.addView(mDialogView);
        // Always returns null.
        return null;
    }

    @Override
    public void closeDialog() {
        isShowing = false;
        mParentsView.removeView(mDialogView);
    }

    @Override
    public void onClick(View v) {
        closeDialog();
    }

}
