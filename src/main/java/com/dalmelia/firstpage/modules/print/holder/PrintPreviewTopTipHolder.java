/*
 * Builds the banner shown above a print preview: a check-progress counter, a warning row with a
 * count of flagged items, and a link whose click hands control to the presenter's gotoEdit.
 */
package com.dalmelia.firstpage.modules.print.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.print.contract.PrintPreviewContract;
import com.dalmelia.firstpage.util.CommonUtils;

public class PrintPreviewTopTipHolder extends BaseHolder {

    PrintPreviewContract.Presenter mPresenter;
    private LinearLayout mLlWarning;
    private TextView mTvProgress;
    private TextView mTvNgCount;

    public PrintPreviewTopTipHolder(Context context, PrintPreviewContract.Presenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.holder_top_tip, null);
        mLlWarning = (LinearLayout) view.findViewById(R.id.ll_warning);
        mTvProgress = (TextView) view.findViewById(R.id.tv_check_progress);
        mTvNgCount = (TextView) view.findViewById(R.id.tv_ng_count);


        view.findViewById(R.id.tv_change_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.gotoEdit();
            }
        });

        return view;
    }

    @Override
    public void refreshView() {

    }

    /**
     * Both numbers are written as plain text with no range check, so updateProgress(3, 10) shows
     * "3/10".
     */
    public void updateProgress(int index, int total) {
        mTvProgress.setText(index + "/" + total);
    }

    public void setNgCount(int ngCount) {
        // A zero or negative count hides the warning row with GONE, so the row takes no layout
        // space. A count of 4 sets the text to "4" before the row is made visible, so the row
        // never appears with a stale number.
        if (ngCount <= 0) {
            CommonUtils.updateVisibility(mLlWarning, View.GONE);
        } else {
            mTvNgCount.setText(String.valueOf(ngCount));
            CommonUtils.updateVisibility(mLlWarning, View.VISIBLE);
        }
    }
}
