package com.dalmelia.firstpage.modules.creatework.holder;

import android.app.Activity;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;

/**
 * Advanced publish setting: the "miao" switch, with a help tip; turning it writes 1 / 0 into the
 * work being published.
 */
public class ChildMiaoHolder extends ChildSwitchHolder {

    public ChildMiaoHolder(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        View rootView = inflateSwitch(R.layout.layout_spinner_miao, R.id.sb_miao);
        // The help button shows or hides the tip under the switch.
        final View tipContainer = rootView.findViewById(R.id.rl_miao_help_tip_container);
        tipContainer.setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_miao_help_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipContainer.setVisibility(tipContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        return rootView;
    }

    @Override
    protected void writeStatus(WorkInfo workInfo, int status) {
        workInfo.setMiao(status);
    }
}
