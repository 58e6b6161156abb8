/*
 * Menu button, shown with the VIP badge, whose click copies the work only for VIP users.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.utils.FunnelUtils;

public class OPWCopyHolder extends OPWBaseHolder {
    public OPWCopyHolder(Context context, WorkOperatePresenter workOperatePresenter) {
        super(context, workOperatePresenter, "复制作品", true);
    }

    @Override
    public void doShare() {
        if(mPresenter != null){
            // Non-VIP users instead get an event passed to FunnelUtils and the VIP dialog, which
            // receives this button's label.
            if(mPresenter.isVip()){
                mPresenter.copyWork();
            }else {
                FunnelUtils.event(context, "belnelix_vip_center", "copywork");
                mPresenter.showVipDialog(btnText);
            }
        }
    }
}
