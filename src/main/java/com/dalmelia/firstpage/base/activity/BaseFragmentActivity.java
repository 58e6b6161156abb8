/*
 * Activity base for screens that host fragments. init caches the support FragmentManager.
 * Fragments register themselves as the back handler through BackHandledInterface, and
 * onBackPressed offers each press to that fragment first. It also repeats BaseActivity's
 * font-scale pinning.
 */
package com.dalmelia.firstpage.base.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;

import android.support.v4.app.FragmentManager;

import com.dalmelia.firstpage.base.fragment.BaseBackFragment;
import com.dalmelia.firstpage.social.fragment.BackHandledInterface;
import com.dalmelia.firstpage.social.fragment.BaseFragment;

public abstract class BaseFragmentActivity extends BaseActivity implements BackHandledInterface {
    /**
     * The last fragment that called setSelectedFragment; null until one does.
     */
    public BaseBackFragment mBackHandedFragment;// 当前选中的Fragment对象

    public interface ViewOperator {
        void back();

        void forward();
    }

    public FragmentManager mFragmentManager; //Fragment管理器对象

    @Override
    public void init() {
        // Set in init, which BaseActivity.onCreate calls before initView, so initView can use it.
        // Subclasses that override init must call super.init to keep it set.
        mFragmentManager = getSupportFragmentManager();
    }

	@Override
	@SuppressLint("NewApi")
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
    public Resources getResources() {
        Resources resources = super.getResources();
        final Configuration config = resources.getConfiguration();
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void setSelectedFragment(com.dalmelia.firstpage.base.fragment.BaseFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    /**
     * 拦截返回事件，先交给fragment处理
     */
    @Override
    public void onBackPressed() {
        // The fragment's onBackPressed returns true when it handled the press. On false, or with
        // no fragment, the press falls through to BaseActivity's MessageManager check.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
