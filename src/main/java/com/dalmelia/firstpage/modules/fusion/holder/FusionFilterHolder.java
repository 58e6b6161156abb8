/*
 * Builds the horizontal filter strip for the fusion editor. initData creates twelve menu items, at
 * positions 0 to 11, each labelled by getFilterName, and each refreshView copies them into the
 * adapter's list. Selection lives in two static fields, the last chosen item and the row holder
 * bound to it, which every instance shares and only destory clears. A click updates both fields,
 * calls checkSelected on the old and new holders, and passes the position to the callback, so
 * setCallBack must run before the first click. When nothing is selected yet, refreshView falls
 * back to the first item.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.EditWorkImageMenuItem;
import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 融合版的滤镜
 */
public class FusionFilterHolder extends FusionBaseHolder {
	/**
	 * Set through setCallBack and dereferenced in the click listener without a null check.
	 */
	private FusionActivity.FusionCallBack callBack;

	private HorizontalListView filterHlv;
	private MyAdapter mMyAdapter;
	private ArrayList<Object> mMenuItems;
	private List<EditWorkImageMenuItem> mFilterMenuItems;
	/**
	 * Being static, it outlives this holder until destory runs; getView also reassigns it whenever
	 * the row holding mLastSelectData is bound.
	 */
	public static FilterMenuItemHolder mLastFilterItemHolder = null;
	/**
	 * getView compares this by reference, so it must be one of the objects held in
	 * mFilterMenuItems.
	 */
	public static EditWorkImageMenuItem mLastSelectData = null;


	/**
	 * 销毁
	 */
	public void destory() {
		// Only the static selection state is cleared; the lists and adapter are kept.
		mLastFilterItemHolder = null;
		mLastSelectData = null;
	}

