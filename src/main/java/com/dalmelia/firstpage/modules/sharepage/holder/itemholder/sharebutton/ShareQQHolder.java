/*
 * A share-page button labeled QQ whose doShare calls the presenter's doTencentShare with
 * SHARE_WITH_QQ_CLIENT; the Qzone button uses the same method with a different constant.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : qq分享
 *
 */
public class ShareQQHolder extends BaseShareHolder {

    public ShareQQHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_qq, "QQ");
    }


    @Override
    public void doShare() {
        // A null presenter turns the action into a no-op.
        if (mPresenter != null) {
            mPresenter.doTencentShare(SharePresenter.SHARE_WITH_QQ_CLIENT);
        }
    }
}
