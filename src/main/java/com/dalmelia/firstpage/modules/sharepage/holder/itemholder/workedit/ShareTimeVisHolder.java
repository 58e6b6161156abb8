/*
 * A share-page button labeled 隐私 with the x3_btn_share_private icon; doShare calls the presenter's
 * setTimeVis. ShareVisibleHolder shows the same icon and label but calls setWorkVis instead.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.workedit;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * #分享按钮# : 设置作品是否可见
 *
 */
public class ShareTimeVisHolder extends BaseShareHolder {

    public ShareTimeVisHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_private, "隐私");
    }

    @Override
    public void doShare() {
        // Becomes a no-op without a presenter.
        if(mPresenter != null){
            mPresenter.setTimeVis();
        }
    }
}
