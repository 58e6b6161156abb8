/*
 * Activity base that keeps the support FragmentManager in a field, captured during initView.
 */
package com.talrevia.base.base;

import android.support.v4.app.FragmentManager;

public abstract class BaseFragmentActivity extends BaseActivity {

    public FragmentManager mFragmentManager;

    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();
    }

}
