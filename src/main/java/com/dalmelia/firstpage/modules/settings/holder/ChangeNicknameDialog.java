/*
 * Shows a dialog offering either to open the VIP centre or to go on changing the name. Every tap
 * closes the dialog first. The VIP choice also logs a funnel event and starts VipCenterActivity,
 * while the change-now choice does nothing more.
 */
package com.dalmelia.firstpage.modules.settings.holder;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.BaseMiaoDialog;
import com.dalmelia.firstpage.modules.vipcenter.activity.VipCenterActivity;
import com.dalmelia.firstpage.utils.FunnelUtils;

/**
 * 弹框-vip,修改作者
 */
public class ChangeNicknameDialog extends BaseMiaoDialog implements View.OnClickListener {
    public ChangeNicknameDialog(Context context) {
        super(context, R.layout.dialog_change_nickname);
    }

    @Override
    public void initCustomView(View root) {
        root.findViewById(R.id.tv_open_vip).setOnClickListener(this);
        root.findViewById(R.id.tv_change_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        closeDialog();
        switch (v.getId()) {
            case R.id.tv_open_vip:
                FunnelUtils.event(context,"belnelix_vip_center","changename");
                VipCenterActivity.startVipCenterActivity(context);
                break;
            case R.id.tv_change_now:
                // Closing the dialog above is the whole effect of this choice.
                break;
        }
    }
}
