/*
 * A share-page button labeled QQ空间 whose doShare calls doTencentShare with SHARE_WITH_QQ_MYZONE,
 * the same presenter entry point the QQ button uses with another constant.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : qq空间分享
 *
 */
public class ShareQzoneHolder extends BaseShareHolder {

    public ShareQzoneHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_qqzone, "QQ空间");
    }



    @Override
    public void doShare() {
        // Does nothing when no presenter was supplied.
        if (mPresenter != null) {
            mPresenter.doTencentShare(SharePresenter.SHARE_WITH_QQ_MYZONE);
        }
    }
}
