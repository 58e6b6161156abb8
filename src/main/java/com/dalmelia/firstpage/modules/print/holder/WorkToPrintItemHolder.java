/*
 * Binds one WorkInfo into a row of the list of works that can be printed. Each row shows a
 * thumbnail, a title, and either the preview and print buttons or a warning saying why the work
 * can't be printed. A tap on print passes the row's work to the presenter's showDialog. A tap on
 * preview opens the work's URI in BrowseWorkActivity.
 */
package com.dalmelia.firstpage.modules.print.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;
import com.dalmelia.firstpage.modules.print.contract.WorksToPrintContract;
import com.dalmelia.firstpage.modules.settings.activity.BindPhoneActivity;
import com.dalmelia.firstpage.util.CommonUtils;

public class WorkToPrintItemHolder extends BaseItemHolder<WorkInfo> implements View.OnClickListener {

    private ImageView mIvThumbnail;
    private TextView mTvTitle;
    private LinearLayout mLlBtns;
    private LinearLayout mLlWarning;
    private WorksToPrintContract.Presenter mPresenter;
    private TextView mTvWarning;

    public WorkToPrintItemHolder(Context context, WorksToPrintContract.Presenter presenter) {
        super(context, R.layout.holder_work_print_item);
        this.mPresenter = presenter;

    }

    @Override
    public View initView() {
        mIvThumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        mLlBtns = (LinearLayout) itemView.findViewById(R.id.ll_btns);
        mLlWarning = (LinearLayout) itemView.findViewById(R.id.ll_warning);
        mTvWarning = (TextView) itemView.findViewById(R.id.tv_warning);
        itemView.findViewById(R.id.rl_container).setOnClickListener(this);
        itemView.findViewById(R.id.iv_preview).setOnClickListener(this);
        itemView.findViewById(R.id.iv_print).setOnClickListener(this);
        return itemView;
    }

    @Override
    public void refreshView() {
        // Holders are reused across rows, so the printable state is restored here before
        // showWarning may switch it. Without this reset, a row that once showed a warning would
        // keep it for a printable work. Nothing changes while data is null.
        if (null != data) {
            CommonUtils.updateVisibility(mLlBtns, View.VISIBLE);
            CommonUtils.updateVisibility(mLlWarning, View.INVISIBLE);
            ImageLoader.loadRoundImage(context, data.getThumbnail(), mIvThumbnail, 5);
            mTvTitle.setText(data.getTitle());
            showWarning();
        }
    }

    private void showWarning() {
        // INVISIBLE keeps the hidden row's space in the layout. When several flags hold, the first
        // match wins: an old work that is also an MV gets the old-work message. The third message
        // is used only when the interaction flag is the only one set.
        if (data.isOldWork() || data.isMv() || data.isInteraction()) {
            CommonUtils.updateVisibility(mLlBtns, View.INVISIBLE);
            CommonUtils.updateVisibility(mLlWarning, View.VISIBLE);
            String warning = "";
            if (data.isOldWork()) {
                warning = context.getString(R.string.old_cant_print);
            } else if (data.isMv()) {
                warning = context.getString(R.string.mv_cant_print);
            } else {
                warning = context.getString(R.string.jielong_cant_print);
            }
            mTvWarning.setText(warning);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the print and preview ids have cases. Any other clicked id, including the row
        // container, passes through the switch with no action.
        switch (v.getId()) {

            case R.id.iv_print:

                mPresenter.showDialog(data);

                break;
            case R.id.iv_preview:

                BrowseWorkActivity.open(context, data.getUri());

                break;
        }
    }

    private void gotoBindPhone() {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("from", 2);
        context.startActivity(intent);
    }
}
