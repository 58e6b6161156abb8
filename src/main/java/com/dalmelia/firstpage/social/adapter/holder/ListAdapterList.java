/*
 * Wraps a list together with an optional BaseAdapter, so that changing the list also tells the
 * adapter to redraw. Each mutator comes in a notifying form and a WithoutNotify form. The
 * WithoutNotify forms let a caller make several changes and then call refreshAdapter once.
 * Notification runs on the main thread: directly if the caller is already there, otherwise by
 * posting mRefreshTask. The mutators and refreshAdapter are synchronized on this instance, while
 * get, size, getList, setAdapter and destoryAllData are not.
 */
package com.dalmelia.firstpage.social.adapter.holder;

import android.widget.BaseAdapter;

import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * 结合list 和listAdapter使用对象
 */
public class ListAdapterList<T>
{

	private BaseAdapter mAdapter;

	/**
	 * mAdapter is read again when the task runs, because destoryAllData may have detached the
	 * adapter after the task was posted.
	 */
	private Runnable mRefreshTask = new Runnable()
	{

		@Override
		public void run()
		{
			if ( mAdapter != null )
			{
				mAdapter.notifyDataSetChanged();
			}
		}
	};

	private final List<T> mList;

	public ListAdapterList(List<T> list)
	{
		mList = list;
	}

	public synchronized boolean addAllWithoutNotify(List<T> list)
	{
		if ( list == null )
		{
			return false;
		}
		return mList.addAll(list);
	}

	public synchronized void addInLastWithoutNotify(T object)
	{
		mList.add(object);
	}

	public synchronized void clear()
	{
		mList.clear();
		this.notifyDataSetChanged();
	}

	public synchronized void clearWithoutNotify()
	{
		mList.clear();
	}

	public synchronized void delete(T object)
	{
		mList.remove(object);
		this.notifyDataSetChanged();
	}

	public synchronized void deleteWithoutNotify(T object)
	{
		mList.remove(object);
	}

	/**
	 * Clears the list and detaches the adapter without notifying it, so the adapter is never told
	 * that the list is now empty.
	 */
	public void destoryAllData()
	{
		if ( mList != null )
		{
			mList.clear();
		}

		mAdapter = null;
	}

	public T get(int positon)
	{
		return mList.get(positon);
	}

	public List<T> getList()
	{
		return mList;
	}

	private void notifyDataSetChanged()
	{
		if ( mAdapter == null )
		{
			return;
		}

		if ( UIUtils.isRunInMainThread() )
		{
			mAdapter.notifyDataSetChanged();
		}
		else
		{
			// Posting returns at once. The list has already changed, but the adapter only learns
			// of it when the main thread runs the task.
			UIUtils.runInMainThread(mRefreshTask);
		}

	}

	public synchronized void refreshAdapter()
	{
		this.notifyDataSetChanged();
	}

	/**
	 * The adapter is notified even when nothing was removed. The return value tells whether the
	 * object was found.
	 */
	public synchronized boolean remove(T object)
	{
		boolean result = mList.remove(object);
		this.notifyDataSetChanged();
		return result;
	}

	public void setAdapter(BaseAdapter adapter)
	{
		mAdapter = adapter;
	}

	public int size()
	{
		return mList.size();
	}

	public synchronized void add(int position, T object)
	{
		mList.add(position, object);
		this.notifyDataSetChanged();
	}
	
	public synchronized void addWithoutNotify(int position, T object)
	{
		mList.add(position, object);
	}

	/**
	 * A null list returns false and sends no notification.
	 */
	public synchronized boolean addAll(List<T> list)
	{
		if ( list == null )
		{
			return false;
		}
		boolean result = mList.addAll(list);
		this.notifyDataSetChanged();
		return result;
	}

}
