/*
 * Builds a tabbed ViewPager with two list pages, a ranking list and an all-works list, both driven
 * by the shared TopicDetailPresenter, which also supplies the tab titles. initView sets up the
 * pager and its adapter, binds the SmartTabLayout, creates the two list holders and then wires
 * their listeners, so the listener step has to follow holder creation. Whenever either list
 * finishes refreshing, the adapter is refreshed on the main thread and the tab bar is rebound.
 * Touches in the pager or the lists are forwarded to an optional DragTopLayout to switch its touch
 * mode.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicDetailInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.TopicBaseHolder;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.TopicAllworkListHolder;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.TopicRankingListHolder;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.TopicWorkBaseListHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.TopicDetailPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面ViewPager与列表数据相关
 */
public class TopicDetailPageHolder extends TopicBaseHolder<TopicDetailInfo> {

    private SmartTabLayout mStIndicatorBar;
    private ViewPager mVpMyPagersCont;
    private List<BaseHolder> mHolders;

    private MyPagerAdapter mAdapter;
    private TopicDetailPresenter mPresenter;


    private TopicRankingListHolder topicRankingListHolder;
    private TopicAllworkListHolder topicAllworkListHolder;

    /**
     * With two pages, the offscreen limit of PAGE_SIZE - 1 = 1 keeps both pages alive at once; the
     * index constants give each list's slot in mHolders.
     */
    public static final int PAGE_SIZE = 2;
    public static final int RANKING_PAGE_INDEX = 0;
    public static final int ALLWORK_PAGE_INDEX = 1;

    public TopicDetailPageHolder(Context context, TopicDetailPresenter presenter) {
        super(context);
        this.mPresenter = presenter;

        initWhenConstruct();
    }

    /**
     * The first call creates and installs the adapter; later calls only notify it and rebind the
     * tab bar, so the tabs are rebuilt from the presenter's current titles.
     */
    private void fullAdapter() {
        if (mAdapter == null) {
            mAdapter = new MyPagerAdapter();
            mVpMyPagersCont.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            mStIndicatorBar.setViewPager(mVpMyPagersCont);
        }
    }

    private void initEventListener() {
        PullToRefreshRecyclerListHolder.OnListRefreshListener listRefreshListener = new PullToRefreshRecyclerListHolder.OnListRefreshListener() {
            @Override
            public void onRefreshed(List list, boolean isLoadMore) {
                safeFullAdapter();
            }
        };

        topicRankingListHolder.setOnListRefreshListener(listRefreshListener);
        topicAllworkListHolder.setOnListRefreshListener(listRefreshListener);

        TopicWorkBaseListHolder.DragListener dragListener = new TopicWorkBaseListHolder.DragListener() {
            @Override
            public void setTouchMode(boolean closeDrag) {
                if (dragLayout != null) {
                    dragLayout.setTouchMode(closeDrag);
                }
            }
        };

        topicRankingListHolder.setDragListener(dragListener);
        topicAllworkListHolder.setDragListener(dragListener);
    }

    private void initHolderList() {
        mHolders = new ArrayList<>();

        topicRankingListHolder = new TopicRankingListHolder(context, mPresenter);
        topicAllworkListHolder = new TopicAllworkListHolder(context, mPresenter);

        // Inserting at index 0 and then at 1 matches list order; adding index 1 first into the
        // empty list would throw IndexOutOfBoundsException.
        mHolders.add(RANKING_PAGE_INDEX, topicRankingListHolder);
        mHolders.add(ALLWORK_PAGE_INDEX, topicAllworkListHolder);
    }

    private void initIndicatorBar(View view) {
        mStIndicatorBar = (SmartTabLayout) view.findViewById(R.id.st_indicator_bar);
        mStIndicatorBar.setViewPager(mVpMyPagersCont);
    }

    private void initMyPagersCont(View view) {
        mVpMyPagersCont = (ViewPager) view.findViewById(R.id.vp_pager_container);

        mVpMyPagersCont.setOffscreenPageLimit(PAGE_SIZE - 1);

        // Returning false leaves the event to the ViewPager, so swiping still works while the drag
        // layout is switched into touch mode.
        mVpMyPagersCont.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (dragLayout != null) {
                    dragLayout.setTouchMode(true);
                }
                return false;
            }
        });

        // This runs before initHolderList, so the adapter exists while mHolders is still null,
        // which instantiateItem guards against.
        safeFullAdapter();
    }

    /**
     * Adapter and tab-bar work always runs on the main thread: it is called directly when already
     * there and posted as a Runnable otherwise.
     */
    private void safeFullAdapter() {
        if (UIUtils.isRunInMainThread()) {
            fullAdapter();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    fullAdapter();
                }
            });
        }
    }

    public void firstInitData() {
        refreshView();
    }

    @Override
    public View initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_topic_detail_viewpager, null);

        initMyPagersCont(view);

        initIndicatorBar(view);

        initHolderList();

        initEventListener();

        return view;
    }

    /**
     * Runs the chosen holder's refreshView on a ThreadManager pool thread rather than the
     * caller's. Position is RANKING_PAGE_INDEX or ALLWORK_PAGE_INDEX; any other value makes
     * mHolders.get throw on that thread.
     */
    public void notifyDataSetChangedByPosition(final int position) {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                mHolders.get(position).refreshView();
            }
        });
    }

    @Override
    public void refreshView() {
        safeFullAdapter();
    }

    public class MyPagerAdapter extends PagerAdapter {

        private MyPagerAdapter() {}

        @Override
        public int getCount() {
            return PAGE_SIZE;
        }

        /**
         * instantiateItem returns the holder's root view itself as the page key, so an identity
         * comparison is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is detached; the holder stays in mHolders, and its root view is
            // re-added on the next instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPresenter.getPageTitle(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            if (mHolders == null || mHolders.size() == 0) {
                return null;
            }

            // Each time a page is instantiated, its holder refreshes before its root view is
            // attached.
            BaseHolder baseHolders = mHolders.get(position);

            baseHolders.refreshView();

            View rootView = baseHolders.getRootView();

            container.addView(rootView);

            return rootView;
        }
    }

    /**
     * Null until setDraglayout is called, so every use checks it first.
     */
    private DragTopLayout dragLayout;

    public void setDraglayout(DragTopLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

}
