/*
 * A share-panel button for WeChat moments. doShare calls doWechatFriendsShare, which checks for
 * WeChat and sends a link card with type SHARE_WECHAT_FRIENDS, and it does nothing without a
 * presenter.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

public class ShareWechatFriendsHolder extends BaseShareHolder {
    public ShareWechatFriendsHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.share_wechat_friends, "微信朋友圈");
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            mPresenter.doWechatFriendsShare();
        }
    }
}
