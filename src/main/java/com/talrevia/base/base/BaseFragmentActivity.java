package com.talrevia.base.base;

import b.c.o.d.m_2;

public abstract class BaseFragmentActivity extends BaseActivity {

    public m_2 mFragmentManager;

    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();
    }

}
