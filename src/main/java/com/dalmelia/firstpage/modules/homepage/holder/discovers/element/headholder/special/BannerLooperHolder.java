/*
 * Shows a list of Banner objects as an endlessly swipeable ViewPager carousel. Below it sits a dot
 * indicator, and the pager moves forward on its own every five seconds. The adapter reports
 * Integer.MAX_VALUE pages and maps each page onto a banner with a modulo, so both swiping and
 * auto-play can keep going forward with no wrap-around handling. AutoPlayRunnable drives a
 * java.util.Timer on a background thread, and each tick posts a one-page advance to the main
 * thread. A finger down pauses auto-play, lifting or cancelling resumes it, and each page change
 * moves the lit dot. refreshView rebinds the adapter, sets the dot count to the banner count and
 * then starts auto-play, routing view updates through the main thread.
 */
package com.dalmelia.firstpage.modules.homepage.holder.discovers.element.headholder.special;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Banner;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHeadHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.discovers.assistant.RescChannelAssistant;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 发现->专辑 Banner 轮播图
 */
public class BannerLooperHolder extends HomepageBaseHeadHolder<List<Banner>> {
    /**
     * Receives the banner that was tapped, via browseWork, from the click listener set in
     * instantiateItem.
     */
    private RescChannelAssistant mChannelAssist;


    private ViewPager mBannerLooper;
    private IndicatorView mIndicatorDot;
    private BannerLooperAdapter mAdapter;
    /**
     * Null after stopAutoPlay until startAutoPlay builds a new one, so every reader of this field
     * checks for null first.
     */
    private AutoPlayRunnable mAutoPlayRunnable;

