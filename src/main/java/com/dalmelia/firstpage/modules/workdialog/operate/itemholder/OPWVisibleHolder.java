/*
 * Menu button, without a VIP badge, whose click calls the presenter's setWorkVis. It is skipped
 * when no presenter was given.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

/**
 * 设置谁可以看见该作品
 */
public class OPWVisibleHolder extends OPWBaseHolder {
    public OPWVisibleHolder(Context context, WorkOperatePresenter workOperatePresenter) {
        super(context, workOperatePresenter, "谁能看", false);
    }

    @Override
    public void doShare() {
        if(mPresenter != null) mPresenter.setWorkVis();
    }

}
