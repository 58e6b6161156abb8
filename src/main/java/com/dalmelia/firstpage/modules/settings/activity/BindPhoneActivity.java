/*
 * Hosts the two-step phone binding flow in one container. init builds a single BindPhonePresenter,
 * gives it the launch source from the Intent, and hands that same presenter to a BindPhoneFragment
 * and a ValidateFragment. initView shows the bind fragment first. forward swaps in the validate
 * fragment and back swaps the bind fragment in again, each replacing whatever occupies fl_empty.
 * The presenter is torn down in onDestroy.
 */
package com.dalmelia.firstpage.modules.settings.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.modules.settings.fragment.BindPhoneFragment;
import com.dalmelia.firstpage.modules.settings.fragment.ValidateFragment;
import com.dalmelia.firstpage.modules.settings.presenter.BindPhonePresenter;

/**
 * 绑定手机页面
 */
@Route(path = "/modules/settings/activity/BindPhoneActivity")
public class BindPhoneActivity extends BaseFragmentActivity {
	// 页面来源，通过 Intent 的 "from" 传入
	public static final int FROM_SETTING = 0;
	public static final int FROM_BOOT = 1;
	public static final int FROM_ORDER = 2;
	public static final int FROM_NEWPRINT = 3;

	private ValidateFragment mValidateFragment;
	private BindPhoneFragment mBindPhoneFragment;
	private BindPhonePresenter mPresenter;

	/**
	 * Reuses the instance built in init, so the presenter link set there is kept when this step
	 * returns.
	 */
	public void back() {
		mFragmentManager.beginTransaction().replace(R.id.fl_empty, mBindPhoneFragment).commit();
	}

	public void forward() {
		// 进行跳转，也就是显示ValidateFragment
		mFragmentManager.beginTransaction().replace(R.id.fl_empty, mValidateFragment).commit();
	}

	@Override
	public void init() {
		super.init();
		mPresenter = new BindPhonePresenter(this);
		if (getIntent() != null) {
			// Falls back to FROM_SETTING (0) when the Intent has no "from" extra; with a null
			// Intent setFrom is never called.
			mPresenter.setFrom(getIntent().getIntExtra("from", FROM_SETTING));
		}
		// Both fragments are created here, before initView adds the bind fragment, so they must
		// exist by then.
		mBindPhoneFragment = new BindPhoneFragment();
		mBindPhoneFragment.setmPresenter(mPresenter);

		mValidateFragment = new ValidateFragment();
		mValidateFragment.setmPresenter(mPresenter);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_empty);
		// 显示BindPhoneFragment
		mFragmentManager.beginTransaction().add(R.id.fl_empty, mBindPhoneFragment).commit();

	}

	@Override
	public boolean isTranslucent() {
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPresenter.destory();
	}
}
