/*
 * A share-panel button with the QQ icon. doShare calls doQQClientShare, which checks that QQ is
 * installed before sharing the link card, and it is skipped when there is no presenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class ShareQQHolder extends BaseShareHolder {

    public ShareQQHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.share_qq, "QQ");
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            mPresenter.doQQClientShare();
        }
    }
}
