/*
 * Shows a row of channel titles over a ViewPager with one fragment per channel. firstInitData
 * reads channels from the presenter's cache on a background thread and redraws if it got any, then
 * loads them from the network the same way. Each loaded result replaces data and goes through
 * refreshView, which rebuilds mChannels, the fragment list and the title bar in that order. The
 * pager adapter and the title navigator both count pages from the shared mChannels, so both show
 * zero pages until data arrives.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.dalmelia.firstpage.modules.homepage.domain.net.discovers.FPDiscoveryInfo;
import com.dalmelia.firstpage.modules.homepage.fragment.discovers.NormChannelFragment;
import com.dalmelia.firstpage.modules.homepage.fragment.discovers.RescChannelFragment;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.HPDiscoverysPresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/*********************************************
 * 新发现-频道标签容器
 ********************************************/
public class DiscoverysChannelHolder extends HomepageBaseHolder<FPDiscoveryInfo> {

    /**
     * Index of the channel that gets a RescChannelFragment; every other index gets a
     * NormChannelFragment bound to its channel ID.
     */
    public final int DEFAULT_CHANNEL_POSITION = 0;

    private HPDiscoverysPresenter mPresenter;

    private CommonNavigator commonNavigator;
    private MagicIndicator mMagicIndicator;
    private List<Channel> mChannels;
    private List<Fragment> mFragList;
    private ViewPager mVpChannelsCont;
    private ChannelAdapter mAdapter;

    public DiscoverysChannelHolder(Context context, HPDiscoverysPresenter presenter) {
        super(context);
        // Stored before initWhenConstruct so the presenter is already set for view setup;
        // fullAdapter, called from initView, asks it for its fragment manager.
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View initView() {
        // Inflated without a parent; the owner adds getRootView() to its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_discoverys_viewpager, null);

        initChannelsCont(view);

        return view;
    }

    private void initChannelsCont(View view) {
        mVpChannelsCont = (ViewPager) view.findViewById(R.id.vp_channel_container);
        // Keeps one page on each side of the current one alive, so neighbouring channel fragments
        // are not recreated on every swipe.
        mVpChannelsCont.setOffscreenPageLimit(1);

        mMagicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        // Runs while mChannels is still null, so the pager and the title bar start empty until
        // refreshView fills them.
        fullAdapter();
    }

    @Override
    public void refreshView() {
        // 解析数据
        parseData();

        // 初始化 Fragment集合
        initFragmentList();

        fullAdapter();
    }

    /**
     * 根据频道的 ID 设置选中的 Position
     * @param id
     */
    public void setPositionById(int id) {
        // Linear scan by channel ID: with IDs [5, 9, 12], id 9 selects index 1. An unknown ID or
        // an empty channel list leaves the current page unchanged.
        if (!Format.isEmpty(mChannels)) {
            for (int i = 0; i < mChannels.size(); i++) {
                if (id == mChannels.get(i).getId()) {
                    mVpChannelsCont.setCurrentItem(i);
                }
            }
        }
    }

    private void parseData() {
        // When data is null, mChannels keeps its previous value.
        if (data != null) {
            mChannels = data.getChannels();
        }
    }

    private void initFragmentList() {
        if (mChannels != null) {
            // The list is rebuilt from scratch on each refresh; for three channels it holds a
            // RescChannelFragment followed by two NormChannelFragments carrying the IDs of
            // channels 1 and 2.
            mFragList = new ArrayList<>();

            for (int i = 0; i < mChannels.size(); i++) {
                if (i == DEFAULT_CHANNEL_POSITION) {
                    mFragList.add(new RescChannelFragment());
                } else {
                    NormChannelFragment channle = new NormChannelFragment();
                    channle.setChannelId(mChannels.get(i).getId());
                    mFragList.add(channle);
                }
            }
        }
    }

    private void fullAdapter() {
        // The adapter is created once; later calls only notify it, and because getItemPosition
        // returns POSITION_NONE the pager then drops and recreates every page from the new
        // fragment list.
        if (mAdapter == null) {
            mAdapter = new ChannelAdapter(mPresenter.getFragmentManager());
            mVpChannelsCont.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // The navigator is rebuilt on every call and bound to the pager again, so the titles
        // follow the current mChannels.
        commonNavigator = new CommonNavigator(context);
        // While scrolling, the bar keeps the selected title near 35% of its width.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels == null ? 0 : mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mChannels.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(UIUtils.getColor(R.color.black_text_1));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; index is final so the listener can
                        // capture it.
                        mVpChannelsCont.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(UIUtils.getColor(R.color.red_background_1));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the indicator so the highlight follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mVpChannelsCont);
    }

    public void firstInitData() {
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Integer... params) {
                // Runs off the main thread and writes the shared data field that refreshView later
                // reads on the main thread.
                data = mPresenter.getRecsChannelByCache();
                return data != null;
            }

            @Override
            protected final void onPostExecute(Boolean isGotData) {
                if (isGotData) {
                    // 更新主界面内容的容器布局
                    refreshView();
                }
                // Started from onPostExecute, so the network load begins only after the cache
                // attempt ends, and it runs even when the cache had nothing.
                InitDataByNet();
            }
        }.execute();
    }
    private void InitDataByNet() {
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Integer... params) {
                // A null reply leaves data null without redrawing, so the channels taken from
                // cache stay on screen.
                data = mPresenter.doLoadRecsChannelInfo(0, 0);
                return data != null;
            }

            @Override
            protected final void onPostExecute(Boolean isGotData) {
                if (isGotData) {
                    // 更新主界面内容的容器布局
                    refreshView();
                }
            }
        }.execute();
    }

    private class ChannelAdapter extends FragmentStatePagerAdapter {

        public ChannelAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mChannels == null ? 0 : mChannels.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions line up with mFragList because both come from the same mChannels in
            // refreshView.
            return mChannels != null ? mFragList.get(position) : null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces a full page rebuild on notifyDataSetChanged, since the fragment list is
            // replaced on each refresh.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels == null || mChannels.size() == 0 ? "" : mChannels.get(position).getName();
        }
    }
}
