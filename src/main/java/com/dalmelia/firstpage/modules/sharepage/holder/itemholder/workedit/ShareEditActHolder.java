/*
 * A share-page button labeled 编辑 with the x3_btn_share_edit icon; doShare delegates the action to
 * the presenter's editWork.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 编辑
 *
 */
public class ShareEditActHolder extends BaseShareHolder {

    public ShareEditActHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_edit, "编辑");
    }

    @Override
    public void doShare() {
        // A null presenter makes the action a no-op.
        if(mPresenter != null){
            mPresenter.editWork();
        }
    }
}
