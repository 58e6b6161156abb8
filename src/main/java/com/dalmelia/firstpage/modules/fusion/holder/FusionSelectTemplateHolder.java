/*
 * Shows the bottom horizontal list of layouts for the fusion editor, with data holding the Layout
 * list. initView resets the static mLastTempId and makes sure LayoutManager has data. If layout
 * 526 is missing, the manager's initData runs on the long thread pool and
 * refreshButtomSwapTemplateList is then posted to the main thread. refreshView creates the adapter
 * the first time data is non-null and afterwards only notifies it. A click selects the tapped
 * thumbnail, deselects the previous one, records the layout id, applies it through the edit
 * callback and closes the menu.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.manager.LayoutManager;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

import java.util.List;

/**
 * 融合版的下边滑动选择模板的控制器
 */
public class FusionSelectTemplateHolder extends FusionBaseHolder<List<Layout>>
		implements AdapterView.OnItemClickListener {
	private HorizontalListView templateHlv;
	private MyAdapter mAdapter;
	/** 保存上次选中的视图 */
	private View lastSelectedView;

	/**
	 * Static, so other code can read the last chosen layout id; initView resets it to 0 and each
	 * valid click sets it.
	 */
	public static int mLastTempId = 0;

	/**
	 * 初始化View
	 * @return
	 */
	@Override
	public View initView() {
		View view = inflateView(R.layout.holder_fusion_select_template);
		templateHlv = (HorizontalListView) view.findViewById(R.id.holder_fusion_select_template_hlv);
		mLastTempId = 0;
		templateHlv.setOnItemClickListener(this);
		initData();
		return view;
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// A null result for layout 526 is the cue to load; otherwise the refresh runs immediately
		// on the calling thread.
		if (LayoutManager.instance().getLayout(526) == null) {
			ThreadManager.getLongPool().execute(new Runnable() {
				@Override
				public void run() {
					// Loading runs on a pool thread, and only the follow-up call is posted back to
					// the main thread.
					LayoutManager.instance().initData();

					UIUtils.runInMainThread(new Runnable() {
						@Override
						public void run() {
							refreshButtomSwapTemplateList();
						}
					});
				}
			});
		} else {
			refreshButtomSwapTemplateList();
		}
	}

	public void refreshButtomSwapTemplateList() {
	}



	/**
	 * 刷新View
	 */
	@Override
	public void refreshView() {
		// Nothing is bound until data has been set.
		if (data == null) {
			return;
		}
		// setAdapter happens once; later refreshes only notify, so the adapter keeps reading the
		// current data field.
		if (mAdapter == null) {
			mAdapter = new MyAdapter();
			templateHlv.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}

	public class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FusionBaseHolder holder = null;
			if (convertView == null) {
				holder = new FusionTemplateItemHolder();
				holder.setPresenter(editWorkPresenter);
			} else {
				if ((convertView.getTag() != null) && (convertView.getTag() instanceof FusionTemplateItemHolder)) {
					holder = (FusionTemplateItemHolder) convertView.getTag();
				} else {
					holder = new FusionTemplateItemHolder();
					holder.setPresenter(editWorkPresenter);
				}
			}
			if (holder != null) {
				// Out-of-range positions skip setData, but the holder's root view is still
				// returned.
				if(position < data.size()){
					holder.setData(data.get(position));
				}
				convertView = holder.getRootView();
			}
			return convertView;
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItem indexes data directly, so the clicked position must lie within data.
		Layout layout = (Layout) mAdapter.getItem(position);
		if (layout == null) {
			return;
		}
		int layoutId = layout.getID();
		Object tag = view.getTag();
		// Only rows whose tag is a FusionTemplateItemHolder react; any other tag ignores the
		// click.
		if (tag != null && tag instanceof FusionTemplateItemHolder) {
			ImageView thumbnail = ((FusionTemplateItemHolder) tag).getThumbnail();
			LogUtil
					.recordUserAction(465);

			if (lastSelectedView != null) {
				lastSelectedView.setSelected(false);
			}
			thumbnail.setSelected(true);
			mLastTempId = layoutId;

			lastSelectedView = thumbnail;

			// The layout is applied through the edit callback before the menu is closed.
			editWorkPresenter.getEditCallBack().setLayout(layoutId);
			editWorkPresenter.closeMenu();
		}
	}
}
