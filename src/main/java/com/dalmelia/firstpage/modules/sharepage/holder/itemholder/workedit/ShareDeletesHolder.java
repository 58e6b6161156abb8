/*
 * A share-page button labeled 关闭作品 with the x3_btn_share_close icon; doShare delegates the action
 * to the presenter's closeWork.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 关闭作品
 *
 */
public class ShareDeletesHolder extends BaseShareHolder {

    public ShareDeletesHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_close, "关闭作品");
    }

    @Override
    public void doShare() {
        // A null presenter makes the action a no-op.
        if(mPresenter != null){
            mPresenter.closeWork();
        }
    }
}
