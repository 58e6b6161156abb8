/*
 * A share-page button labeled 微博 with the x3_btn_share_weibo icon; doShare forwards to the
 * presenter's doWeibosShare, which takes no argument.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 微博分享
 *
 */
public class ShareWeiboHolder extends BaseShareHolder {


    public ShareWeiboHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_weibo, "微博");
    }


    @Override
    public void doShare() {
        // Nothing happens if the presenter is null.
        if(mPresenter != null){
            mPresenter.doWeibosShare();
        }
    }
}
