/*
 * A share-panel button for a WeChat chat. doShare calls doWechatChatingShare, which checks for
 * WeChat and sends a link card with type SHARE_WECHAT_CHATING, and it does nothing without a
 * presenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class ShareWechatChatingHolder extends BaseShareHolder {

    public ShareWechatChatingHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.share_wechat, "微信好友");
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            mPresenter.doWechatChatingShare();
        }
    }
}
