/*
 * Shows layout tags as a tabbed pager: a MagicIndicator title row sits above a ViewPager, and a
 * LayoutsInTagHolder builds each page. On view creation both adapters are wired up with no data.
 * The layout ids from the fragment arguments are then handed to the injected TemplatePresenter,
 * and its loadLayoutTags is called. A tag list passed to fullLayoutTags goes to both adapters, so
 * tab i and page i refer to the same tag.
 */
package com.dalmelia.firstpage.modules.layout.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.edit.presenter.TemplatePresenter;
import com.dalmelia.firstpage.modules.layout.domain.TagsModel;
import com.dalmelia.firstpage.modules.layout.holder.LayoutsInTagHolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MoreLayoutFragment extends BaseFragment {

    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    private ContentAdapter mAdapter;
    /**
     * Must be set through setLayoutPresenter before onCreateView runs, or fullData returns without
     * loading anything. It is also handed to every page holder.
     */
    private TemplatePresenter mLayoutPresenter;
    private NavigatorAdapter mNavigatorAdapter;

    public static MoreLayoutFragment newInstance() {
        return new MoreLayoutFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_layout, container, false);
        // initView must run before fullData so both adapters exist by the time fullLayoutTags can
        // be called.
        initView(view);
        fullData();
        return view;
    }

    private void fullData() {
        if (mLayoutPresenter == null)
            return;
        Bundle bundle = getArguments();
        // The arguments must carry a serializable list under the key "layoutids". It is cast
        // unchecked to List and set on the presenter before loadLayoutTags is called.
        mLayoutPresenter.layoutIDs = (List) bundle.getSerializable("layoutids");
        mLayoutPresenter.loadLayoutTags();
    }

    /**
     * 初始化View
     * view 部分对外隐藏
     *
     * @param view
     */
    private void initView(View view) {
        mIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_more_template);

        mAdapter = new ContentAdapter();
        // The adapter starts with null data, so getCount is 0 and the pager shows no pages until
        // setData is called.
        mViewPager.setAdapter(mAdapter);

        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        mNavigatorAdapter = new NavigatorAdapter();
        commonNavigator.setAdapter(mNavigatorAdapter);
        mIndicator.setNavigator(commonNavigator);

        // Ties the indicator to the pager's scroll and page-change events so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * 填充多个标签数据
     *
     * @param tagsModels
     */
    public void fullLayoutTags(List<TagsModel> tagsModels) {

        // A tag list that arrives after the fragment is detached is dropped, because building
        // pages needs getActivity().
        if (!isAdded())
            return;
        mAdapter.setData(tagsModels);
        // Both adapters get the same list object, so page count, tab count and order match.
        mNavigatorAdapter.setData(tagsModels);
    }

    public void setLayoutPresenter(TemplatePresenter layoutPresenter) {
        this.mLayoutPresenter = layoutPresenter;
    }

    /**
     * 多标签栏目
     */
    public class ContentAdapter extends PagerAdapter {

        private List<TagsModel> data;

        private ContentAdapter() {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title while no tags are set instead of indexing into the list.
            if (Format.isEmpty(data))
                return "";
            return data.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (Format.isEmpty(data))
                return null;
            // A new holder is built for every page the pager instantiates, using that page's
            // position. The presenter is set on it before firstInitData runs.
            LayoutsInTagHolder layoutsInTagHolder = new LayoutsInTagHolder(getActivity(), position);
            layoutsInTagHolder.setLayoutPresenter(mLayoutPresenter);
            layoutsInTagHolder.firstInitData();
            container.addView(layoutsInTagHolder.getRootView());

            // The root view itself is the page key: isViewFromObject compares it by identity, and
            // destroyItem casts it back to View to remove it.
            return layoutsInTagHolder.getRootView();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setData(List<TagsModel> data) {
            this.data = data;
            // The list is kept by reference. notifyDataSetChanged makes the pager re-read getCount
            // and rebuild its pages.
            notifyDataSetChanged();
        }
    }

    /**
     * 标签行
     */
    public class NavigatorAdapter extends CommonNavigatorAdapter {
        private List<TagsModel> tags;

        private NavigatorAdapter() {
        }

        @Override
        public int getCount() {
            return tags == null ? 0 : tags.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            // index is final so the click listener can capture it, and tapping a tab selects the
            // page at the same index.
            simplePagerTitleView.setText(tags.get(index).getTitle());
            simplePagerTitleView.setNormalColor(UIUtils.getColor(R.color.black_text_1));
            simplePagerTitleView.setSelectedColor(UIUtils.getColor(R.color.red_text_1));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewPager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            // The indicator line uses the same red as the selected title text.
            indicator.setColors(UIUtils.getColor(R.color.red_text_1));
            return indicator;
        }

        public void setData(List<TagsModel> tags) {
            this.tags = tags;
            // Makes the CommonNavigator rebuild its title views from the new list.
            notifyDataSetChanged();
        }
    }
}
