package com.dalmelia.firstpage.v4.home.viewbuild;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmelia.firstpage.databinding.HeadRecommendheadBinding;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.bean.HomeData;
import com.dalmelia.firstpage.v4.home.activity.SortActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.obbevo.baseview.bananer.BananerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of the recommend feed: a looping banner with its page dots, and the channel tags. It
 * is the header view of the works list and is filled from the first page of the feed.
 */
public class RecommendHeadsBuild {

    private final Context mContext;
    private final HeadRecommendheadBinding mBinding;
    private final List<HomeData.BannersBean> mBanners = new ArrayList<>();
    private boolean mLooping;

    public RecommendHeadsBuild(Context context, BaseQuickAdapter adapter) {
        mContext = context;
        mBinding = HeadRecommendheadBinding.inflate(LayoutInflater.from(context));
        mBinding.getRoot().setVisibility(View.GONE);
        mBinding.bananer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                UIUtils.getScreenWidth() * 2 / 5));
        mBinding.bananer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        if (adapter != null) {
            adapter.addHeaderView(mBinding.getRoot());
        }
    }

    public void loadNewData(HomeData homeData) {
        if (homeData == null) {
            return;
        }
        mBinding.getRoot().setVisibility(View.VISIBLE);
        setBanners(homeData.getBanners());
        setChannels(homeData.getChannels());
    }

    /**
     * Later pages carry only works; the head keeps what the first page gave it.
     */
    public void loadMoreData(HomeData homeData) {
        if (homeData != null && mBanners.isEmpty() && homeData.getBanners() != null && !homeData.getBanners().isEmpty()) {
            setBanners(homeData.getBanners());
        }
    }

    public void startLoopBanner() {
        if (!mBanners.isEmpty() && !mLooping) {
            mBinding.bananer.startLoop();
            mLooping = true;
        }
    }

    public void stopLoopBanner() {
        mBinding.bananer.stopLoop();
        mLooping = false;
    }

    private void setBanners(List<HomeData.BannersBean> banners) {
        mBanners.clear();
        if (banners != null) {
            mBanners.addAll(banners);
        }
        mBinding.bananer.setVisibility(mBanners.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.indicator.setVisibility(mBanners.size() > 1 ? View.VISIBLE : View.GONE);
        if (mBanners.isEmpty()) {
            return;
        }
        mBinding.bananer.stopLoop();
        mBinding.bananer.setDatas(mBanners, new BananerView.GetView() {
            @Override
            public int getCount() {
                return mBanners.size();
            }

            @Override
            public View getView(int position, View view) {
                final HomeData.BannersBean banner = mBanners.get(position % mBanners.size());
                ImageView imageView = view instanceof ImageView ? (ImageView) view : new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(mContext, banner.getThumbnailUrl(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(banner.getUrl())) {
                            V4GoToUtils.from(mContext).autoCheckUrl(banner.getUrl());
                        }
                    }
                });
                return imageView;
            }
        });
        mLooping = true;
        initDots();
    }

    private void initDots() {
        mBinding.indicator.removeAllViews();
        mBinding.indicator.setGravity(Gravity.CENTER);
        int size = UIUtils.dip2px(6);
        for (int i = 0; i < mBanners.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            mBinding.indicator.addView(dot, params);
        }
        selectDot(0);
    }

    private void selectDot(int position) {
        int count = mBinding.indicator.getChildCount();
        if (count == 0) {
            return;
        }
        int selected = position % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == selected ? Color.parseColor("#ff3260") : Color.parseColor("#d8d8d8"));
            mBinding.indicator.getChildAt(i).setBackground(drawable);
        }
    }

    private void setChannels(List<HomeData.ChannelsBean> channels) {
        FlexboxLayout tags = mBinding.tags;
        tags.removeAllViews();
        if (channels == null || channels.isEmpty()) {
            tags.setVisibility(View.GONE);
            return;
        }
        tags.setVisibility(View.VISIBLE);
        int padH = UIUtils.dip2px(12);
        int padV = UIUtils.dip2px(5);
        for (final HomeData.ChannelsBean channel : channels) {
            TextView tag = new TextView(mContext);
            tag.setText(channel.getName());
            tag.setTextSize(13);
            tag.setPadding(padH, padV, padH, padV);
            tag.setTextColor(parseColor(channel.getFontColor(), Color.parseColor("#313131")));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(UIUtils.dip2px(14));
            background.setColor(parseColor(channel.getColor(), Color.parseColor("#f6f6f6")));
            tag.setBackground(background);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(channel.getUrl())) {
                        V4GoToUtils.from(mContext).autoCheckUrl(channel.getUrl());
                    } else {
                        SortActivity.open(mContext, channel);
                    }
                }
            });
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(padV, padV, padV, padV);
            tags.addView(tag, params);
        }
    }

    private static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
