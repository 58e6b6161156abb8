/*
 * Menu button, without a VIP badge, labelled from the convert_to_normal string resource, whose
 * click calls the presenter's convertToNormalWork. A null presenter makes it a no-op.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

public class OPWConvertHolder extends OPWBaseHolder {
    public OPWConvertHolder(Context context, WorkOperatePresenter workOperatePresenter) {
        super(context, workOperatePresenter, context.getString(R.string.convert_to_normal), false);
    }

    @Override
    public void doShare() {
        if(mPresenter != null) mPresenter.convertToNormalWork();
    }
}
