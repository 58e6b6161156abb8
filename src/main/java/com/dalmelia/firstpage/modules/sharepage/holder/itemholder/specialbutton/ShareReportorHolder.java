/*
 * A share-page button labeled 举报 with the x3_btn_share_report icon; doShare delegates the action
 * to the presenter's doReport.
 */
package com.dalmelia.firstpage.modules.sharepage.holder.itemholder.specialbutton;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.sharepage.holder.itemholder.BaseShareHolder;
import com.dalmelia.firstpage.modules.sharepage.presenter.SharePresenter;

/**
 * # 分享按钮#: 举报
 *
 */
public class ShareReportorHolder extends BaseShareHolder{

    public ShareReportorHolder(Context context, SharePresenter presenter) {
        super(context, presenter, R.drawable.x3_btn_share_report, "举报");
    }

    @Override
    public void doShare() {
        // Nothing happens when the presenter is null.
        if(mPresenter != null){
            mPresenter.doReport();
        }
    }
}
