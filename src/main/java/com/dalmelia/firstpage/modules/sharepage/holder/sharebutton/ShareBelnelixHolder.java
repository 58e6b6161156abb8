/*
 * A share-panel button with the launcher icon and the label 初页. doShare calls the presenter's
 * doChuyesShare, which leaves the share to the view's forward, and it does nothing when there is
 * no presenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class ShareBelnelixHolder extends BaseShareHolder {

    public ShareBelnelixHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.mipmap.ic_launcher, "初页");
    }

    @Override
    public void doShare() {
        if(mPresenter != null) mPresenter.doChuyesShare();
    }
}
