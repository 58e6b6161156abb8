/*
 * Menu button, without a VIP badge, whose click calls the presenter's publishWork. It does nothing
 * when no presenter was given.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

public class OPWPublishHolder extends OPWBaseHolder {
    public OPWPublishHolder(Context context, WorkOperatePresenter workOperatePresenter) {
        super(context, workOperatePresenter, "封面标题/设置", false);
    }

    @Override
    public void doShare() {
        if(mPresenter != null) mPresenter.publishWork();
    }
}
