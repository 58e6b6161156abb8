/*
 * Shows one category of layouts as a title above a GridView. Each grid cell is a LayoutItemHolder
 * built on demand by the inner ModleAdapter. refreshView installs a new adapter on each call. The
 * adapter reads this holder's current data and mLayoutPresenter when it builds cells, so the
 * presenter has to be set before the grid draws its items.
 */
package com.dalmelia.firstpage.modules.layout.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.base.BaseItemHolder;
import com.dalmelia.firstpage.modules.edit.presenter.TemplatePresenter;
import com.dalmelia.firstpage.modules.layout.domain.CategoryResourceModel;
import com.dalmelia.firstpage.modules.layout.domain.VipOfflineLayoutModel;
import com.talrevia.data.utils.Format;

public class LayoutsInModleHolder extends BaseItemHolder<CategoryResourceModel> {


	private TextView mTvTitle;
	private GridView mGvLayouts;
	private TemplatePresenter mLayoutPresenter;

	public LayoutsInModleHolder(Context context) {
		super(context, R.layout.holder_layout_in_modle);
	}

	@Override
	public View initView() {
		mTvTitle = (TextView) itemView.findViewById(R.id.tv_tag_name);
		mGvLayouts = (GridView) itemView.findViewById(R.id.gv_layouts);
		return itemView;
	}

	@Override
	public void refreshView() {
		if (this.data == null) {
			return;
		}
		mTvTitle.setText(this.data.getCategory());
		mGvLayouts.setAdapter(new ModleAdapter());


	}

	public void setLayoutPresenter(TemplatePresenter layoutPresenter) {
		mLayoutPresenter = layoutPresenter;
	}


	/**
	 * 每个模块里面的ModleAdapter
	 */
	public class ModleAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Null data or an empty item list gives a count of 0, so the grid shows nothing and
			// getView is never called.
			return data != null
					&& !Format.isEmpty(data.getItems())
					? data.getItems().size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return data != null
					&& !Format.isEmpty(data.getItems())
					? data.getItems().get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh holder, and so a fresh inflated view, is built on every call; convertView is
			// never reused.
			LayoutItemHolder layoutItemHolder = new LayoutItemHolder(context);

			// Each item is cast to VipOfflineLayoutModel and gets the presenter this holder has
			// when the cell is built.
			layoutItemHolder.setData((VipOfflineLayoutModel) data.getItems().get(position));
			layoutItemHolder.setLayoutPresenter(mLayoutPresenter);

			return layoutItemHolder.getRootView();
		}
	}
}
