/*
 * A login screen that also receives WeChat SDK callbacks. init registers with the SDK and passes
 * the launch intent to handleIntent, which reports results through onResp. initView shows a
 * LoginFragment that shares the activity's presenter. WeChat responses, and activity results with
 * request code 32973, both go to EntryPresenter.handleResult, and pausing the screen logs a funnel
 * event.
 */
package com.dalmelia.firstpage.wxapi;

import android.content.Intent;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.modules.login.fragment.LoginFragment;
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class OldWXEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {
	private IWXAPI mWechatApi;
	private EntryPresenter mPresenter;
	private LoginFragment mLoginFragment;

	/**
	 * Returns the existing presenter or creates one. init replaces it unconditionally.
	 */
	public EntryPresenter getPresenter () {
		if (mPresenter == null) {
			mPresenter = new EntryPresenter(this);
		}
		return mPresenter;
	}

	@Override
	public void init () {
		mWechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		mWechatApi.registerApp("YOUR_WECHAT_APP_ID");
		mWechatApi.handleIntent(getIntent(), this);
		mPresenter = new EntryPresenter(this);
	}

	@Override
	public void initView () {
		setContentView(R.layout.activity_2_login);
		mLoginFragment = new LoginFragment();
		mLoginFragment.setPresenter(mPresenter);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_login_container, mLoginFragment)
				.commit();
	}

	@Override
	public void onNewIntent (Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes the later getIntent() in onResp return this new intent.
		setIntent(intent);
		mWechatApi.handleIntent(intent, this);
	}

	@Override
	public void onReq (BaseReq baseReq) {

	}

	@Override
	public void onResp (BaseResp resp) {
		getPresenter().handleResult(resp, getIntent());
	}

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data) {
		// Other request codes are ignored, and super.onActivityResult is not called.
		if (requestCode == 32973) {
            getPresenter().handleResult(requestCode, resultCode, data);
        }
	}

	@Override
	public void onPause () {
		super.onPause();
		FunnelUtils.event(this, "belnelix_login_open");
	}
}
