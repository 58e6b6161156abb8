/*
 * Shared base for the work-operation menu buttons. Each subclass supplies a label, a VIP-badge
 * flag and a doShare click action. This class inflates one common button layout and binds the
 * label and badge in initView.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;
import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.util.CommonUtils;

public abstract class OPWBaseHolder extends RecyclerBaseItemHolder{
    public TextView mTvBtnText;
    public String btnText;
    private ImageView mIvVip;
    private boolean showVip;

    public BrowseWorkContract.View mBrowseView;
    public WorkOperatePresenter mPresenter;

    /**
     * Used by buttons that only need the presenter. mBrowseView stays null, which subclasses treat
     * as having no browse page to notify.
     */
    public OPWBaseHolder(Context context, WorkOperatePresenter workOperatePresenter, String btnText,
                         boolean showVip) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_work_operate_item_btn, null));
        this.btnText = btnText;
        this.showVip = showVip;
        this.mPresenter = workOperatePresenter;
        // initView reads btnText and showVip, so both are assigned before initialisation starts.
        initWhenConstruct();
    }

    /**
     * Variant for buttons that can act on an open browse page through browseWorkView.
     */
    public OPWBaseHolder(Context context, BrowseWorkContract.View browseWorkView,
                         WorkOperatePresenter workOperatePresenter, String btnText, boolean showVip) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_work_operate_item_btn, null));
        this.btnText = btnText;
        this.showVip = showVip;
        this.mBrowseView = browseWorkView;
        this.mPresenter = workOperatePresenter;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        mTvBtnText = (TextView) itemView.findViewById(R.id.tv_btn_text);
        mTvBtnText.setText(btnText);

        mIvVip = (ImageView) itemView.findViewById(R.id.iv_vip);
        // INVISIBLE rather than GONE keeps the badge's space, so the button's layout stays the
        // same with or without it.
        CommonUtils.updateVisibility(mIvVip, showVip ? View.VISIBLE : View.INVISIBLE);

        // Runs after the label text is set, so overrides can restyle it. The base version does
        // nothing.
        setTextMore(mTvBtnText);
    }

    public void setTextMore(TextView tvBtnText){
    }


    @Override
    public void refreshView() {

    }

    /**
     * Click action for the button. Implementations choose the presenter call, and several first
     * check VIP status.
     */
    public abstract void doShare();
}
