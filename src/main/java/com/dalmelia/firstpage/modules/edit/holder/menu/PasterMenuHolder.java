/*
 * Builds the paster editing menu: a ViewPager with one page per category and a MagicIndicator
 * title strip bound to it. loadData fetches the category list, local first and otherwise remote,
 * and passes its tags to setData. refreshView reloads when there is no data. Otherwise it notifies
 * both adapters and moves to the page whose category id equals the current media's button type.
 * Each page is a new PasterItemGroupHolder sharing the edit presenter. The close button clears the
 * current edit, and the more button opens the sticker screen for the current work and layout.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.domain.paster.PastersOneTag;
import com.dalmelia.firstpage.modules.edit.mediaview.MediaView;
import com.dalmelia.firstpage.modules.edit.repository.PasterRepository;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.serch.activity.StickerActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class PasterMenuHolder extends EditMenuHolder<List<PasterCategory>> implements View.OnClickListener {

    private ViewPager mViewPager;
    private PasterMenuHolder.PasterAdapter mAdapter;
    private NavigatorAdapter mNavigatorAdapter;
    private MagicIndicator mIndicator;

    public PasterMenuHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_paster_menu);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_paster_groups);
        mIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);

        mAdapter = new PasterMenuHolder.PasterAdapter();
        mViewPager.setAdapter(mAdapter);

//      关闭
        view.findViewById(R.id.holder_paster_menu_ok_iv).setOnClickListener(this);
        // 更多
        view.findViewById(R.id.iv_more).setOnClickListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.8f);
        mNavigatorAdapter = new NavigatorAdapter();
        commonNavigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);

        // 指示器与 ViewPager 联动
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // Loading starts as soon as the view is built, so categories fill in without waiting for
        // an outside refresh.
        loadData();

        return view;
    }

    // 贴纸界面的ViewPager
    public class PasterAdapter extends PagerAdapter {
        private PasterAdapter() {}

        @Override
        public int getCount() {
            // The page count follows data, so there are no pages until categories load.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh group holder is built each time a page is instantiated, sharing the menu's
            // edit presenter so taps act on the same current media.
            BaseHolder<PasterCategory> holder = new PasterItemGroupHolder(context, editMediaPresenter);
            holder.setData(data.get(position));

            View rootView = holder.getRootView();
            // The stored position is read back by getItemPosition to decide whether this page must
            // be rebuilt.
            rootView.setTag(position);
            container.addView(rootView);
            // The root view doubles as the page key, matching the identity check in
            // isViewFromObject.
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // The tag must be the Integer set in instantiateItem, otherwise the cast fails.
            int position = (int) ((View) object).getTag();
            // 第一页总是重建 (-2)，其余保持不变 (-1)
            if (position == 0) {
                // -2 and -1 are PagerAdapter.POSITION_NONE and POSITION_UNCHANGED. On every
                // notifyDataSetChanged the first page is therefore destroyed and recreated,
                // reloading its content, while the other pages are kept.
                return -2;
            }
            return -1;
        }
    }

    // 导航栏的Adapter
    public class NavigatorAdapter extends CommonNavigatorAdapter {
        private NavigatorAdapter() {}

        @Override
        public int getCount() {
            // The title count matches the pager's count so each page has one title.
            return Format.isEmpty(data) ? 0 : data.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // The underline width follows the title text rather than the whole tab.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            linePagerIndicator.setColors(UIUtils.getColor(R.color.red_text_1));
            return linePagerIndicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setText(data.get(index).getDisplayName());
            // 15dp of left and right padding spaces out the titles.
            int padding = UIUtil.dip2px(context, 15.0);
            colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
            colorTransitionPagerTitleView.setNormalColor(UIUtils.getColor(R.color.black_text_1));
            colorTransitionPagerTitleView.setSelectedColor(UIUtils.getColor(R.color.red_text_1));
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a title only changes the pager page; the indicator follows through
                    // the ViewPagerHelper binding.
                    selectPage(index, view);
                }
            });
            return colorTransitionPagerTitleView;
        }

        private void selectPage(int index, View view) {
            mViewPager.setCurrentItem(index);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.holder_paster_menu_ok_iv:
                editMediaPresenter.clearCurrentEdit();
                break;
            case R.id.iv_more:
                // Passes the current work's ID and layout ID from the presenter, with 0 as the
                // last argument.
                StickerActivity.open((Activity) context, editMediaPresenter.getWorkInfo().ID, editMediaPresenter.getCurrentLayoutID(), 0);
                break;
        }
    }

    @Override
    public void refreshView() {
        // An empty category list triggers a fresh load instead of refreshing empty adapters.
        if (Format.isEmpty(data)) {
            loadData();
            return;
        }

        // Because of getItemPosition, this notify rebuilds only the first page.
        mAdapter.notifyDataSetChanged();
        mNavigatorAdapter.notifyDataSetChanged();
        MediaView mediaView = editMediaPresenter.getCurrentOperater();
        if (mediaView == null) {
            return;
        }
        Media media = mediaView.getMedia();
        if (media == null) {
            return;
        }
        // Chooses the page by matching category id to the media's button type. For example, button
        // type 5 with data[2] having id 5 shows page 2. If no category matches, the current page
        // stays.
        int type = media.getButtonType();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == type) {
                mViewPager.setCurrentItem(i);
                // A second notify after the page switch, which rebuilds the first page again.
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        PasterRepository repository = PasterRepository.getInstance();
        Observable<PastersOneTag> local = repository.getLocalPasters(0);
        Observable<PastersOneTag> remote = repository.getOneTagPasters(0);
        // A result qualifies only when it, its items and its tags are all non-null. The first
        // qualifying result wins, so the remote source is used only when the local one gives none.
        // Errors are dropped silently by the empty handler.
        Observable.concat(local, remote).filter(pasterGroups -> pasterGroups != null && pasterGroups.getItems() != null && pasterGroups.getTags() != null).firstElement().toObservable().subscribe(new Consumer<PastersOneTag>() {
            @Override
            public void accept(PastersOneTag pasterGroups) throws Exception {
                if (pasterGroups != null) {
                    setData(pasterGroups.getTags());
                }
            }
        }, throwable -> {
        });
    }
}
