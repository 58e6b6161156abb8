/*
 * Binds a list of items to an AbsListView through BaseHolder rows. getView takes the holder back
 * from a recycled row's tag, or gets a new one from the subclass, then stores the index and item
 * in it and returns its view. Setting the item calls the holder's refreshView, so each bind
 * repaints the row. As an AbsListView.OnScrollListener it calls notifyDataSetChanged when
 * scrolling goes idle or while the first or last row is visible. The constructor does not register
 * it as the listener.
 */
package com.dalmelia.firstpage.social.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.MoreHolder;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter implements
        AbsListView.OnScrollListener {

    private List<T> mData;

    private AbsListView mListView;

    private MoreHolder moreHolder;

    public MyBaseAdapter(AbsListView listview, List<T> data) {
        this.mListView = listview;
        setData(data);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public Object getItem(int position) {
        position = UIUtils.checkPositionBound(position, mData.size());
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private BaseHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder built through BaseHolder's normal constructors has already tagged its root view
        // with itself. That tag is what lets a recycled convertView return the holder here.
        if (convertView == null || convertView.getTag() == null) {
            holder = getHolder();
        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        // setIndex receives the unclamped position, while only the list lookup goes through
        // checkPositionBound. holder.setData stores the item and then calls refreshView.
        if (mData != null && mData.size() != 0) {
            holder.setIndex(position);
            position = UIUtils.checkPositionBound(position, mData.size());
            holder.setData(mData.get(position));
        }
        return holder.getRootView();
    }

    public abstract BaseHolder<T> getHolder();

    private boolean hasMore() {

        return true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

        if (view != null) {
            // refresh when the first or the last item is visible
            if (view.getFirstVisiblePosition() <= 0
                    || view.getLastVisiblePosition() >= view.getCount() - 1) {
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
        	notifyDataSetChanged();
        }
    }

    public void setData(List<T> data) {
        this.mData = data;
    }

    /**
     * Each call builds a new MoreHolder and replaces the field. Because hasMore returns true, the
     * holder's data is HAS_MORE (1), so its getRootView calls loadMore.
     */
    private BaseHolder getMoreHolder() {
        moreHolder = new MoreHolder(MyBaseAdapter.this, hasMore());
        return moreHolder;
    }
}
