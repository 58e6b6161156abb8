/*
 * A share-page button labeled 二维码 with the x3_btn_share_code icon; doShare delegates the action to
 * the presenter's doEncode2.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.specialbutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 *  #分享按钮# : 分享二维码
 *
 */
public class ShareEncode2Holder extends BaseShareHolder{

    public ShareEncode2Holder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_code, "二维码");
    }

    @Override
    public void doShare() {
        // With a null presenter the action is dropped.
        if(mPresenter != null){
            mPresenter.doEncode2();
        }
    }
}
