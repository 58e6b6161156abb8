/*
 * A share-panel button for Weibo. doShare calls doWeibosShare, which checks that the Weibo app is
 * installed and shares title, link and thumbnail, and it is skipped when there is no presenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class ShareWeiboHolder extends BaseShareHolder {

    public ShareWeiboHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.share_weibo, "微博");
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            mPresenter.doWeibosShare();
        }
    }
}
