package com.obbevo.baseview.bananer;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter of BananerView: pages repeat without end, so the auto-advance can keep counting
 * up; each page's view comes from GetView for the position modulo its count.
 */
public class BananerPageAdapter<T> extends PagerAdapter {

    private final List<T> datas;
    private final BananerView.GetView getView;

    public BananerPageAdapter(List<T> datas, BananerView.GetView getView) {
        this.datas = datas;
        this.getView = getView;
    }

    @Override
    public int getCount() {
        return getView == null || getView.getCount() <= 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView.getView(position % getView.getCount(), null);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public List<T> getDatas() {
        return datas;
    }
}
