/*
 * A holder whose data is a growing list kept in a ListAdapterList. setData appends the given items
 * and then calls refreshView, and getData returns the backing list. It declares its own data,
 * mIndex, view and mHostActivity fields. These hide the BaseHolder fields of the same names, so
 * BaseHolder code that reads those fields does not see the values set here.
 */
package com.dalmelia.firstpage.social.adapter.holder;

import android.app.Activity;
import android.view.View;

import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来处理对列表数据的操作的 holder
 */
public abstract class BaseListHolder<T> extends BaseHolder
{
	public final ListAdapterList<T> data = new ListAdapterList<T>(new ArrayList<T>(10));

	public int mIndex;

	private View view;

    public Activity mHostActivity;

	public BaseListHolder()
	{
        // The implicit super() has already run init and initView once, while data and
        // mHostActivity were still null. This runs both again and keeps the new view, which must
        // be non-null because it is tagged without a check.
        init();
        view = initView();
        view.setTag(this);
	}

	public BaseListHolder(Activity hostActivity)
	{
        this.mHostActivity = hostActivity;
        init();
        view = initView();
        view.setTag(this);
	}

	@Override
	public void init()
	{
	};

	@Override
    public boolean isShowLoadingBackBtn() {
        return true;
    }

	/**
	 * Initialize the views
	 * 
	 * @return View
	 */
	@Override
    public abstract View initView();

	@Override
	public View getRootView()
	{
		return view;
	}

	@Override
	public View inflateView(int resId)
	{
		return View.inflate(UIUtils.getContext(), resId, null);
	}

	@Override
	public void refreshAdapter()
	{
	}

	/**
	 * 刷新视图
	 */
	@Override
	abstract public void refreshView();

	/**
	 * Items are appended rather than replaced. For example, calls with lists of 3 and then 2 items
	 * leave 5. A null list skips the append but still refreshes, and data.addAll also notifies any
	 * attached adapter.
	 */
	public void setData(List<T> data)
	{
		if ( data != null )
		{
			this.data.addAll(data);
		}
		refreshView();
	}

	public void setView()
	{
		view = initView();
		view.setTag(this);
	}

	@Override
	public List<T> getData()
	{
		return data.getList();
	}

	@Override
	public int getIndex()
	{
		return mIndex;
	}

	@Override
	public void setIndex(int index)
	{
		this.mIndex = index;
	}
}
