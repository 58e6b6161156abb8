/*
 * Fragment host that shows one FragmentFactory page inside activity_2_theme, chosen by the
 * FRAGMENT_INDEX extra, with the window background removed. The intent's extras become the
 * fragment's arguments. An unknown index shows an error, logs it and closes the screen.
 */
package com.dalmelia.firstpage.base.activity;

import android.os.Bundle;

import com.dalmelia.firstpage.R;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.message.MessageManager;

public class BaseWriteBGActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//移除默认背景
		getWindow().setBackgroundDrawable(null);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_2_theme);
		doSwitchFragment();
	}

	private void doSwitchFragment(){
		int fragmentIndex = getIntent().getIntExtra(FRAGMENT_INDEX, 0);
		// Index 0, which is also the default when the extra is missing, means no page, and the
		// container stays empty.
		if (fragmentIndex == 0)
			return;
		switchFragment(fragmentIndex);
	}

	@Override
	public void init() {

	}

	/**
	 * @param pageIndex  the page index for you want to show
	 */
	public void switchFragment(int pageIndex) {
		BaseFragment fragment = FragmentFactory.createFragment(pageIndex);
		if (fragment != null) {
			try {
				// setArguments throws IllegalStateException once the fragment's state is saved.
				// The exception is printed and the fragment is shown without arguments.
				fragment.setArguments(getIntent().getExtras());
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		if (fragment != null) {
			// commitAllowingStateLoss lets the switch happen even after state was saved. The
			// fragment's getFlag value becomes its tag.
			getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_container, fragment, fragment.getFlag()).commitAllowingStateLoss();
		} else {
			MessageManager.showMessage(this, "打开页面失败",
					MessageManager.SingleMessageType.ERROR);
			LogUtil.saveLogToFile(682, "", "pageIndex:" + pageIndex);
			finish();
		}
	}
}
