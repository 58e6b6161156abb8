/*
 * A share-panel button whose doShare opens the system share chooser through the presenter. It
 * calls mPresenter without a null check, so a presenter must be supplied.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class ShareMoreHolder extends BaseShareHolder {

    public ShareMoreHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.share_more, "更多");
    }

    @Override
    public void doShare() {
        mPresenter.doMoreShare();
    }
}
