/*
 * Builds a home tab with a search button, a message button and a swipeable row of channel pages.
 * onCreateView inflates the layout and runs initView, which wires the ViewPager to ChannelAdapter
 * and the MagicIndicator to NavigatorAdapter, creates four fixed page fragments and asks the
 * presenter to load channels. The presenter answers through fullData, which builds mFragList in
 * channel order and gives the same channel list to both adapters, so titles and pages stay in
 * step. A broadcast receiver on the hosting activity listens for message_action, and the static
 * mMiaoWorkData is consumed by onActivityResult to open a photo preview.
 */
package com.dalmelia.firstpage.modules.homepage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.homepage.contract.BelnelixFlowContract;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.dalmelia.firstpage.modules.homepage.fragment.discovers.NormChannelFragment;
import com.dalmelia.firstpage.modules.homepage.presenter.BelnelixFlowPresenter;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.presenter.AppBootInfo;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.modules.rongcloud.presenter.ZhichiCostomerClient;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.home.fragment.PosterFragment;
import com.dalmelia.firstpage.v4.home.fragment.RecommendFragment;
import com.dalmelia.firstpage.v4.home.fragment.TemplateFragment;
import com.dalmelia.firstpage.v4.serch.activity.SearchActivity;
import com.dalmelia.firstpage.v4.serch.activity.SearchByTypeActivity;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.talrevia.base.utils.DispUtils;
import com.talrevia.data.http.Urls;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BelnelixFlowFragment extends BaseFragment implements BelnelixFlowContract.View,View.OnClickListener {
    /**
     * Static and public, so it is shared by every instance and set outside this class.
     * onActivityResult uses it once and then clears it, so a later result arriving without a new
     * value does nothing.
     */
    public static MiaoWorkData mMiaoWorkData;
    private MagicIndicator mMagicIndicator;
    private ChannelAdapter mAdapter;
    private NavigatorAdapter mNavigatorAdapter;
    private ViewPager mVpChannelsCont;
    private BelnelixFlowContract.Presenter mPresenter;
    /**
     * Holds one fragment per channel and is rebuilt by initFragmentList. ChannelAdapter.getItem
     * indexes into it by position, so it must be built before the adapter receives channels, as
     * fullData does.
     */
    private List<Fragment> mFragList;
    /**
     * Together with the next three fields, these are created once in initView and reused as pages
     * 0 to 3 every time the fragment list is rebuilt.
     */
    private HPExhibitionFragment mExhibitionFragment;
    private RecommendFragment mRescChannelFragment;
    private PosterFragment mPosterFragment;
    private TemplateFragment mTemplateFragment;
    /**
     * Only its visibility is read, in onClick, to decide whether to store the customer-service
     * flag.
     */
    private TextView mTvMsgsNum;
    /**
     * Created with the fragment, registered in onCreateView and unregistered in onDestroy while
     * the activity is still attached.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // The filter in registeBroadcast already limits delivery to this action, so this check
            // is a second guard.
            if ("message_action".equals(intent.getAction())) {
                BelnelixFlowFragment.this.updateMsgesInfos(true);
            }
        }
    };

    /**
     * 填充主页成功后
     * @param channels
     */
    private void fullAdapter(List<Channel> channels){
        // Both adapters get the same list instance, so tab count, titles and pages line up by
        // index.
        mAdapter.setChannels(channels);
        mNavigatorAdapter.setChannels(channels);
        // Once either the static flag or the stored preference is true, both are set true, so
        // later loads also open on index 2 (the template page). Otherwise index 1 (the recommend
        // page) opens. ViewPager clamps the index to the last page, so with only two channels,
        // index 2 lands on index 1.
        if (Urls.JumpTemplate || SPCacheUtil.getBoolean("JumpTemplate", false)) {
            SPCacheUtil.putBoolean("JumpTemplate", true);
            Urls.JumpTemplate = true;
            mVpChannelsCont.setCurrentItem(2);
        }else {
            mVpChannelsCont.setCurrentItem(1);
        }
    }

    public static BelnelixFlowFragment newInstance() {
        return new BelnelixFlowFragment();
    }


    /**
     * Pages are assigned by position, not by channel id. Positions 0 to 3 always get the
     * exhibition, recommend, template and poster fragments, and every later channel gets a new
     * NormChannelFragment bound to its id. For example, six channels yield those four fragments
     * followed by NormChannelFragments for channels 4 and 5. A new list is made on each call, but
     * the four fixed fragments are the same objects each time.
     */
    private void initFragmentList(List<Channel> channels){
        mFragList = new ArrayList<>();
        for (int i = 0;i < channels.size(); i++){
            if ( i == 0 ){
                mFragList.add(mExhibitionFragment);
            }
            else if(i == 1){
                mFragList.add(mRescChannelFragment);
            }
            else if ( i == 2 ){
                mFragList.add(mTemplateFragment);
            }
            else if ( i == 3 ){
                mFragList.add(mPosterFragment);
            }else {
                NormChannelFragment normChannelFragment = new NormChannelFragment();
                normChannelFragment.setChannelId(channels.get(i).getId());
                mFragList.add(normChannelFragment);
            }
        }
    }

    private void initView(View rootView) {

        rootView.findViewById(R.id.btn_search).setOnClickListener(this);
        rootView.findViewById(R.id.iv_message_btn).setOnClickListener(this);

        mTvMsgsNum = (TextView) rootView.findViewById(R.id.tv_not_read_message);

        this.mMagicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        this.mMagicIndicator.setBackgroundColor(Color.WHITE);
        this.mVpChannelsCont = (ViewPager)rootView.findViewById(R.id.vp_channel_container);
        // Keeps two pages on each side of the current one alive, so switching between neighbouring
        // channels does not recreate them.
        mVpChannelsCont.setOffscreenPageLimit(2);

        /**
         * 普通频道
         */
        this.mAdapter = new ChannelAdapter(getChildFragmentManager());
        // ChannelAdapter uses the child fragment manager because its pages are nested inside this
        // fragment.
        this.mVpChannelsCont.setAdapter(this.mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        this.mNavigatorAdapter = new NavigatorAdapter();
        commonNavigator.setAdapter(this.mNavigatorAdapter);
        commonNavigator.setLeftPadding(0);
        // Keeps the selected title near 80% of the bar's width as the navigator scrolls.
        commonNavigator.setScrollPivotX(0.8F);
        this.mMagicIndicator.setNavigator(commonNavigator);
        // Syncs the indicator with the pager's scroll and selection, so swiping and tapping a
        // title stay consistent.
        ViewPagerHelper.bind(this.mMagicIndicator, this.mVpChannelsCont);


        /**
         * 第一页
         */
        this.mExhibitionFragment = new HPExhibitionFragment();
        this.mRescChannelFragment = new RecommendFragment();
        this.mTemplateFragment = new TemplateFragment();
        this.mPosterFragment = new PosterFragment();
        mPresenter = new BelnelixFlowPresenter(this);
        mPresenter.loadChannels();
        // The search button is a TextView. Its hint comes from the boot search service's
        // placeholder when one is present; otherwise the layout's hint stays.
        TextView searchText = (TextView)rootView.findViewById(R.id.btn_search);
        BootParameters.HomeSearchService service = AppBootInfo.getHomeSearchService();
        if (service != null && service.getPlaceholder() != null) {
            searchText.setHint(service.getPlaceholder());
        }
    }

    private void updateMsgesInfos(boolean isFromMessagePage) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs only when there is result data and a pending mMiaoWorkData. requestCode and
        // resultCode are not checked, so any result with data qualifies while the field is set.
        if (data != null && mMiaoWorkData != null) {
            List<com.example.jiaojiejia.googlephoto.bean.PhotoEntry> imgList = com.example.jiaojiejia.googlephoto.bean.GalleryBuilder.getPhotoEntries(data);
            PreviewActivity.openPreview(getContext(), imgList, mMiaoWorkData);
            mMiaoWorkData = null;
        }

    }

    @Override
    public void fullData(List<Channel> data) {
        // Does nothing when Format.isEmpty reports the list as empty or when the fragment is no
        // longer added. This way a reply that arrives after detach does not touch child fragments.
        if ( !Format.isEmpty(data) && isAdded() ){
            initFragmentList(data);
            fullAdapter(data);
        }
    }

    @Override
    public String getFlag() {
        // The tag and the index below both come from the same FragmentFactory enum entry that
        // identifies this page.
        return FragmentFactory.FragmentIndexEnum.belnelix_flow.getTag();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.belnelix_flow.getIndex();
    }

    @Override
    public void onClick(View v) {

        // After detach, getActivity() and getContext() can be null, so clicks are ignored then.
        if(!isAdded()) return;

        switch (v.getId()){
            case R.id.iv_message_btn:
                FunnelUtils.event(getActivity(),"belnelix_message");
                ZhichiCostomerClient.openCostomerService(getContext());
                // Opening customer service while the unread badge is visible stores
                // show_customer_service as false.
                if(mTvMsgsNum.getVisibility() == View.VISIBLE){
                    SPCacheUtil.putBoolean("show_customer_service",false);
                }
                break;
            case R.id.btn_search:
                FunnelUtils.event(getActivity(),"belnelix_search");
                BootParameters.HomeSearchService service = AppBootInfo.getHomeSearchService();
                // Without a keyword, plain search opens. A keyword with a type opens the typed
                // search. A keyword without a type opens plain search with that keyword.
                if (service == null || service.getKeyword() == null) {
                    SearchActivity.open(getContext(), v);
                    break;
                }
                if (service.getType() != null) {
                    SearchByTypeActivity.open(getContext(), service.getKeyword(), service.getType(), SearchContract.SearchFrom.CUSTOM, 0, "", v);
                    break;
                }
                SearchActivity.open(getContext(), service.getKeyword(), SearchContract.SearchFrom.CUSTOM, "", v);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_belnelix_flow,container,false);

        initView(rootView);

        // Registered after initView and paired with the unregister in onDestroy.
        registeBroadcast();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered whenever the activity is still attached; otherwise
        // getActivity() could be null here.
        if(getActivity() != null){
            getActivity().unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false to mark a refresh that comes from resuming rather than from the message
        // broadcast.
        updateMsgesInfos(false);
    }

    // 注册广播消息
    private void registeBroadcast(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_action");
        // getActivity() is expected to be non-null here because this is called only from
        // onCreateView, while the fragment is attached.
        getActivity().registerReceiver(mMessageReceiver,intentFilter);
    }

    /**
     * 切换到指定频道
     * @param channelId
     */
    public void setChannel(int channelId) {
        // mPresenter is null until onCreateView has run, so calling this earlier does nothing. The
        // index is found in the presenter's channel list. With ids [7, 3, 9] and channelId 9, the
        // pager moves to index 2. With no match, the page stays unchanged. With duplicate ids, the
        // last match wins.
        if (mPresenter != null) {
            List<Channel> channels = mPresenter.getChannels();
            if (Format.isEmpty(channels)) {
                return;
            }
            for (int i = 0; i < channels.size(); i++) {
                int id = channels.get(i).getId();
                if (channelId == id) {
                    mVpChannelsCont.setCurrentItem(i);
                }
            }
        }
    }

    /**
     * Serves pages by position from mFragList and titles from mChannels. fullData sets both from
     * the same list, so their sizes match. If a page far from the current one is dropped, getItem
     * later returns the same stored instance.
     */
    public class ChannelAdapter extends FragmentStatePagerAdapter {
        public List<Channel> mChannels;

        public ChannelAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Reports zero pages until setChannels has been called.
            if(mChannels == null){
                return 0;
            }
            return mChannels.size();
        }

        @Override
        public Fragment getItem(int position) {
            if(mChannels != null){
                return mFragList.get(position);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if( mChannels != null && mChannels.size() !=0){
                return mChannels.get(position).getName();
            }
            return "";
        }

        public void setChannels(List<Channel> channels){
            // notifyDataSetChanged makes the ViewPager re-read getCount and rebuild its pages.
            mChannels = channels;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the title bar from the same channel list as ChannelAdapter. Its constructor is
     * private, so only the enclosing fragment creates it.
     */
    public class NavigatorAdapter extends CommonNavigatorAdapter {

        private List<Channel> channels;

        private NavigatorAdapter() {
        }

        @Override
        public int getCount() {
            // Reports zero titles until setChannels supplies a non-empty list.
            return Format.isEmpty(channels) ? 0 : channels.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Draws a red line that is as wide as the title text, has 3dp rounded ends and is
            // offset 5dp vertically.
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0D));
            linePagerIndicator.setYOffset(DispUtils.dp2Px(5));
            linePagerIndicator.setColors(UIUtils.getColor(R.color.red_text_1));
            return linePagerIndicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Gray text that shifts to black as the page scrolls toward this title. Tapping the
            // title moves the pager to the same index.
            ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
            clipPagerTitleView.setText(channels.get(index).getName());
            clipPagerTitleView.setTextColor(Color.GRAY);
            clipPagerTitleView.setClipColor(Color.BLACK);
            clipPagerTitleView.setTextSize(DispUtils.dp2Px(18));
            clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVpChannelsCont.setCurrentItem(index);
                }
            });
            return clipPagerTitleView;
        }

        public void setChannels( List<Channel> channels) {
            this.channels = channels;
            notifyDataSetChanged();
        }
    }
}
