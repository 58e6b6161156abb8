/*
 * A share-page button labeled 重新发布 with the x3_btn_share_title icon; doShare delegates the action
 * to the presenter's publishWork.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 *  #分享按钮# : 重新发布作品
 *
 */
public class SharePublishHolder extends BaseShareHolder {

    public SharePublishHolder(Context context, SharePresenter presenter) {
        super(context, presenter,  R.drawable.x3_btn_share_title, "重新发布");
    }

    @Override
    public void doShare() {
        // Nothing happens when the presenter is null.
        if(mPresenter != null){
            mPresenter.publishWork();
        }
    }
}
