/*
 * Base screen for activities paired with a BasePresenter. onCreate inflates the subclass layout,
 * wires a shared toolbar, builds the progress dialog, runs the subclass view and listener hooks,
 * then creates the presenter and passes it the launching Intent. Clicks on the toolbar's back,
 * title and more views all go through onClick into the Consumer that buildToobar returns, so a
 * subclass changes toolbar behaviour by overriding that one method.
 */
package com.belnelix.modulebase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.belnelix.modulebase.R;
import com.belnelix.modulebase.ui.DialogBuilder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected AlertDialog mProgressDialog;
    protected Toolbar mToolbar;
    protected TextView mTitle;
    protected T mPresenter;
    protected View mRootView;
    protected Consumer<View> buildToobar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initTitlebar();
        initPublicView();
        initView();
        initListener();
        mPresenter = getPresenter();
        mPresenter.initData(getIntent());
    }

    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID != 0) {
            mRootView = View.inflate(this, layoutResID, null);
            setContentView(mRootView);
        }
    }

    private void initPublicView() {
        mProgressDialog = DialogBuilder.createProgress(this);
    }

    private void initTitlebar() {
        mToolbar = findViewById(R.id.toobar_tb);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        View view_back = mToolbar.findViewById(R.id.toobar_back);
        mTitle = mToolbar.findViewById(R.id.toobar_title);
        TextView more = mToolbar.findViewById(R.id.toobar_more);
        // A subclass override sets the title text, can set up the more button, and returns the
        // click handler kept in this field.
        buildToobar = buildToobar(mTitle, more);
        mTitle.setOnClickListener(this);
        more.setOnClickListener(this);
        view_back.setOnClickListener(this);
    }

    /**
     * The default handler reacts only to the back view by calling onBackPressed, so title and more
     * clicks do nothing unless this is overridden.
     */
    protected Consumer<View> buildToobar(TextView title, TextView more) {
        title.setText(getString(R.string.app_name));
        return new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (view.getId() == R.id.toobar_back) {
                    onBackPressed();
                }
            }
        };
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract T getPresenter();

    protected abstract int getLayoutId();

    public void showProgressDialog() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // runRecycle runs after the presenter, dialog and toolbar fields are cleared, so
        // subclasses cannot use them there.
        super.onDestroy();
        mPresenter = null;
        mProgressDialog = null;
        mToolbar = null;
        runRecycle();
    }

    protected abstract void runRecycle();

    public View getRootView() {
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toobar_back || id == R.id.toobar_title || id == R.id.toobar_more) {
            // Emits the clicked view once to the consumer on the calling thread; views with other
            // ids never reach it.
            Observable.just(v).subscribe(buildToobar);
        }
    }
}