    public BannerLooperHolder(Context context, RescChannelAssistant channelAssist) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_discoverys_banner, null));
        this.mChannelAssist = channelAssist;
        initWhenConstruct();
    }

    @Override
    public void initView() {
        // Created before the listeners are attached so the first touch can pause and resume it.
        // startAutoPlay later reuses this instance rather than making another.
        mAutoPlayRunnable = new AutoPlayRunnable();
        initBannerLooper();
        initIndicatorDot();
        initEventListener();
    }

    private void initBannerLooper() {
        mBannerLooper = (ViewPager) itemView.findViewById(R.id.vp_banner_container);
        // mAdapter is still null here, so this attaches a new adapter rather than notifying one.
        // Off the main thread, the attach is posted and happens later.
        safeFullAdapter();
    }

    private void initIndicatorDot() {
        mIndicatorDot = (IndicatorView) itemView.findViewById(R.id.iv_banner_indicator);

        // Spacing between the dots, converted from 6 dp to pixels for the current screen.
        mIndicatorDot.setInterval(UIUtils.dip2px(6));
        mIndicatorDot.setIndicatorDrawable(UIUtils.getDrawable(R.drawable.x2_indicator));
        mIndicatorDot.setSelection(0);
    }

    private void initEventListener() {
        mBannerLooper.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Once stopAutoPlay has cleared the field, touches no longer restart
                        // auto-play.
                        if (mAutoPlayRunnable == null) return false;
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                // start does nothing while already playing. Otherwise it
                                // reschedules, so the first automatic move comes a full 5000 ms
                                // after the finger lifts.
                                mAutoPlayRunnable.start();
                                break;
                            case MotionEvent.ACTION_DOWN:
                                mAutoPlayRunnable.stop();
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the ViewPager still
                        // receives it and can swipe.
                        return false;
                    }
                }
        );

        mBannerLooper.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);

                        // The pager reports a virtual position from an endless range, so the
                        // modulo maps it back onto a real banner; with 3 banners, page 7 lights
                        // dot 1. Without banners there is no dot to light.
                        if (data == null || data.isEmpty()) return;
                        int surfix = position % data.size();

                        mIndicatorDot.setSelection(surfix);
                    }
                }
        );
    }

    @Override
    public void refreshView() {
        // Order matters: the adapter is bound first, then the dot count is set from the same data,
        // then the timer begins advancing pages.
        safeFullAdapter();
        safeSetIndicator();
        startAutoPlay();
    }

    private void safeSetIndicator() {
        // With null data the indicator keeps whatever count it had before.
        if (data == null) return;

        // On the main thread setCount runs at once. Elsewhere it is posted, so data.size() is read
        // only when the post runs.
        if (UIUtils.isRunInMainThread()) {
            mIndicatorDot.setCount(data.size());
        } else {
            UIUtils.runInMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            mIndicatorDot.setCount(data.size());
                        }
                    }
            );
        }
    }

    private void safeFullAdapter() {
        // Same thread rule as safeSetIndicator, because setAdapter and notifyDataSetChanged touch
        // the ViewPager.
        if (UIUtils.isRunInMainThread()) {
            fullAdapter();
        } else {
            UIUtils.runInMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            fullAdapter();
                        }
                    }
            );
        }
    }

    private void fullAdapter() {
        // The first call attaches the adapter. Later calls notify it and jump to page 4; with 3
        // banners that page shows banner 1 (4 % 3).
        if (mAdapter == null) {
            mAdapter = new BannerLooperAdapter();

            mBannerLooper.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            mBannerLooper.setCurrentItem(4);
        }
    }

    public class BannerLooperAdapter extends PagerAdapter {
        /**
         * ImageViews taken off the pager by destroyItem wait here, and instantiateItem reuses them
         * before creating new ones.
         */
        public List<ImageView> mViewCache = new ArrayList<>();

        private BannerLooperAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv_batman;

            // The first cached view is reused. FIT_XY is set only on newly built views, and cached
            // ones already carry it.
            if (mViewCache.size() > 0) {
                iv_batman = mViewCache.remove(0);
            } else {
                iv_batman = new ImageView(UIUtils.getContext());

                iv_batman.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The page is mapped to a banner by modulo, e.g. 5 banners and page 12 give banner 2.
            // With no data or a null entry, the view is still added but no image is loaded and no
            // click is set.
            if (data != null && !data.isEmpty() && data.get(position % data.size()) != null) {
                final int truePosit = position % data.size();

                String url = data.get(truePosit).getThumbnailUrl();

                ImageLoader.loadImage(context, url, iv_batman);

                //点击事件
                iv_batman.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // truePosit is fixed when the page is built, while data can be
                                // replaced later, so the index is checked again at tap time.
                                if (data == null || truePosit >= data.size()) return;
                                Banner banner = data.get(truePosit);
                                mChannelAssist.browseWork(banner);
                            }
                        }
                );
            }
            //IView依恋到viewgroup，instantiateItem中，将IView添加到viewgroup上
            container.addView(iv_batman);
            return iv_batman;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //destroyItem中，要从container中移除IView，并缓存以便复用
            ImageView iv_batman = (ImageView) object;

            // Removing the view from the container lets it be added again when instantiateItem
            // reuses it.
            container.removeView(iv_batman);

            mViewCache.add(iv_batman);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is enough
            // to match view and page.
            return view == object;
        }

        @Override
        public int getCount() {
            // Effectively endless: no banner count is reported here, and the modulo in
            // instantiateItem and onPageSelected maps pages back to banners.
            return Integer.MAX_VALUE;
        }


    }



    /**
     * 自动播放
     */
    private void startAutoPlay() {
        // Null only after stopAutoPlay, so a stopped holder gets a fresh instance here.
        if (mAutoPlayRunnable == null) {
            mAutoPlayRunnable = new AutoPlayRunnable();
        }

        mAutoPlayRunnable.start();
    }

    /**
     * Clears the runnable, so a later startAutoPlay() builds a new one. The touch listener
     * reads the field and does nothing while it is null.
     */
    public void stopAutoPlay() {
        if(mAutoPlayRunnable!=null){
            mAutoPlayRunnable.stop();
            mAutoPlayRunnable = null;
        }
    }

    public class AutoPlayRunnable {
        /**
         * Replaced on every start, because a cancelled Timer accepts no further scheduling.
         */
        private Timer mTimer;
        /**
         * Makes start and stop no-ops when called twice in a row, so repeated touch events cannot
         * stack timers.
         */
        private boolean isAutoPlaying = false;

        private final static int AUTO_PLAY_TIME = 5000;

        public AutoPlayRunnable() {
            // This first Timer is never scheduled; the first start cancels it and creates its own.
            mTimer = new Timer();
        }

        /**
         * Never scheduled as it stands; start overwrites it with a new task before each schedule.
         */
        private TimerTask mTasks = new TimerTask() {
            @Override
            public void run() {
                doAutoPlay();
            }
        };

        public void start() {
            if (isAutoPlaying == true) {
                return;
            }

            if (mTimer != null) {
                // Cancelling the previous timer ends its thread before a new one is made.
                mTimer.cancel();
            }
            mTimer = new Timer();
            //a TimerTask can only be scheduled once, so each start needs a fresh one
            mTasks = new TimerTask() {
                @Override
                public void run() {
                    doAutoPlay();
                }
            };
            //延时 AUTO_PLAY_TIME 后执行，之后每隔 AUTO_PLAY_TIME 执行一次 task
            mTimer.schedule(mTasks, AUTO_PLAY_TIME, AUTO_PLAY_TIME);

            isAutoPlaying = true;
        }

        public void stop() {
            if (isAutoPlaying == false) {
                return;
            }

            // Cancels the timer together with its scheduled task. The next start builds a new
            // Timer, since this one can no longer schedule.
            mTimer.cancel();

            isAutoPlaying = false;
        }

        private void doAutoPlay() {
            // The timer fires on its own background thread, while the ViewPager may only be
            // changed on the main thread.
            UIUtils.runInMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Ticks that arrive before an adapter is attached are ignored.
                            if (mBannerLooper.getAdapter() != null) {

                                // Moves one page forward with smooth scrolling, e.g. from page 4
                                // to page 5. The huge page count means the index never has to wrap
                                // back to 0.
                                int item = mBannerLooper.getCurrentItem() + 1;
                                mBannerLooper.setCurrentItem(item, true);

                            }
                        }
                    }
            );
        }
    }
}
