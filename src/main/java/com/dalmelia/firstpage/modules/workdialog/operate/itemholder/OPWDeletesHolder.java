/*
 * Menu button whose click calls the presenter's closeWork. The label is recoloured and no VIP
 * badge shows.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;

public class OPWDeletesHolder extends OPWBaseHolder {
    public OPWDeletesHolder(Context context, WorkOperatePresenter mPresenter) {
        super(context, mPresenter, "关闭/删除", false);
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            mPresenter.closeWork();
        }
    }

    /**
     * Hook called from OPWBaseHolder.initView after the label is set. It colours the label with
     * the red_text_2 colour resource.
     */
    @Override
    public void setTextMore(TextView tvBtnText) {
        tvBtnText.setTextColor(
                context.getResources()
                        .getColor(R.color.red_text_2));
    }
}
