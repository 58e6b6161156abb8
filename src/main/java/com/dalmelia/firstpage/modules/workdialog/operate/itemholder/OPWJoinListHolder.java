/*
 * Menu button, without a VIP badge, whose click calls the presenter's gotoJoinList. It is ignored
 * when no presenter was given.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

public class OPWJoinListHolder extends OPWBaseHolder {
    public OPWJoinListHolder(Context context, WorkOperatePresenter workOperatePresenter) {
        super(context, workOperatePresenter, "参与人", false);
    }

    @Override
    public void doShare() {
        if(mPresenter != null) mPresenter.gotoJoinList();
    }
}
