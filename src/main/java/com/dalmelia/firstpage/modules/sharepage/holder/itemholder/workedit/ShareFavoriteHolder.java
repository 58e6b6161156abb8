/*
 * A share-page button labeled 收藏 with the x3_btn_save icon; doShare delegates the action to the
 * presenter's favorWork.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 *  #分享按钮# : 收藏作品
 *
 */
public class ShareFavoriteHolder extends BaseShareHolder {


    public ShareFavoriteHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_save, "收藏");
    }

    @Override
    public void doShare() {
        // A null presenter makes the action a no-op.
        if(mPresenter != null){
            mPresenter.favorWork();
        }
    }
}
