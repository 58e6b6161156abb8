/*
 * A share-page button labeled 微信朋友圈 that calls the presenter's doWechatShare with
 * SHARE_WECHAT_FRIENDS, sharing that method with the 微信好友 button, which passes
 * SHARE_WECHAT_CHATING.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 微信朋友圈分享
 *
 */
public class ShareWechatFriendsHolder extends BaseShareHolder {

    public ShareWechatFriendsHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.btn_share_friends, "微信朋友圈");
    }


    @Override
    public void doShare() {
        // A missing presenter makes doShare a no-op.
        if (mPresenter != null) {
            mPresenter.doWechatShare(SharePresenter.SHARE_WECHAT_FRIENDS);
        }
    }
}
