package com.dalmelia.firstpage.modules.creatework.holder;

import android.app.Activity;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;

/**
 * Advanced publish setting: the barrage (viewers' bubble comments over the work) switch; turning it writes 1 / 0 into the
 * work being published.
 */
public class ChildBarrageHolder extends ChildSwitchHolder {

    public ChildBarrageHolder(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        return inflateSwitch(R.layout.layout_spinner_barrage, R.id.sb_barrage);
    }

    @Override
    protected void writeStatus(WorkInfo workInfo, int status) {
        workInfo.setPapawStatus(status);
    }
}