	/**
	 * 初始化View
	 * @return
	 */
	@Override
	public View initView() {
		View view = inflateView(R.layout.holder_fusion_filter);
		filterHlv = (HorizontalListView) view.findViewById(R.id.holder_fusion_filter_hlv);
		// initData calls setAdapter on filterHlv, so it must run after findViewById.
		initData();
		return view;
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		mFilterMenuItems = new ArrayList<>(7);
		// Index i becomes both the item's position and the key into getFilterName, so the
		// positions 0 to 11 line up with its switch cases.
		for (int i = 0; i < 12; i++) {
			EditWorkImageMenuItem item = new EditWorkImageMenuItem(i,
					getFilterName(i), 1);
			mFilterMenuItems.add(item);
		}
		// Starts empty; rows appear only after refreshView copies mFilterMenuItems into it.
		mMenuItems = new ArrayList<>(7);
		mMyAdapter = new MyAdapter();
		filterHlv.setAdapter(mMyAdapter);
		filterHlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 先设置为空之前点击的图片并取消掉选中的状态
				mLastSelectData = null;
				if (mLastFilterItemHolder != null) {
					// This runs after mLastSelectData was set to null, so the previous holder is
					// re-checked while no item is selected.
					mLastFilterItemHolder.checkSelected();
				}

				// After showMenuItem, the adapter list and mFilterMenuItems hold the same items in
				// the same order, so position indexes both.
				mLastSelectData = mFilterMenuItems.get(position);
				// The tag is the holder that getView bound to this row; a null tag leaves no
				// holder to update.
				mLastFilterItemHolder = (FilterMenuItemHolder) view.getTag();
				if (mLastFilterItemHolder != null) {
					mLastFilterItemHolder.checkSelected();
				}

				// Passes the list position with 0 as the second argument.
				callBack.switchFilter(position, 0);
			}
		});
	}


	/**
	 * 刷新View
	 */
	@Override
	public void refreshView() {
		showMenuItem();
	}

	/**
	 * 显示Menu的Item
	 */
	private void showMenuItem() {
		// An existing selection survives refreshes; only a missing one is replaced.
		if (mLastSelectData == null) {
			// 如果还没有保存的数据就拿第一条数据（“原图”）
			fullLastSelectData(1);
		}
		// Before initView has run, mMyAdapter is null and the lists are left untouched.
		if (mMyAdapter != null) {
			mMenuItems.clear();
			mMenuItems.addAll(mFilterMenuItems);
			mMyAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 填充上上次的选中的选中的位置的数据
	 */
	private void fullLastSelectData(int position) {
		// position counts from 1. Position 1 gives index 0, the first item ("原图"), and position 0
		// is clamped to 0 as well. A position above the size skips the lookup entirely.
		if (mFilterMenuItems != null && position <= mFilterMenuItems.size()) {
			int index = position - 1;
			if (index < 0) {
				index = 0;
			} else if (index >= mFilterMenuItems.size()) {
				index = mFilterMenuItems.size()-1;
			}

			// index is already clamped to at least 0 above, so this only repeats that bound.
			int myPostion = (index>=0 ? index : 0);
			mLastSelectData = mFilterMenuItems.get(myPostion);
			// If a holder from an earlier selection is still recorded and shows a different item,
			// it is re-checked and dropped, so the next getView can record the new one.
			if (mLastFilterItemHolder != null && mLastSelectData != null) {
				EditWorkImageMenuItem thatData = (EditWorkImageMenuItem)
						mLastFilterItemHolder.getData();
				// Items are compared by their position value, not by reference.
				if (thatData.getPosition() != mLastSelectData.getPosition()) {
					// 如果之前的选中对象和这次的对象不一样，则对之前的数据取消选中状态
					mLastFilterItemHolder.checkSelected();
					// 清除之前点击的图片
					mLastFilterItemHolder = null;
				}
			}
		}

		// The adapter is notified even when the lookup above was skipped.
		if (mMyAdapter != null) {
			mMyAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置回调的对象
	 * @param callBack 回调的对象
	 */
	public void setCallBack(FusionActivity.FusionCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 获得滤镜的名称
	 * @param i
	 *
	 * @return
	 */
	private String getFilterName(int i) {
		// For any i outside 0 to 11, the method returns null.
		String filterName = null;
		switch (i) {
			case 0:
				filterName = "原图";
				break;
			case 1:
				filterName = "明信片";
				break;
			case 2:
				filterName = "迷雾";
				break;
			case 3:
				filterName = "复古";
				break;
			case 4:
				filterName = "绿光森林";
				break;
			case 5:
				filterName = "老电影";
				break;
			case 6:
				filterName = "胶片";
				break;
			case 7:
				filterName = "焦糖布丁";
				break;
			case 8:
				filterName = "BBQ";
				break;
			case 9:
				filterName = "冰淇淋";
				break;
			case 10:
				filterName = "默片";
				break;
			case 11:
				filterName = "黑白";
				break;
		}
		return filterName;
	}

	/**
	 * 菜单Adapter
	 */
	public class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mMenuItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mMenuItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view's tag is reused only when it is a FilterMenuItemHolder; otherwise a
			// fresh holder is made.
			FilterMenuItemHolder holder = null;
			if (convertView == null) {
				holder = new FilterMenuItemHolder();
			} else {
				if ((convertView.getTag() != null) && (convertView.getTag() instanceof FilterMenuItemHolder)) {
					holder = (FilterMenuItemHolder) convertView.getTag();
				} else {
					holder = new FilterMenuItemHolder();
				}
			}
			if (holder != null) {
				// The from-type is set on every bind, before setData.
				holder.setFromType(1);
				// The method returns the holder's root view, which can differ from the convertView
				// passed in.
				convertView = holder.getRootView();
				holder.setData((EditWorkImageMenuItem)mMenuItems.get(position));
			}

			if (mLastSelectData != null && mLastSelectData == mMenuItems.get(position)) {
				// The bind of the selected item's row makes its holder the "last selected" one.
				mLastFilterItemHolder = holder;
			}
			return convertView;
		}
	}

}
