package com.obbevo.baseview.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base screen: sets the layout of getLayoutId, then runs initData, initView and loadData in that
 * order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        initView();
        loadData();
    }

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据，在initView之前
     */
    public abstract void initData();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void loadData();
}
