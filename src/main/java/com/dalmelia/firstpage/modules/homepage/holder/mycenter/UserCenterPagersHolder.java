/*
 * Hosts the personal center's two swipeable tabs: published works at index 0 and the timeline at
 * index 1. initView inflates the layout, gives the pager its adapter and binds the tab bar to it,
 * then builds the two list holders and their listeners. The adapter serves each page from mHolders
 * by position and asks the presenter for tab titles. Adapter changes are always applied on the
 * main thread. When either list refreshes, the adapter is notified and the presenter refreshes the
 * whole user center. Both lists can switch the DragTopLayout's touch mode.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.MyPublicListHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.TimeLineListHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.WorkBaseListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

import java.util.ArrayList;
import java.util.List;

public class UserCenterPagersHolder extends HomepageBaseHolder<IUser> {
    /**
     * Must match the number of holders in mHolders, since the adapter reports this count and looks
     * each page up by position.
     */
    public static final int PAGE_SIZE = 2;
    /**
     * These indexes are both the insertion positions in mHolders and the pager positions.
     */
    public static final int MYPUBLISH_WORK_PAGE_INDEX = 0;// 我发表的页码
    public static final int TIMELINES_WORK_PAGE_INDEX = 1;// 轨迹

    private HPUserCenterPresenter mPresenter;
    private SmartTabLayout mStIndicatorBar;//标题栏
    private ViewPager mVpMyPagersCont;//viewpager
    /**
     * Supplied through setDraglayout and possibly null, so every use checks it first.
     */
    private DragTopLayout dragLayout;

    private MyPagerAdapter mAdapter;
    private List<WorkBaseListHolder> mHolders;
    private TimeLineListHolder timeLineListHolder;// 轨迹列表
    private MyPublicListHolder myPublicListHolder;// 我发表的

    public UserCenterPagersHolder(Context context, HPUserCenterPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    /**
     * The first call creates the adapter and attaches it. Later calls notify it and rebind the tab
     * bar so the tabs are redrawn.
     */
    private void fullAdapter() {
        if(mAdapter==null){
            mAdapter=new MyPagerAdapter();
            mVpMyPagersCont.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
            mStIndicatorBar.setViewPager(mVpMyPagersCont);
        }
    }

    private void initEventListener() {
        // A single listener is shared by both lists, so a refresh in either one triggers the same
        // adapter and presenter refresh.
        WorkBaseListHolder.OnRefreshListener myPublicListHolderLstener = new WorkBaseListHolder.OnRefreshListener() {
            @Override
            public void onRefreshed(List workList, boolean hasData) {
                safeFullAdapter();
                mPresenter.doRefreshUserCenter();
            }
        };
        myPublicListHolder.setOnRefreshListener(myPublicListHolderLstener);
        timeLineListHolder.setOnRefreshListener(myPublicListHolderLstener);

        WorkBaseListHolder.DragListener dragListener = new WorkBaseListHolder.DragListener() {
            @Override
            public void setTouchMode(boolean isTouch) {
                DragTopLayout draglayout = UserCenterPagersHolder.this.dragLayout;
                if (draglayout!=null){
                    draglayout.setTouchMode(isTouch);
                }
            }
        };
        myPublicListHolder.setDragListener(dragListener);
        timeLineListHolder.setDragListener(dragListener);
    }

    /**
     * Insertion order matters: add(0) then add(1) fills an empty list, but add(1) first would
     * throw IndexOutOfBoundsException.
     */
    private void initHolderList() {
        mHolders = new ArrayList<WorkBaseListHolder>();
        myPublicListHolder = new MyPublicListHolder(context, mPresenter);
        timeLineListHolder = new TimeLineListHolder(context, mPresenter);
        mHolders.add(MYPUBLISH_WORK_PAGE_INDEX, myPublicListHolder);
        mHolders.add(TIMELINES_WORK_PAGE_INDEX, timeLineListHolder);
    }

    /**
     * Called after initMyPagersCont has given the pager its adapter, so the tab bar has pages to
     * show.
     */
    private void initIndicatorBar(View rootView) {
        mStIndicatorBar = (SmartTabLayout) rootView.findViewById(R.id.st_indicator_bar);
        mStIndicatorBar.setViewPager(mVpMyPagersCont);
    }

    private void initMyPagersCont(View rootView) {
        mVpMyPagersCont = (ViewPager) rootView.findViewById(R.id.vp_pager_container);
        // Any touch on the pager turns on drag touch mode. Returning false leaves swipe handling
        // to the pager.
        mVpMyPagersCont.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DragTopLayout draglayout = UserCenterPagersHolder.this.dragLayout;
                if (draglayout!=null){
                    draglayout.setTouchMode(true);
                }
                return false;
            }
        });
        safeFullAdapter();
    }

    /**
     * Adapter calls run directly on the main thread and are posted to it from any other thread.
     */
    private void safeFullAdapter() {
        if (UIUtils.isRunInMainThread()){
            fullAdapter();
        }else{
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    fullAdapter();
                }
            };
            UIUtils.runInMainThread(action);
        }
    }

    public void firstInitData() {
        refreshView();
    }

    @Override
    public View initView() {
        View userCenterRootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_viewpager, null);
        // The adapter is attached before initHolderList runs, which is why instantiateItem guards
        // against a missing holder list.
        initMyPagersCont(userCenterRootView);
        initIndicatorBar(userCenterRootView);

        initHolderList();
        initEventListener();
        return userCenterRootView;
    }

    /**
     * 通知某个位置更新数据
     *
     * @param position
     */
    public void notifyDataSetChangedByPosition(int position) {
        // The position must be 0 or 1, and initView must have built mHolders.
        WorkBaseListHolder workBaseListHolder = mHolders.get(position);
        workBaseListHolder.notifyDataSetChanged();
    }

    /**
     * 刷新作品的数量
     */
    public void refreshTittleNum() {
        // Rebinding the tab bar redraws its titles, which come from the presenter.
        if (mStIndicatorBar!=null&&mVpMyPagersCont!=null){
            mStIndicatorBar.setViewPager(mVpMyPagersCont);
        }
    }

    @Override
    public void refreshView() {
        // Only the published-works list is refreshed here; the timeline list is left alone.
        safeFullAdapter();
        myPublicListHolder.refreshView();
    }

    /**
     * 安全的重新获取数据
     *
     * @param position
     */
    public void safeRefreshDataByPosition(int position) {
        WorkBaseListHolder workBaseListHolder = mHolders.get(position);
        workBaseListHolder.safeRefreshData();
    }

    public void setDraglayout(DragTopLayout draglayout) {
        dragLayout = draglayout;
    }

    public void share(int index) {
        myPublicListHolder.share(index);
    }
    public class MyPagerAdapter extends PagerAdapter {

        /**
         * Private, so only this holder creates the adapter.
         */
        private MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns null while the holder list has not been built yet.
            if (mHolders == null || mHolders.size() == 0) return null;// 健壮

            WorkBaseListHolder workBaseListHolder = mHolders.get(position);
            //清空数据，填入数据;
            workBaseListHolder.firstInitData();
            View contentView = workBaseListHolder.getRootView();
            container.addView(contentView);
            return contentView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPresenter.getPageTitle(position);
        }
    }
}
