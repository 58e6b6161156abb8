/*
 * Shows the complaint page in the shared frame, with a title bar that has a submit action over a
 * report list holder. The complaint category, target id and message come from the fragment
 * arguments and are stored in public static fields before the base view is built. Submitting asks
 * the list holder to confirm with the message, and the page closes when the holder returns true.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.ReportListHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * ReportFragment
 * <p>
 * 投诉页面
 */
public class ReportFragment extends BaseWriteBGFragment {

    /**
     * 投诉内容类别
     */
    public static int mReportCategory;

    /**
     * 投诉内容对象ID
     */
    public static String mReportDataObjectId;

    /**
     * 投诉信息
     */
    public static String mReportMessage;

    private ReportListHolder reportListHolder;

    @Override
    public View createLoadView() {
        // These values are read before super.createLoadView, which creates the holders; with no
        // arguments the statics keep whatever values they held before.
        Bundle arguments = getArguments();

        if (arguments != null) {
            /** 投诉类别、对象Id与信息 */
            mReportCategory = arguments.getInt("category");
            mReportDataObjectId = arguments.getString("id");
            mReportMessage = arguments.getString("message");
        }

        return super.createLoadView();
    }

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        // A new title holder is built on each call, with a split line and a right-hand submit
        // button that calls confirm.
        return new BaseBackTitleHolder() {
            @Override
            public boolean getOther() {
                return true;
            }

            @Override
            public boolean isShowSplit() {
                return true;
            }

            @Override
            public void setOther(TextView other) {
                other.setText("提交");
            }

            @Override
            public void callbackToOther(View other) {
                ReportFragment.this.confirm();
            }

            @Override
            public void callbackToBack() {
                ReportFragment.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return FragmentFactory.FragmentIndexEnum.report.getTitle();
            }
        };
    }

    @Override
    public BaseHolder<?> getContentHolder() {
        // The holder is kept in a field so that confirm reaches the same holder that was put into
        // the view.
        reportListHolder = new ReportListHolder();
        return reportListHolder;
    }

    public void confirm() {
        // The page stays open when the holder's confirm returns false.
        if (reportListHolder.confirm(mReportMessage)) {
            onBackPressed();
        }
    }

    @Override
    public LoadingPager.LoadResult load() {
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.report.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.report.getTitle();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.report.getIndex();
    }

    @Override
    public boolean onBackPressed() {
        // Always closes the hosting activity and reports the press as handled.
        getActivity().finish();
        return true;
    }

}
