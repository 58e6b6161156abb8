/*
 * Pages a ViewPager over TemplateListBuild objects, showing each one's root view as a full-size
 * page. setViews copies the given builders into the adapter's own list and notifies the pager.
 * instantiateItem returns the root view itself, so isViewFromObject can match pages by identity.
 */
package com.dalmelia.firstpage.v4.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import android.support.v4.view.PagerAdapter;

import com.dalmelia.firstpage.v4.home.viewbuild.TemplateListBuild;

import java.util.ArrayList;
import java.util.List;

public class TemplatePageAdapter extends PagerAdapter{

    private List<TemplateListBuild> mViews = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position in the current list, so it is the same root view that
        // instantiateItem added only while the list is unchanged.
        container.removeView(mViews.get(position).getRootView());
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position).getRootView(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return mViews.get(position).getRootView();
    }

    public void setViews(List<TemplateListBuild> views) {
        mViews.clear();
        mViews.addAll(views);
        notifyDataSetChanged();
    }
}
