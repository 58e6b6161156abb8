/*
 * Shows the poster-making page inside the shared frame, with a back title bar and a poster content
 * holder. The work, share image path, timeline info and open-detail flag arrive in the fragment
 * arguments. They are kept in static fields, filled in onCreateView and cleared again in
 * onDestroy. load hands these values to the content holder. Going back may open a timeline page
 * before the hosting activity closes with a slide transition.
 */
package com.dalmelia.firstpage.social.fragment.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineDetailActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineManageActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.browsework.BrowseWorkListener;
import com.dalmelia.firstpage.social.adapter.holder.impl.browsework.MakePosterHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * MakePosterFragment
 * 生成海报页面的Fragment
 */
public class MakePosterFragment extends BaseWriteBGFragment {

    /**
     * These fields are static, so every instance shares them; onCreateView overwrites them and
     * onDestroy resets them.
     */
    private static IWork mWork;
    private static String shareImagePath;
    private static TimelineInfo timelineInfo;
    private static boolean isOpenDetail;
    private static BrowseWorkListener mBrowseWorkListener;
    /**
     * The title bar's back action reuses onBackPressed, including its timeline routing.
     */
    private BaseBackTitleHolder titleHolder = new BaseBackTitleHolder() {

        @Override
        public void callbackToBack() {
            MakePosterFragment.this.onBackPressed();
        }

        @Override
        public String getTitle() {
            return FragmentFactory.FragmentIndexEnum.make_poster.getTitle();
        }
    };
    private MakePosterHolder contentHolder = new MakePosterHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read first, so the static fields are filled before the base onCreateView
        // runs.
        Bundle arguments = getArguments();
        mWork = (IWork) arguments.getSerializable("workinfo");
        shareImagePath = arguments.getString("share_image");
        timelineInfo = (TimelineInfo) arguments.getSerializable("timelineinfo");
        isOpenDetail = arguments.getBoolean("open_detail");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createLoadView() {
        return super.createLoadView();
    }

    @Override
    public BaseBackTitleHolder getTitleHolder() {
        return titleHolder;
    }

    @Override
    public BaseHolder getContentHolder() {
        return contentHolder;
    }

    @Override
    public LoadingPager.LoadResult load() {
        // Passes the shared static values into the content holder and reports success; no data is
        // fetched here.
        contentHolder.setBrowseWorkListener(mBrowseWorkListener);
        contentHolder.setData(mWork);
        contentHolder.setShareImagePath(shareImagePath);
        contentHolder.setTimelineInfo(timelineInfo);
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.make_poster.getTag();
    }

    @Override
    public String getHumanReadableFlag() {
        return FragmentFactory.FragmentIndexEnum.make_poster.getTitle();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.make_poster.getIndex();
    }

    @Override
    public boolean onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            if (timelineInfo != null) {
                // A timeline page opens only when timeline info was given, its id is -1 or more
                // and the open-detail flag is set. An isDefault of 0 leads to the manage page and
                // any other value to the detail page.
                if (timelineInfo.getId() >= -1 && isOpenDetail) {
                    if (timelineInfo.getIsDefault() == 0) {
                        TimelineManageActivity.startManageActivity(getContext(), timelineInfo);
                    } else {
                        TimelineDetailActivity.startDetailActivity(getContext(), timelineInfo);
                    }

                }
            }
            activity.finish();
            // The transition is set right after finish so that it applies to this activity's
            // closing.
            activity.overridePendingTransition(R.anim.activity_normal_right, R.anim.activity_right);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the statics so that the next instance does not hold or see a destroyed page's
        // work, listener or timeline.
        super.onDestroy();
        timelineInfo = null;
        mWork = null;
        mBrowseWorkListener = null;
        shareImagePath = null;
        isOpenDetail = false;
    }
}
