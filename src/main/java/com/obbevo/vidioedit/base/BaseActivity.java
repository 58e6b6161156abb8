package com.obbevo.vidioedit.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obbevo.vidioedit.helper.ToolbarHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base screen of the video module: sets the layout of getLayoutId, names the screen through
 * initToolbar, then runs initView and initData. Subscriptions handed to subscribe end with the
 * screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initToolbar(new ToolbarHelper(this));
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initToolbar(ToolbarHelper toolbarHelper) {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    /**
     * 界面销毁时取消订阅
     */
    protected void subscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposables.clear();
    }
}
