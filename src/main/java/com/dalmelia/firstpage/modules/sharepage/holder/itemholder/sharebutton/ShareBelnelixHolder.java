/*
 * A share-page button labeled 初页 with the x3_btn_share_belnelix icon; doShare passes the action to
 * the presenter's doChuyesShare.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.sharebutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 *  #分享按钮# : 分享初页
 */
public class ShareBelnelixHolder extends BaseShareHolder{


    public ShareBelnelixHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_belnelix, "初页");
    }


    @Override
    public void doShare() {
        // Without a presenter the action is silently dropped rather than throwing.
        if(mPresenter != null){
            mPresenter.doChuyesShare();
        }
    }

}
