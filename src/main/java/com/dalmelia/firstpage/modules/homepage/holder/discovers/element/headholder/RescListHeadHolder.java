/*
 * Head view for the recommended channel: an auto-paging banner carousel above a row of module
 * buttons. refreshView copies the banners into mBannerList, binds them to the ConvenientBanner
 * through NetworkImageHolderView pages, and rebuilds the module row with one RecModuleHolder per
 * module. Banner taps go to a RescChannelAssistant created in init. onPause and onResume stop and
 * restart the automatic paging.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element.headholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.RecModule;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Banner;
import com.dalmelia.firstpage.modules.homepage.domain.net.discovers.FPDiscoveryInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.discovers.element.RecModuleHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.assistant.RescChannelAssistant;
import com.dalmelia.firstpage.util.CommonUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * 发现频道的HeadHolder: 轮播+多按钮
 *
 */
public class RescListHeadHolder extends HomepageBaseHeadHolder<FPDiscoveryInfo> {

    private ConvenientBanner convenientBanner;//顶部广告栏控件
    private LinearLayout mLlModules;
    /**
     * Kept as a field so the banner click listener can look up the tapped banner by its position.
     */
    private List<Banner> mBannerList;

    private RescChannelAssistant mChannelAssist;

    public RescListHeadHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_discoverys_banner_container, null));
        initWhenConstruct();
    }

    @Override
    public void init() {
        // Banner clicks need this assistant, so it has to exist before the carousel is bound.
        mChannelAssist = new RescChannelAssistant(context);
    }

    @Override
    public void initView() {
        convenientBanner = (ConvenientBanner) itemView.findViewById(R.id.convenientBanner);
        mLlModules = (LinearLayout) itemView.findViewById(R.id.ll_modules);
    }

    @Override
    public void refreshView() {
        if(data == null){
            return;
        }

        mBannerList = data.getBanners();
        loadLooperData();
        setModules(data.getButtons());
    }

    /**
     * 加载轮播图数据
     */
    private void loadLooperData() {
        // The factory creates one NetworkImageHolderView per page, and the indicator uses a normal
        // and a selected drawable. The click position indexes mBannerList, the same list given as
        // the pages, so position 2 opens the third banner.
        convenientBanner.setPages(
                new com.bigkoo.convenientbanner.holder.CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, mBannerList).setPageIndicator(new int[]{R.drawable.x2_indicator_normal, R.drawable.x2_indicator_selected}).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mChannelAssist.browseWork(mBannerList.get(position));
                    }
                });
    }

    /**
     * Page view for one banner. createView builds a single ImageView stretched with FIT_XY and
     * keeps it in the field. UpdateUI then loads that banner's thumbnail url into the kept view,
     * passing a drawable resource along with it.
     */
    public class NetworkImageHolderView implements Holder<Banner> {

        private ImageView imageView;

        private NetworkImageHolderView() {
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Banner data) {
            String thumbnailUrl = data.getThumbnailUrl();
            ImageLoader.loadImage(context, thumbnailUrl, imageView, R.drawable.src_null_1000);

        }
    }

    /**
     * 设置功能
     */
    private void setModules(List<RecModule> moduleList) {
        // An empty module list hides the row. Otherwise the old views are removed first, so
        // repeated refreshes replace the buttons instead of adding more.
        if (Format.isEmpty(moduleList)) {
            //没有数据就隐藏了
            CommonUtils.updateVisibility(mLlModules, View.GONE);
        } else {
            mLlModules.removeAllViews();
            for (RecModule info : moduleList) {
                RecModuleHolder holder = new RecModuleHolder(context);

                // A width of 0 with weight 1 shares the row equally. With four modules, each gets
                // a quarter of the width left after its 3dp margins on both sides.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                layoutParams.leftMargin = UIUtils.dip2px(3);
                layoutParams.rightMargin = UIUtils.dip2px(3);
                // The params are set here because RecModuleHolder inflates its view with no
                // parent.
                holder.getRootView().setLayoutParams(layoutParams);
                holder.setData(info);
                mLlModules.addView(holder.getRootView());
            }
        }
    }

    public void onPause() {
        convenientBanner.stopTurning();
    }

    public void onResume() {
        // Restarts automatic paging with a 5000 ms interval, which moves to the next page every
        // five seconds.
        convenientBanner.startTurning(5000);
    }

}
