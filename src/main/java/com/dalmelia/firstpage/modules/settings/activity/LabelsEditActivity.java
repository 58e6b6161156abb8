/*
 * Lets the user pick interest labels in a grid and submit them. The LabelsPresenter loads the list
 * through fullLables and returns it through refreshView, which feeds the adapter. A tap flips an
 * Interest's Taged flag between 1 and 0 in the presenter's list and restyles the tapped cell in
 * place. The finish button calls commitInterests, and the presenter drives the progress dialog and
 * finishSelf.
 */
package com.dalmelia.firstpage.modules.settings.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.settings.contract.LabelsContract;
import com.dalmelia.firstpage.modules.settings.domain.Interest;
import com.dalmelia.firstpage.modules.settings.presenter.LabelsPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.List;

/**
 * 个人信息页面的标签编辑页
 */
public class LabelsEditActivity extends BaseActivity implements LabelsContract.View, View.OnClickListener,AdapterView.OnItemClickListener {

	private GridView mGvLabels;
	private LabelsContract.Presenter mPresenter;
	private LabelsAdapter mAdapter;

	@Override
	public void init() {
		// The presenter is created in init because initView calls fullLables on it.
		mPresenter = new LabelsPresenter(this);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_labels);
		initTitle();
		mGvLabels = (GridView) findViewById(R.id.gv_labels);
		mAdapter = new LabelsAdapter();
		mGvLabels.setAdapter(mAdapter);
		mGvLabels.setOnItemClickListener(this);
		findViewById(R.id.tv_finish).setOnClickListener(this);
		// Data is requested only after the adapter is attached, so the refreshView callback always
		// has an adapter to fill.
		mPresenter.fullLables();
	}

	/**
	 * Adapter over the list given by setData. Until then data is unset, and getCount reports 0 so
	 * getView is not called.
	 */
	public class LabelsAdapter extends BaseAdapter {
		private List<Interest> data;

		@Override
		public int getCount() {
			// If Format.isEmpty reports the list empty, the grid shows no cells and
			// getItem/getView are not reached.
			return Format.isEmpty(data)?0:data.size();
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
			// Every row is inflated fresh and convertView is ignored. Each cell starts in the
			// layout's default look, and only labels with Taged == 1 get the selected background
			// and white text.
			TextView tv = (TextView) View.inflate(LabelsEditActivity.this,R.layout.holder_interest_label,null);
			Interest interest = data.get(position);
			tv.setText(interest.getTag());
			if (interest.getTaged() == 1) {
				tv.setBackground(getResources().getDrawable(R.drawable.background_lable_selected));
				tv.setTextColor(getResources().getColor(R.color.white));
			}
			return tv;
		}

		public void setData(List<Interest> data) {
			this.data = data;
		}
	}

	@Override
	public void refreshView(List<Interest> interests) {
		// The adapter keeps the very list reference passed in, so later flag changes on those
		// objects show on the next redraw.
		mAdapter.setData(interests);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void showProgress() {
		MessageManager.showProgressDialog(LabelsEditActivity.this);
	}

	@Override
	public void closeProgress() {
		MessageManager.closeProgressDialog();
	}

	@Override
	public void finishSelf() {
		finish();
	}

	@Override
	public void onClick(View v) {
		// Only tv_finish is wired to this listener, so any click reaching here submits the labels.
		mPresenter.commitInterests();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Looks up the item by grid position in the presenter's list, so that list must keep the
		// order the grid shows. Example: a label with Taged 1 becomes 0 and gets the unselected
		// background with red_background_4 text.
		Interest interest = mPresenter.getInterests().get(position);
		if (interest.getTaged() == 1) {
			interest.setTaged(0);
			view.setBackground(getResources().getDrawable(R.drawable.background_lable_unselected));
			((TextView) view).setTextColor(getResources().getColor(R.color.red_background_4));
		} else {
			interest.setTaged(1);
			view.setBackground(getResources().getDrawable(R.drawable.background_lable_selected));
			((TextView) view).setTextColor(getResources().getColor(R.color.white));
		}
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		FrameLayout flTitle = (FrameLayout) findViewById(R.id.fl_title);
		// Title bar whose back arrow calls onBackPressed and whose text comes from the
		// select_label string.
		BaseBackTitleHolder titlerHolder = new BaseBackTitleHolder() {
			@Override
			public void callbackToBack() {
				onBackPressed();
			}

			@Override
			public String getTitle() {
				return getString(R.string.select_label);
			}
		};
		flTitle.addView(titlerHolder.getRootView());
	}
}
