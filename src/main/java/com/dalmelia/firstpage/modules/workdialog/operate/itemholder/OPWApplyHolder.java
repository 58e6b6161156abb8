/*
 * Menu button, without a VIP badge, labelled from the apply string resource, whose click calls the
 * presenter's apply.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

public class OPWApplyHolder extends OPWBaseHolder {
    public OPWApplyHolder(Context context, WorkOperatePresenter workOperatePresenter) {
        super(context, workOperatePresenter, context.getString(R.string.apply), false);
    }

    @Override
    public void doShare() {
        // A null presenter turns the click into a no-op.
        if(mPresenter != null) mPresenter.apply();
    }
}
