/*
 * Shows sticker categories as a ViewPager with a tab strip, one page per category, each page a
 * PasterGifListHolder for that category's id. refreshView first tries categories cached locally;
 * if there are none, it fetches them from the network on the long pool and builds the pager back
 * on the main thread. mLoadFlag marks a pending fetch, and mAdapter marks a built pager, so once
 * built a refresh only notifies the adapter until clear() drops it. initView has to run before the
 * pager is built, and setPresenter before pages are created, since each page is handed that
 * presenter.
 */
package com.dalmelia.firstpage.modules.edit.holder.paster;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.logic.PasterLogic;
import com.dalmelia.firstpage.modules.edit.presenter.SelectPasterPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;

import java.util.List;

public class PasterPagerHolder extends BaseHolder<List<PasterCategory>> {

    private ViewPager mPager;
    private SmartTabLayout mNav;
    private MyPagerAdapter mAdapter;
    /**
     * True while a background fetch is pending, so repeated refreshView calls do not start a
     * second fetch.
     */
    private boolean mLoadFlag = false;
    private PasterLogic pasterLogic = new PasterLogic();
    protected SelectPasterPresenter selectPasterPresenter;

    @Override
    public void refreshView() {
        // The pager is built once; after that a refresh only tells the adapter that data may have
        // changed.
        if (mAdapter == null) {
            if (data == null && !mLoadFlag) {
                // Local categories are tried first on the calling thread; only when they give
                // nothing is a network load started.
                if (pasterLogic.getLocalPasterCategorys() != null) {
                    data = pasterLogic.getLocalPasterCategorys().getData();
                }
                if (data != null) {
                    initPagerViewData();
                } else {
                    mLoadFlag = true;
                    ThreadManager.getLongPool().execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The network is asked only if data is still null or empty at
                                    // this point.
                                    if (data == null || data.size() == 0) {
                                        if (pasterLogic.getNetPasterCategorys() != null) {
                                            data = pasterLogic.getNetPasterCategorys().getData();
                                        }
                                    }

                                    // Views are only touched on the main thread. If the network
                                    // also yields nothing, mLoadFlag is cleared so that a later
                                    // refresh can retry.
                                    if (data != null) {
                                        UIUtils.runInMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                initPagerViewData();
                                                mLoadFlag = false;
                                            }
                                        });
                                    } else {
                                        UIUtils.runInMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mLoadFlag = false;
                                            }
                                        });
                                    }
                                }
                            }
                    );
                }
            } else {
                // Reached when data is present but no adapter exists, for example after clear();
                // the pager is built unless a fetch is pending, in which case that fetch builds
                // it.
                if (data != null && !mLoadFlag) {
                    initPagerViewData();
                }
            }
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // Any other presenter type throws ClassCastException here; the presenter is passed on to
        // every page created later.
        selectPasterPresenter = (SelectPasterPresenter) presenter;
    }

    private void initPagerViewData() {
        // Uses mPager and mNav, so initView must have run; setting mAdapter also sends later
        // refreshes down the notify path.
        mAdapter = new MyPagerAdapter();
        mPager.setOffscreenPageLimit(1);//预加载页面
        mPager.setAdapter(mAdapter);
        // The tab strip is bound after the adapter is set, so it reads page count and titles from
        // it.
        mNav.setViewPager(mPager);
    }

    @Override
    public View initView() {
        RelativeLayout view = (RelativeLayout) View.inflate(UIUtils.getContext(), R.layout.x2_holder_paster_pager, null);
        mPager = (ViewPager) view.findViewById(R.id.pager);
        mNav = (SmartTabLayout) view.findViewById(R.id.tabs);
        return view;
    }

    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero pages while no categories are loaded.
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Page keys are the page views themselves, so an identity check is enough.
            return view == o;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            if (data != null && data.size() != 0) {
                PasterCategory pasterCategory = data.get(position);
                // New categories get "#true" appended to their display name; others show the name
                // as it is.
                title = pasterCategory.isNew() ? pasterCategory.getDisplayName() + "#true" : pasterCategory.getDisplayName();
            }
            return title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each time a page is instantiated, a fresh PasterGifListHolder is created for that
            // category and given the presenter; its root view is added and also serves as the page
            // key.
            PasterCategory pastercategory = data.get(position);
            PasterGifListHolder pasterListHolder = new PasterGifListHolder(pastercategory.getId());
            pasterListHolder.setSelectPasterPresenter(selectPasterPresenter);
            ViewGroup temp = (ViewGroup) pasterListHolder.getRootView();
            container.addView(temp);
            return temp;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as the key.
            container.removeView((View) object);
        }
    }

    /**
     * Detaches and drops the adapter, so the next refreshView rebuilds the pager from whatever
     * data holds.
     */
    public void clear(){
        mPager.setAdapter(null);
        mAdapter = null;
    }

}
