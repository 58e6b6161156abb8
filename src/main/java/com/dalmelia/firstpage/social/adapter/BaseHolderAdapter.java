/*
 * Binds a list of items to an AbsListView through holder objects. getView reuses the holder stored
 * in a recycled row's tag, or asks the subclass for a new one through getHolder, then passes that
 * holder the row's index and item and returns its root view. As an AbsListView.OnScrollListener it
 * calls notifyDataSetChanged when scrolling stops or while the first or last row is on screen. The
 * constructor only stores the list view, so another caller must register the adapter as the scroll
 * listener.
 */
package com.dalmelia.firstpage.social.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dalmelia.firstpage.modules.edit.base.BaseHolder;
import com.dalmelia.firstpage.modules.edit.base.MoreHolder;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public abstract class BaseHolderAdapter<T> extends BaseAdapter implements
		AbsListView.OnScrollListener {

	private List<T> mData;

	private AbsListView mListView;

	private MoreHolder moreHolder;

	public BaseHolderAdapter(AbsListView listview, List<T> data) {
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

	/**
	 * Holds only the holder from the latest getView call, because each call overwrites it.
	 */
	private BaseHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row that has no tag is handled like a new row, so the holder is never read
		// back as null from the tag.
		if (convertView == null || convertView.getTag() == null) {
			holder = getHolder();
		} else {
			holder = (BaseHolder) convertView.getTag();
		}

		// With a null or empty list, the holder's root view is returned without any new data.
		// Otherwise setIndex gets the raw position, and only the list lookup is clamped.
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

	private BaseHolder getMoreHolder() {
		moreHolder = new MoreHolder(BaseHolderAdapter.this, hasMore());
		return moreHolder;
	}
}
