/*
 * Hosts two VIP fragments in one container, R.id.fl_empty, and switches between them. init builds
 * a shared VipCenterPresenter and both fragments, and gives each the same presenter and
 * ViewOperator. initView then shows the center fragment. back and forward replace the container's
 * content, so only one fragment is attached at a time. On each resume the presenter checks for a
 * finished payment, the center fragment is shown again and CommonData.pay_result is reset to
 * false.
 */
package com.dalmelia.firstpage.modules.vipcenter.activity;

import android.content.Context;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.modules.vipcenter.fragment.BuyVipFragment;
import com.dalmelia.firstpage.modules.vipcenter.fragment.VipCenterFragment;
import com.dalmelia.firstpage.modules.vipcenter.presenter.VipCenterPresenter;
import com.dalmelia.firstpage.v4.vip.V4VipCenterActivity;

public class VipCenterActivity extends BaseFragmentActivity {
    private BuyVipFragment mBuyVipFragment;
    private VipCenterFragment mVipCenterFragment;
    private VipCenterPresenter mPresenter;

    public VipCenterActivity() {
    }

    /**
     * Shared by both fragments so either can switch the container: back shows the center fragment
     * and forward shows the buy fragment.
     */
    private ViewOperator mViewOperator = new ViewOperator() {
        @Override
        public void back() {
            VipCenterActivity.this.mFragmentManager.beginTransaction().replace(R.id.fl_empty, mVipCenterFragment).commit();
        }

        @Override
        public void forward() {
            VipCenterActivity.this.mFragmentManager.beginTransaction().replace(R.id.fl_empty, mBuyVipFragment).commit();
        }
    };

    /**
     * Opens V4VipCenterActivity with the argument 1, not this class.
     */
    public static void startVipCenterActivity(Context context) {
        V4VipCenterActivity.open(context, 1);
    }

    @Override
    public void init() {
        super.init();
        // init must run before initView, which attaches mVipCenterFragment and would otherwise get
        // null.
        mPresenter = new VipCenterPresenter(this);
        mVipCenterFragment = VipCenterFragment.newInstance();
        mVipCenterFragment.setPresenter(mPresenter);
        mVipCenterFragment.setViewOperator(mViewOperator);
        mBuyVipFragment = BuyVipFragment.newInstance();
        mBuyVipFragment.setPresenter(mPresenter);
        mBuyVipFragment.setViewOperator(mViewOperator);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_empty);
        mFragmentManager.beginTransaction().add(R.id.fl_empty, mVipCenterFragment).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFinishing()) {
            mPresenter.checkWhenPayFinish();
            // commitAllowingStateLoss avoids the exception a plain commit throws if the state has
            // already been saved. Resuming always returns to the center fragment, even if the buy
            // fragment was showing.
            mFragmentManager.beginTransaction().replace(R.id.fl_empty, mVipCenterFragment).commitAllowingStateLoss();
            CommonData.pay_result = false;
        }
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }
}
