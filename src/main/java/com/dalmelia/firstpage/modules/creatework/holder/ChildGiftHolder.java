package com.dalmelia.firstpage.modules.creatework.holder;

import android.app.Activity;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;

/**
 * Advanced publish setting: the gift (users can send the work gifts) switch; turning it writes 1 / 0 into the
 * work being published.
 */
public class ChildGiftHolder extends ChildSwitchHolder {

    public ChildGiftHolder(Activity activity) {
        super(activity);
    }

    @Override
    public View initView() {
        return inflateSwitch(R.layout.layout_spinner_gift, R.id.sb_gift);
    }

    @Override
    protected void writeStatus(WorkInfo workInfo, int status) {
        workInfo.setGiftable(status);
    }
}
