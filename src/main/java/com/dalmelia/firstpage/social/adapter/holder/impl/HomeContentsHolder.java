/*
 * Manages a fixed-width side panel holding a pull-to-refresh list of works. The panel starts
 * off-screen at X equal to the screen width. showUp and fadeOut slide it in or out over 200ms by
 * animating X. refreshView binds a new adapter to the current data, and the adapter highlights the
 * row at lastView with a translucent white background. Refresh, load-more and item-click listeners
 * are forwarded to the inner views.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.MyBaseAdapter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.pullview.AbPullToRefreshView;

import java.util.List;

/**
 * 首页内容的Holder
 */
public class HomeContentsHolder extends BaseHolder<List<IWork>> {
    private ListView listView;
    private AbPullToRefreshView pullToRefreshView;
    /**
     * The highlighted row; it starts at 0, so the first row is highlighted until setLastView is
     * called.
     */
    private int lastView = 0;
    private MyAdapter mAdapter;

    /**
     * 动画方式藏起来
     */
    public void fadeOut() {
        // With a 1080px screen and a 300px panel width, X goes from 780 to 1080, which moves the
        // panel fully past the right edge.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getRootView(), "X", UIUtils.getScreenWidth() - UIUtils.getResources().getDimensionPixelSize(R.dimen.max_width_title), UIUtils.getScreenWidth());
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    /**
     * 动画方式放出来
     */
    public void showUp() {
        // This is the reverse of fadeOut; for the same sizes X goes from 1080 to 780, leaving the
        // panel's whole width visible at the right.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getRootView(), "X", UIUtils.getScreenWidth(), UIUtils.getScreenWidth() - UIUtils.getResources().getDimensionPixelSize(R.dimen.max_width_title));
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    @Override
    public View initView() {

        View view = UIUtils.inflate(R.layout.x2_home_contents);

        pullToRefreshView = (AbPullToRefreshView) view.findViewById(R.id.pull_to_refresh_home_contents);
        listView = (ListView) view.findViewById(R.id.lv_home_contents);

        // The width comes from the same dimension the animations use, so the slide distance
        // matches the panel width exactly.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.getResources().getDimensionPixelSize(R.dimen.max_width_title), RelativeLayout.LayoutParams.FILL_PARENT);

        view.setLayoutParams(layoutParams);
        view.setX(UIUtils.getScreenWidth());//隐藏起来
        return view;
    }

    @Override
    public void refreshView() {
        // A new adapter is built on every call, and the previous one is discarded along with its
        // state.
        mAdapter = new MyAdapter(listView, data);
        listView.setAdapter(mAdapter);
    }

    // 数据源头被修改 -- 强制刷新页面
    public void refreshAdapter() {
        // Only redraws the existing adapter, so it reflects changes made in place to the same
        // list; it does nothing before the first refreshView.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setLastView(int pos) {
        // The highlight moves only when rows are bound again in getView; setSelection just scrolls
        // to the row.
        this.lastView = pos;
        listView.setSelection(pos);
    }

    /**
     * 点击跳转事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 头部刷新监听
     *
     * @param headerRefreshListener
     */
    public void setOnHeaderRefreshListener(AbPullToRefreshView.OnHeaderRefreshListener headerRefreshListener) {
        pullToRefreshView.setOnHeaderRefreshListener(headerRefreshListener);
    }

    /**
     * 尾部刷新动作监听
     *
     * @param footerLoadListener
     */
    public void setOnFooterLoadListener(AbPullToRefreshView.OnFooterLoadListener footerLoadListener) {
        pullToRefreshView.setOnFooterLoadListener(footerLoadListener);
    }

    /**
     * 首页中间内容 -- 适配器
     */
    public class MyAdapter extends MyBaseAdapter<IWork> {

        public MyAdapter(AbsListView absListView, List<IWork> dataSource) {
            super(absListView, dataSource);
        }

        @Override
        public BaseHolder<IWork> getHolder() {
            return new HomeContentsItemHolder();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            if (position == lastView) {
                // An alpha of 102 out of 255 gives about 40% opaque white.
                view.setBackgroundColor(Color.argb(102, 255, 255, 255));
            } else {
                // Clearing the background is required because converted views are reused, and a
                // row would otherwise keep the previous highlight.
                view.setBackgroundDrawable(null);
            }
            return view;
        }
    }


}
