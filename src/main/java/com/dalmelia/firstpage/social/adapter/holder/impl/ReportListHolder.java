/*
 * Builds a report form with five reason rows, numbered 0 to 4, that act as one single-choice
 * group, plus a free-text box with a live length counter. Tapping a row hides all check marks,
 * shows the tapped row's mark and stores its number in reportType. confirm reads the target
 * category and object ID from static fields on ReportFragment and routes the report to work, user
 * or comment reporting, so those fields must be set before it is called. No data is bound, so
 * refreshView does nothing.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.comment.CommentActivity;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.fragment.impl.ReportFragment;
import com.dalmelia.firstpage.social.helper.ReportHelper;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 举报列表信息Holder
 */
public class ReportListHolder extends BaseHolder<Void> implements View.OnClickListener {

    private ImageView ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivCheck0;
    /**
     * -1 means no reason has been chosen yet, and confirm refuses to send while it holds.
     */
    private int reportType = -1;
    private EditText mEtContent;
    private TextView mTvCounter;

    @Override
    public View initView() {
        // Inflates with the context from UIUtils and no parent view.
        View holderView = View.inflate(UIUtils.getContext(), R.layout.fragment_report, null);
        holderView.findViewById(R.id.rl_report_1).setOnClickListener(this);
        holderView.findViewById(R.id.rl_report_2).setOnClickListener(this);
        holderView.findViewById(R.id.rl_report_3).setOnClickListener(this);
        holderView.findViewById(R.id.rl_report_4).setOnClickListener(this);
        holderView.findViewById(R.id.rl_report_0).setOnClickListener(this);

        ivCheck1 = (ImageView) holderView.findViewById(R.id.iv_check_report_1);
        ivCheck2 = (ImageView) holderView.findViewById(R.id.iv_check_report_2);
        ivCheck3 = (ImageView) holderView.findViewById(R.id.iv_check_report_3);
        ivCheck4 = (ImageView) holderView.findViewById(R.id.iv_check_report_4);
        ivCheck0 = (ImageView) holderView.findViewById(R.id.iv_check_report_0);

        mEtContent = (EditText) holderView.findViewById(R.id.et_report_content);
        mTvCounter = (TextView) holderView.findViewById(R.id.tv_input_limit_report);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 50, for example 12 characters gives
                // "12/50". The watcher only displays the count; it does not cut the text.
                mTvCounter.setText(s.length() + "/50");
            }
        });
        return holderView;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View v) {
        // Clearing every mark first keeps at most one mark visible.
        closeAll();
        switch (v.getId()) {
            case R.id.rl_report_0:
                ivCheck0.setVisibility(View.VISIBLE);
                reportType = 0;
                break;
            case R.id.rl_report_1:
                ivCheck1.setVisibility(View.VISIBLE);
                reportType = 1;
                break;
            case R.id.rl_report_2:
                ivCheck2.setVisibility(View.VISIBLE);
                reportType = 2;
                break;
            case R.id.rl_report_3:
                ivCheck3.setVisibility(View.VISIBLE);
                reportType = 3;
                break;
            case R.id.rl_report_4:
                ivCheck4.setVisibility(View.VISIBLE);
                reportType = 4;
                break;
        }
    }

    /**
     * 提交（其实就是确认）举报
     *
     * @return 是否提交成功
     */
    public boolean confirm(String commentId) {
        // Category 0 reports a work, 1 a user and 2 a comment. For a comment,
        // CommentActivity.mReportComment is set and the text becomes commentId + "||" + content,
        // e.g. "c9||spam". Once a reason is chosen it returns true right after the call, without
        // checking ReportHelper's outcome, even if the category matches none of these.
        if (reportType != -1) {//已选中 举报类型
            String content = mEtContent.getText().toString();//举报的具体内容
            if (ReportFragment.mReportCategory == 0) {
                ReportHelper.reportWork(ReportFragment.mReportDataObjectId, reportType, content);
            } else if (ReportFragment.mReportCategory == 1) {
                ReportHelper.reportUser(ReportFragment.mReportDataObjectId, reportType, content);
            } else if (ReportFragment.mReportCategory == 2) {
                CommentActivity.mReportComment = true;
                ReportHelper.reportComment(ReportFragment.mReportDataObjectId, reportType, commentId + "||" + content);
            }
            return true;
        } else {
            UIUtils.showToastSafe("请选择举报类型");
        }
        return false;
    }

    private void closeAll() {
        // Each null check lets closeAll run before initView, and each mark is changed only if it
        // is not already INVISIBLE.
        if (ivCheck1 != null && ivCheck1.getVisibility() != View.INVISIBLE) {
            ivCheck1.setVisibility(View.INVISIBLE);
        }

        if (ivCheck2 != null && ivCheck2.getVisibility() != View.INVISIBLE) {
            ivCheck2.setVisibility(View.INVISIBLE);
        }

        if (ivCheck3 != null && ivCheck3.getVisibility() != View.INVISIBLE) {
            ivCheck3.setVisibility(View.INVISIBLE);
        }

        if (ivCheck4 != null && ivCheck4.getVisibility() != View.INVISIBLE) {
            ivCheck4.setVisibility(View.INVISIBLE);
        }

        if (ivCheck0 != null && ivCheck0.getVisibility() != View.INVISIBLE) {
            ivCheck0.setVisibility(View.INVISIBLE);
        }
    }
}
