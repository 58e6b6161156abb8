/*
 * Button without a VIP badge. Its click passes a start event to FunnelUtils, then asks the
 * presenter to run checkMiaoPermission.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.utils.FunnelUtils;

public class OPWMiaoHolder extends OPWBaseHolder {
    public OPWMiaoHolder(Context context, BrowseWorkContract.View browseWorkView,
                         WorkOperatePresenter workOperatePresenter) {
        super(context, browseWorkView, workOperatePresenter, "制作同款", false);
    }

    @Override
    public void doShare() {
        // 同款
        FunnelUtils.event(context, "belnelix_miao_start");
        // The presenter is called without a null check here, so it must be non-null when the
        // button is clicked.
        mPresenter.checkMiaoPermission();
    }
}
