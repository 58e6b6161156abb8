/*
 * Shows another user's works as three swipeable list pages in a ViewPager, with a SmartTabLayout
 * tab bar whose titles come from the presenter. initView attaches the adapter, binds the tab bar,
 * creates the three list holders and wires their listeners, in that order. Each holder's list
 * refresh calls safeFullAdapter, which posts the adapter update to the main thread. Touches on the
 * pager, and drag requests from the holders, are forwarded to the DragTopLayout supplied through
 * setDraglayout.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.othercenter.holder.OtherCenterBaseHolder;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.OtherForwardListHolderOther;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.OtherJoininsListHolderOther;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.OtherPublishListHolderOther;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.OtherWorkBaseListHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 作品 页面 holder
 */

public class OtherCenterPageHolder extends OtherCenterBaseHolder<IUser> {
    /**
     * Page count returned by getCount; it must agree with the three page indices below.
     */
    public static final int PAGE_SIZE = 3;
    private SmartTabLayout mStIndicatorBar;
    private ViewPager mVpMyPagersCont;
    private DragTopLayout dragLayout;

    private List<OtherWorkBaseListHolder> mHolders;
    private MyPagerAdapter mAdapter;
    private OtherPublishListHolderOther otherPublishListHolder;
    private OtherForwardListHolderOther otherForwardListHolder;
    private OtherJoininsListHolderOther otherJoininsListHolder;

    /**
     * These indices serve both as positions in mHolders and as pager positions.
     */
    public static final int MYPUBLISH_WORK_PAGE_INDEX = 0;
    public static final int MYFORWARD_WORK_PAGE_INDEX = 1;
    public static final int SOLITAIRE_WORK_PAGE_INDEX = 2;

    private OtherCenterPresenter mPresenter;

    public OtherCenterPageHolder(Context context, OtherCenterPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    /**
     * 刷新Adapter(主线程)
     */
    private void fullAdapter() {
        // The first call creates and attaches the adapter. Later calls notify the adapter of the
        // change and re-bind the tab bar to the pager.
        if (mAdapter == null) {
            mAdapter = new MyPagerAdapter();
            mVpMyPagersCont.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            mStIndicatorBar.setViewPager(mVpMyPagersCont);
        }
    }

    private void initEventListener() {
        // One listener is shared by all three holders, so a refresh of any list refreshes the
        // whole adapter, and it can fire off the main thread.
        PullToRefreshRecyclerListHolder.OnListRefreshListener refreshListener =
                new PullToRefreshRecyclerListHolder.OnListRefreshListener() {
                    @Override
                    public void onRefreshed(List list, boolean hasInfo) {
                        safeFullAdapter();
                    }
                };
        otherPublishListHolder.setOnListRefreshListener(refreshListener);
        otherForwardListHolder.setOnListRefreshListener(refreshListener);
        otherJoininsListHolder.setOnListRefreshListener(refreshListener);

        // The null check is needed because dragLayout is only set through setDraglayout and may
        // still be null.
        OtherWorkBaseListHolder.DragListener dragListener = new OtherWorkBaseListHolder.DragListener() {
            @Override
            public void setTouchMode(boolean b) {
                if (dragLayout != null) {
                    dragLayout.setTouchMode(b);
                }
            }
        };

        otherPublishListHolder.setDragListener(dragListener);
        otherForwardListHolder.setDragListener(dragListener);
        otherJoininsListHolder.setDragListener(dragListener);
    }

    /**
     * 初始化子Holder列表
     */
    private void initHolderList() {
        mHolders = new ArrayList<OtherWorkBaseListHolder>();
        otherPublishListHolder = new OtherPublishListHolderOther(context, mPresenter);
        otherForwardListHolder = new OtherForwardListHolderOther(context, mPresenter);
        otherJoininsListHolder = new OtherJoininsListHolderOther(context, mPresenter);

        // ArrayList.add(index, ...) requires index <= size, so the holders must be added in the
        // order 0, 1, 2 on the empty list.
        mHolders.add(MYPUBLISH_WORK_PAGE_INDEX, otherPublishListHolder);
        mHolders.add(MYFORWARD_WORK_PAGE_INDEX, otherForwardListHolder);
        mHolders.add(SOLITAIRE_WORK_PAGE_INDEX, otherJoininsListHolder);
    }

    private void initIndicatorBar(View view) {
        mStIndicatorBar = (SmartTabLayout) view.findViewById(R.id.st_indicator_bar);
        mStIndicatorBar.setViewPager(mVpMyPagersCont);
    }

    private void initMyPagersCont(View view) {
        mVpMyPagersCont = (ViewPager) view.findViewById(R.id.vp_pager_container);
        // With three pages, a limit of 2 keeps the other two pages within reach of any page, so
        // all three stay attached once created.
        mVpMyPagersCont.setOffscreenPageLimit(2);
        // Any touch on the pager passes true to dragLayout.setTouchMode. Returning false leaves
        // the swipe handling to the ViewPager.
        mVpMyPagersCont.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (dragLayout != null) {
                    dragLayout.setTouchMode(true);
                }
                return false;
            }
        });
        // The adapter is attached here, before initHolderList runs, so instantiateItem guards
        // against an empty or null holder list.
        safeFullAdapter();
    }

    /**
     * 安全刷新Adapter
     */
    private void safeFullAdapter() {
        // The adapter and views are updated on the main thread; a direct call happens only when
        // already on it, otherwise the work is posted.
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
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_viewpager, null);
        initMyPagersCont(view);
        initIndicatorBar(view);
        initHolderList();
        initEventListener();
        return view;
    }

    public void notifyDataSetChangedByPosition(final int index) {
        // refreshView runs on a ThreadManager pool thread, not the caller's thread. The index must
        // be 0 to 2, or mHolders.get throws inside the runnable.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                OtherWorkBaseListHolder holder = mHolders.get(index);
                holder.refreshView();
            }
        });
    }

    /**
     * Re-binds the tab bar to the pager; it does nothing until both views have been found in
     * initView.
     */
    public void refreshTittleNum() {
        if (mStIndicatorBar != null && mVpMyPagersCont != null) {
            mStIndicatorBar.setViewPager(mVpMyPagersCont);
        }

    }

    @Override
    public void refreshView() {
        safeFullAdapter();
    }

    public class MyPagerAdapter extends PagerAdapter {

        private MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns null when the holders are not built yet, which is possible because the
            // adapter is attached before initHolderList.
            if (mHolders == null || mHolders.size() == 0) {
                return null;
            }
            OtherWorkBaseListHolder holder = mHolders.get(position);
            // Every instantiation refreshes the holder before its root view is added, so returning
            // to a page reloads it.
            holder.refreshView();
            View rootView = holder.getRootView();
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Only the view is detached; the holder stays in mHolders and its root view is added
            // again on the next instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are supplied by the presenter for each position.
            return mPresenter.getPageTitle(position);
        }
    }

    public void setDraglayout(DragTopLayout mdraglayout) {
        this.dragLayout = mdraglayout;
    }

}
