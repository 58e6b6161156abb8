/*
 * Shows the screen-effect (weather) menu: a "无" entry with serial 0, followed by EffectsManager's
 * weather screen list, with each row bound by FusionScreenItemHolder. A click either opens the VIP
 * dialog when AuthorityUtils requires it, or applies the effect. Applying it stores the serial in
 * the template's screen Media, records it as the current weather screen and shows it as a page
 * effect. refreshView chooses which effect to show: the saved Media's number, or, when that is
 * missing or zero, the effect whose title equals the local weather condition. The "more" button
 * opens EffectsMoreActivity for a result, and the OK button closes the menu.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.manager.EffectsManager;
import com.dalmelia.firstpage.modules.effects.activity.EffectsMoreActivity;
import com.dalmelia.firstpage.modules.effects.domain.Effects;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.dialog.VipDialog;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成片的屏幕模式的显示
 */
public class FusionScreenHolder extends FusionBaseHolder implements View.OnClickListener {
	private HorizontalListView mHlvMenu;
	private List<Effects> mMenuItems;
	private MyAdapter mMyAdapter;
	private ImageView okIv;

	// 天气信息
	private TimestampWeatherInfo timestampWeatherInfo;

	@Override
	public View initView() {
		View view = inflateView(R.layout.holder_fusion_screen);
		mHlvMenu = (HorizontalListView) view.findViewById(R.id.hlv_shake_menu_list);
		okIv = (ImageView) view.findViewById(R.id.holder_fusion_screen_ok_iv);
		view.findViewById(R.id.holder_fusion_screen_more_iv).setOnClickListener(this);
		okIv.setOnClickListener(this);
		// initData sets the adapter on mHlvMenu, so it must follow findViewById.
		initData();

		mHlvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (view == null) {
					return;
				}
				// getEffectsByPosition returns null for an out-of-range position, which turns the
				// click into a no-op.
				Effects item = getEffectsByPosition(position);
				if (item != null) {
					// When the dialog is needed, the effect is not applied.
					if (AuthorityUtils.getAuthorityUtils().needShowDialog(item)) { //VIP特性，弹窗提示
						FunnelUtils.event(editWorkPresenter.getContext(), "belnelix_vip_center", "vipweather"); //页业VIP中心升级点 --> 天气

						editWorkPresenter.showVipDialog(VipDialog.Type.EFFECTS.setVipLevel(item.getVipLevel()));
						return;
					}
					Media screenMedia = editWorkPresenter.getTemplatePresenter().getScreenMedia();
					// The template may have no screen Media yet; a new one is created and then
					// handed back through setScreenMedia.
					if (screenMedia == null) {
						screenMedia = new Media();
					}
					// The serial is also stored as text because configView parses that text back
					// into the effect id.
					screenMedia.setText(String.valueOf(item.getSerialNum()));
					screenMedia.setSerialNum(item.getSerialNum());
					editWorkPresenter.getTemplatePresenter().setScreenMedia(screenMedia);
					editWorkPresenter.getMediaEditPresenter().setCurrentWeatherScreen(item.getSerialNum());
					editWorkPresenter.showPageEffect(0, String.valueOf(item.getSerialNum()));
					// Asks the list to rebind its rows after the current weather screen changed.
					mMyAdapter.notifyDataSetChanged();
				}
			}
		});
		return view;
	}

	private void initData() {
		mMenuItems = new ArrayList<>();
		// Serial 0 marks "no effect"; configView treats id 0 as nothing set.
		mMenuItems.add(new Effects(0, 0, "无", ""));
		mMenuItems.addAll(EffectsManager.getInstance().getWeatherScreenList());


		mMyAdapter = new MyAdapter();
		mHlvMenu.setAdapter(mMyAdapter);
	}

	@Override
	public void refreshView() {
		configView();
	}

	/**
	 * 根据页面设置的屏幕特效或手机天气状态，确定并显示当前的屏幕特效.
	 */
	public void configView() {
		if (timestampWeatherInfo == null) {
			FusionLogic fusionLogic = new FusionLogic();
			timestampWeatherInfo = fusionLogic.getLocalWeatherInfo();
		}
		String condition = null;
		// An empty condition counts as having no weather, so no title match is tried.
		if (timestampWeatherInfo != null && !TextUtils.isEmpty(timestampWeatherInfo.getCondition())) {
			condition = timestampWeatherInfo.getCondition();
		}
		// 获取id
		int id = 0;
		Media screenMedia = editWorkPresenter.getTemplatePresenter().getScreenMedia();
		if (screenMedia == null) { //screenMedia为null，说明没有设置默认的屏幕特效，以天气状态来判断显示
			// 获取天气状态信息
			if (mMenuItems != null && !mMenuItems.isEmpty()) { //获取有特效的条目
				// The first item whose title equals the condition supplies the id; if none
				// matches, id stays 0.
				for (Effects item : mMenuItems) {
					if (!TextUtils.isEmpty(condition)) { //天气条件不为null
						if (item.getTitle().equals(condition)) { //手机天气条件与效果标题一致
							id = item.getSerialNum(); //得到页业ID
							break;
						}
					}
				}
			}
		} else {//设置了屏幕特效，0表示没有特效
			// 获取id
			try {
				// A null text gives 0, and unparsable text also leaves id at 0 because the
				// exception is ignored.
				id = screenMedia.getText() != null ? Integer.parseInt(screenMedia.getText()) : 0;
			} catch (NumberFormatException e) {

			}
			// id is bounded by the item count, not by serials. With 5 items, an id of 7 skips the
			// loop and is used exactly as parsed.
			if (mMenuItems != null && id >= 0 && id <= mMenuItems.size()) {
				for (Effects item : mMenuItems) {
					if (id == 0) { //没有设置默认特效，取手机天气状态
						if (!TextUtils.isEmpty(condition)) { //天气条件不为null
							if (item.getTitle().equals(condition)) {//手机天气条件与效果标题一致
								id = item.getSerialNum(); //实时页业中的ID
								break;
							}
						}
					} else if (id != 0 && item.getSerialNum() == id) {
						break;
					}
				}
			}
		}
		// The chosen id is written back, so a serial derived from the weather is stored in the
		// Media.
		if (screenMedia != null) {
			screenMedia.setText(String.valueOf(id));
		}


		// 刷新Adapter
		if (id != 0) {
			editWorkPresenter.showPageEffect(0, String.valueOf(id));
			if (mMyAdapter != null) {
				mMyAdapter.notifyDataSetChanged();
			}
		}
	}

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
			FusionScreenItemHolder holder = null;
			// Only new holders get setPresenter; a holder taken from a recycled view's tag keeps
			// the presenter it already has.
			if (convertView == null) {
				holder = new FusionScreenItemHolder();
				holder.setPresenter(editWorkPresenter);
			} else {
				if ((convertView.getTag() != null) && (convertView.getTag() instanceof FusionScreenItemHolder)) {
					holder = (FusionScreenItemHolder) convertView.getTag();
				} else {
					holder = new FusionScreenItemHolder();
					holder.setPresenter(editWorkPresenter);
				}
			}
			if (holder != null) {
				convertView = holder.getRootView();
				holder.setData(mMenuItems.get(position));
			}
			return convertView;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.holder_fusion_screen_more_iv:
				Intent intent = new Intent(editWorkPresenter.getContext(), EffectsMoreActivity.class);
				intent.putExtra("type", 0);
				// Started from the presenter's context, so the result arrives there under
				// WEATHER_REQUEST_CODE; the extra "type" is set to 0.
				editWorkPresenter.getContext().startActivityForResult(intent, EffectsMoreActivity.WEATHER_REQUEST_CODE);
				break;
			case R.id.holder_fusion_screen_ok_iv:
				if (editWorkPresenter != null) {
					editWorkPresenter.closeMenu();
				}
				break;
		}
	}

	private Effects getEffectsByPosition(int position) {
		Effects item = null;
		// Returns null for an empty list or a position outside 0 to size minus 1.
		if (!Format.isEmpty(mMenuItems) && position >= 0 && position < mMenuItems.size()) {
			item = mMenuItems.get(position);
		}
		return item;
	}
}
