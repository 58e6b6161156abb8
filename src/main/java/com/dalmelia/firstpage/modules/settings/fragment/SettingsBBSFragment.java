/*
 * Forum page built on BaseWriteBGFragment. Its SettingsBBSHolder is kept in a field because back
 * handling asks it to step back first. The page's identity comes from FragmentFactory's
 * settings_BBS entry, and load reports success immediately. Back press lets the holder go back
 * while it can and finishes the activity with the right-slide transition only when goBack returns
 * false. The title-bar arrow finishes directly without asking the holder.
 */
package com.dalmelia.firstpage.modules.settings.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.settings.holder.SettingsBBSHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.social.fragment.impl.BaseWriteBGFragment;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * 论坛界面
 */
public class SettingsBBSFragment extends BaseWriteBGFragment {

	/**
	 * Assigned only inside getContentHolder; onBackPressed dereferences it, so getContentHolder
	 * must have run before a back press.
	 */
	private SettingsBBSHolder settingsBBSHolder;

	@Override
	public BaseHolder<?> getContentHolder() {
		return settingsBBSHolder = new SettingsBBSHolder(getActivity());
	}

	@Override
	public String getFlag() {
		return FragmentFactory.FragmentIndexEnum.settings_BBS.getTag();
	}

	@Override
	public String getHumanReadableFlag() {
		return FragmentFactory.FragmentIndexEnum.settings_BBS.getTitle();
	}

	@Override
	public int getKey() {
		return FragmentFactory.FragmentIndexEnum.settings_BBS.getIndex();
	}

	@Override
	public BaseBackTitleHolder getTitleHolder() {

		// Title holder with no extra action: getOther returns false, the other callbacks are
		// empty, and the split line is shown.
		return new BaseBackTitleHolder() {
			@Override
			public void callbackToBack() {
				getNonNullActivity().finish();
				getNonNullActivity().overridePendingTransition(R.anim.activity_normal_right, R.anim.activity_right);
			}

			@Override
			public String getTitle() {
				return FragmentFactory.FragmentIndexEnum.settings_BBS.getTitle();
			}

			@Override
			public void callbackToOther(View v) {
			}

			@Override
			public void setOther(TextView other) {

			}

			@Override
			public boolean getOther() {
				return false;
			}

			@Override
			public boolean isShowSplit() {
				return true;
			}
		};
	}

	@Override
	public LoadingPager.LoadResult load() {
		return LoadingPager.LoadResult.SUCCESSED;
	}

	@Override
	public boolean onBackPressed() {
		// 内容页无法后退时才关闭页面
		if(!settingsBBSHolder.goBack()){
			Activity activity = getNonNullActivity();
			activity.finish();
			activity.overridePendingTransition(R.anim.activity_normal_right, R.anim.activity_right);
		}
		// Always returns true, so back counts as handled whether the holder stepped back or the
		// activity was finished.
		return true;
	}
}
