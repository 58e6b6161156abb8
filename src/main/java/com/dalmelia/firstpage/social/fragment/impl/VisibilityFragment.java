/*
 * Shows the who-can-see setting for a work in the shared frame. The work comes from the "workinfo"
 * argument, is read before the base view is built and is handed to the visibility holder created
 * there. Both the title bar's back action and its done button go through onBackPressed, which asks
 * that holder to save the setting.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.VisibilityHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * VisibilityFragment
 * 谁可以看设置的Fragment
 */
public class VisibilityFragment extends BaseWriteBGFragment {

    /**
     * 当前选中的作品信息
     */
    private WorkInfo mWorkInfo;
    /**
     * 具体的展示项目
     * <p>
     * 返回时需要保存设置,所以这里保留引用
     */
    private VisibilityHolder visibilityHolder;

    @Override
    public View createLoadView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The work must be set before super.createLoadView, which calls getContentHolder with
            // this value.
            mWorkInfo = (WorkInfo) arguments.getSerializable("workinfo");
        }
        return super.createLoadView();
    }

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        return new BaseBackTitleHolder() {
            @Override
            public String getTitle() {
                return "谁可以看我的初页";
            }

            @Override
            public void callbackToBack() {
                VisibilityFragment.this.onBackPressed();
            }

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
                // Guards against a missing view before setting the done label in black.
                if (other != null) {
                    other.setText("完成");
                    other.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void callbackToOther(View other) {
                // Done does the same as back, so leaving the page either way saves the setting.
                VisibilityFragment.this.onBackPressed();
            }
        };
    }

    @Override
    public BaseHolder<?> getContentHolder() {
        // The holder is kept in a field so that onBackPressed saves through the same holder shown
        // on screen.
        visibilityHolder = new VisibilityHolder(getActivity(), mWorkInfo);
        return visibilityHolder;
    }

    @Override
    public LoadingPager.LoadResult load() {
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.visibility.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.visibility.getTitle();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.visibility.getIndex();
    }

    @Override
    public boolean onBackPressed() {
        // With a holder, a save is requested and the activity is not finished here; only when no
        // holder exists does the page close directly. The press is reported as handled in both
        // cases.
        if (visibilityHolder != null) {
            visibilityHolder.saveVisibilitySetting(true);
        } else {
            getActivity().finish();
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the work reference when the fragment is destroyed.
        mWorkInfo = null;
    }
}
