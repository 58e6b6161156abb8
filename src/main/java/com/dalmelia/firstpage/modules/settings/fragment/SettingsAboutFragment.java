/*
 * About page built on BaseWriteBGFragment. It supplies a SettingsAboutHolder as content and
 * reports the settings_about tag, title and index from FragmentFactory. load returns SUCCESSED at
 * once, since nothing is fetched. Both the title-bar arrow and back press finish the host activity
 * with the activity_normal_right / activity_right transition.
 */
package com.dalmelia.firstpage.modules.settings.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.settings.holder.SettingsAboutHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.social.fragment.impl.BaseWriteBGFragment;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

/**
 * 关于界面
 */
public class SettingsAboutFragment extends BaseWriteBGFragment {

	@Override
	public BaseHolder<?> getContentHolder() {
		// Each call builds a new holder, and no reference is kept, because nothing else here needs
		// it.
		return new SettingsAboutHolder(getActivity());
	}

	@Override
	public String getFlag() {
		return FragmentFactory.FragmentIndexEnum.settings_about.getTag();
	}

	@Override
	public String getHumanReadableFlag() {
		return FragmentFactory.FragmentIndexEnum.settings_about.getTitle();
	}

	@Override
	public int getKey() {
		return FragmentFactory.FragmentIndexEnum.settings_about.getIndex();
	}

	@Override
	public BaseBackTitleHolder getTitleHolder() {

        // Title holder without an extra action: getOther is false, callbackToOther and setOther do
        // nothing, and the split line is shown.
        return new BaseBackTitleHolder() {
			@Override
			public void callbackToBack() {
				getNonNullActivity().finish();
				// overridePendingTransition is called right after finish so the slide animation
				// applies to this exit.
				getNonNullActivity().overridePendingTransition(R.anim.activity_normal_right, R.anim.activity_right);
			}

			@Override
			public String getTitle() {
				return FragmentFactory.FragmentIndexEnum.settings_about.getTitle();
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
		Activity activity = getNonNullActivity();
		// Returns false only when no activity is available, leaving back handling to the caller.
		if (activity != null) {
			activity.finish();
			activity.overridePendingTransition(R.anim.activity_normal_right, R.anim.activity_right);
			return true;
		} else {
			return false;
		}
	}
}
