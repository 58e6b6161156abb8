/*
 * Footer row for a RecyclerView: the constructor inflates the given layout, then runs
 * initWhenConstruct, so initView gives the root full-span staggered-grid layout params and hides
 * it. After that, setHeight and show resize or reveal the footer. Both rely on those params
 * already being in place.
 */
package com.dalmelia.firstpage.base.holder.recycler;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * RecyclerView的Footer
 */
public class RecyclerBaseFooterHolder extends RecyclerBaseItemHolder {
    /**
     * The layout is inflated with no parent, so the root has no layout params until initView sets
     * them.
     */
    public RecyclerBaseFooterHolder(Context context, int layoutRes) {
        super(context, View.inflate(context, layoutRes, null));

        initWhenConstruct();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void initView() {
        // Full span makes the footer stretch across every column of a staggered grid instead of
        // sitting in one column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);

        // INVISIBLE rather than GONE keeps the footer's space in the list while it is hidden.
        itemView.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置Footer的高度
     * @param dp 高度（dp），-1时不修改
     */
    public void setHeight(int dp){
        // -1 is the "leave unchanged" value; any other dp is turned into pixels by UIUtils.dip2px.
        if (itemView != null && dp != -1) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = UIUtils.dip2px(dp);
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 显示或者隐藏footer
     */
    public void show(boolean isShow) {

        if (getRootView() != null) {
            // Hiding uses INVISIBLE, so the footer keeps its height.
            getRootView().setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
