/*
 * Password change page on BaseWriteBGFragment. Its SettingsPasswordHolder is kept in a field so
 * the title bar's extra "保存" action can call changePassword on it. The title arrow routes through
 * onBackPressed, which finishes the host activity without a custom transition. The page's identity
 * and title come from FragmentFactory's settings_password entry, and load reports success at once.
 */
package com.dalmelia.firstpage.modules.settings.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.modules.settings.holder.SettingsPasswordHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.social.fragment.impl.BaseWriteBGFragment;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * 修改密码界面
 */
public class SettingsPasswordFragment extends BaseWriteBGFragment {

	/**
	 * Set in getContentHolder; callbackToOther uses it, so the content holder must exist before
	 * save is tapped.
	 */
	private SettingsPasswordHolder settingsPasswordHolder;

	@Override
	public BaseHolder<?> getContentHolder() {
		return settingsPasswordHolder = new SettingsPasswordHolder(getActivity());
	}

	@Override
	public String getFlag() {
		return FragmentFactory.FragmentIndexEnum.settings_password.getTag();
	}

	@Override
	public String getHumanReadableFlag() {
		return FragmentFactory.FragmentIndexEnum.settings_password.getTitle();
	}

	@Override
	public int getKey() {
		return FragmentFactory.FragmentIndexEnum.settings_password.getIndex();
	}

	@Override
	public BaseBackTitleHolder getTitleHolder() {
		return new BaseBackTitleHolder() {
			@Override
			public void callbackToBack() {
				// Goes through onBackPressed so the arrow and system back close the page the same
				// way.
				onBackPressed();
			}

			@Override
			public String getTitle() {
				return FragmentFactory.FragmentIndexEnum.settings_password.getTitle();
			}

			@Override
			public void callbackToOther(final View v) {
                settingsPasswordHolder.changePassword();
			}


			@Override
			public void setOther(TextView other) {
				other.setText("保存");
				// Styles the extra title action as the save button with a red text colour parsed
				// from the hex string.
				other.setTextColor(Color.parseColor("#FE2454"));
			}

			@Override
			public boolean getOther() {
				// Returns true, where the about and forum pages return false. This page is also
				// the only one that fills setOther and callbackToOther.
				return true;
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
		// Finishes with the default animation, unlike the about and forum pages. true marks back
		// as handled.
		getActivity().finish();
		return true;
	}

}
