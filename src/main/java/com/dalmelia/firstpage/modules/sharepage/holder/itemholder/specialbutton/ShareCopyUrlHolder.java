/*
 * A share-page button labeled 复制链接 with the x3_btn_share_copy icon; doShare delegates the copy to
 * the presenter's doCopyUrl.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.specialbutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 复制链接
 *
 */
public class ShareCopyUrlHolder extends BaseShareHolder {

    public ShareCopyUrlHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_copy, "复制链接");
    }

    @Override
    public void doShare() {
        // Guarded so a holder built without a presenter ignores the action.
        if (mPresenter != null) {
            mPresenter.doCopyUrl();
        }
    }
}
