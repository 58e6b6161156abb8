/*
 * Pages a ViewPager over a fixed list of ready-made views, with each view serving as its own page
 * key.
 */
package com.dalmelia.firstpage.v4.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class ViewAdapter extends PagerAdapter {

    private List<View> mViews;
    public ViewAdapter(List<View> views){
        // The caller's list is kept, not copied, so later changes to it change the pages; the
        // pager shows them only after notifyDataSetChanged.
        mViews = views;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // The view is added without layout params of its own and returned as the page key, which
        // destroyItem removes again.
        container.addView(view);
        return view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "aaa";
    }
}
