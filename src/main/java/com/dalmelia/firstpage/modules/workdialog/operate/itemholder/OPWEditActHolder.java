/*
 * Menu button, without a VIP badge, whose click calls the presenter's editWork. A null presenter
 * makes the click do nothing.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

public class OPWEditActHolder extends OPWBaseHolder {
    public OPWEditActHolder(Context context, WorkOperatePresenter mPresenter) {
        super(context, mPresenter, "修改作品", false);
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            mPresenter.editWork();
        }
    }
}
