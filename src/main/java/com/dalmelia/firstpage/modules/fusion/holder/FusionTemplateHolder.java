/*
 * Shows a paged strip of views in a ViewPager with a circle page indicator, inside a FrameLayout
 * that swallows every touch. The pager's adapter wraps the cacheViews list.
 * refreshButtomSwapTemplateList builds a new adapter over that list and sets it again, and
 * showMenu calls it each time the frame becomes visible. initView ends with initData. When
 * LayoutManager has no layout for id 526, initData loads layout data on the long-running pool and
 * then rebuilds the adapter on the main thread.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.CirclePageIndicator;

import java.util.List;

public class FusionTemplateHolder extends FusionBaseHolder {
    private ViewPager               templateVp;
    private FrameLayout             templateFl;
    private CirclePageIndicator     circlePageIndicator;
    private TemplatePagerAdapter    templatePagerAdapter;
    private FusionActivity.FusionCallBack     fusionCallBack;
    private List<View>              cacheViews;
    private FusionSelectTemplateHolder fusionSelectTemplateHolder;

    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_template);
        templateFl = (FrameLayout) view.findViewById(R.id.holder_fusion_template_fl);
        templateVp = (ViewPager) view.findViewById(R.id.holder_fusion_template_vp);
        circlePageIndicator = (CirclePageIndicator) view.findViewById(R.id.holder_fusion_template_icator);
        // The adapter is set on the pager before setViewPager, so the indicator is bound to a
        // pager that already has its pages.
        templatePagerAdapter = new TemplatePagerAdapter(cacheViews);
        templateVp.setAdapter(templatePagerAdapter);
        circlePageIndicator.setViewPager(templateVp);
        // Returning true consumes every touch on the frame, so touches never fall through to the
        // views underneath it.
        templateFl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // initData runs last because its main-thread callback sets a new adapter on templateVp,
        // which must already exist.
        initData();
        return view;
    }

    private void initData(){
        // Loading happens only when layout 526 is missing. If it is present, nothing is loaded and
        // the current adapter stays.
        if(LayoutManager.instance().getLayout(526)==null){
            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    LayoutManager.instance().initData();
                    // The load runs off the main thread, and the adapter refresh is posted back
                    // because Android views may only be changed on the main thread.
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshButtomSwapTemplateList();
                        }
                    });
                }
            });
        }
    }

    /**
     * GONE hides the frame and frees its layout space. The pager keeps its adapter, so showMenu
     * can reveal it again.
     */
    public void hiddenMenu(){
        templateFl.setVisibility(View.GONE);
    }

    public void showMenu(){
        templateFl.setVisibility(View.VISIBLE);
        refreshButtomSwapTemplateList();
    }
    @Override
    public void refreshView() {

    }

    /**
     * Setting a fresh adapter, rather than notifying the old one, makes the pager instantiate
     * every page again from the current list.
     */
    public void refreshButtomSwapTemplateList(){
        templatePagerAdapter = new TemplatePagerAdapter(cacheViews);
        templateVp.setAdapter(templatePagerAdapter);
    }

    public void setCallback(FusionActivity.FusionCallBack fusionCallBack) {
        this.fusionCallBack = fusionCallBack;
    }

    /**
     * Pages are prebuilt views held in the list, and each page's key object is the view itself.
     */
    public class TemplatePagerAdapter extends PagerAdapter {
        private List<View> list;

        public TemplatePagerAdapter(List<View> list) {
            this.list = list;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return list==null?0:list.size();
        }


        /**
         * Adds the list's view at this position to the pager and returns that same view as the
         * key, which isViewFromObject then matches by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(list.get(position));
            return list.get(position);
        }

        /**
         * Removes the view found at this position in the list, not the passed object. The two are
         * the same view as long as the list is unchanged.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager)container).removeView(list.get(position));
        }
    }

}
