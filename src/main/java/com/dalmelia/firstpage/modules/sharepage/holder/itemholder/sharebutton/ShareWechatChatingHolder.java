/*
 * A share-page button labeled 微信好友 that routes through the presenter's doWechatShare with
 * SHARE_WECHAT_CHATING; the 微信朋友圈 button calls the same method, and only the constant differs.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 微信好友分享
 *
 */
public class ShareWechatChatingHolder extends BaseShareHolder {

    public ShareWechatChatingHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.btn_share_weixin, "微信好友");
    }



    @Override
    public void doShare() {
        // Skips the share entirely when the presenter is null.
        if (mPresenter != null) {
            mPresenter.doWechatShare(SharePresenter.SHARE_WECHAT_CHATING);
        }
    }

}
