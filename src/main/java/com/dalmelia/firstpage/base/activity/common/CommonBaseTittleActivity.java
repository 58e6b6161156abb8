/*
 * Builds a screen from one fixed layout, with a back-arrow title bar on top and a body holder from
 * the subclass below it. initView sets the layout and stores the subclass's presenter. It then
 * adds the title holder's view to the title container, adds the body holder's view to the content
 * container and refreshes the body. The title holder gets its text from getTittle and sends its
 * back action to onBackPressed. Subclasses must return a non-null title, body holder and
 * presenter.
 */
package com.dalmelia.firstpage.base.activity.common;

import android.os.Bundle;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

public abstract class CommonBaseTittleActivity<T extends CommonBasePresenter> extends BaseActivity {

    public BaseHolder mBodyHolder;
    public BaseBackTitleHolder mTittlesHolder;
    public RelativeLayout mRlContentContainer;
    public RelativeLayout mRlTittlesContainer;
    public T mPresenter;

    @Override
    public void init() {

    }

    /**
     * 如果继承此Activity，需要提供显示的标题
     *
     * @return 页面的标题
     */
    @NonNull
    public abstract String getTittle();

    public abstract
    @NonNull
    BaseHolder getBodyHolder();

    public abstract
    @NonNull
    T getPresenter();

    /**
     * Every subclass gets true here unless it overrides this method.
     */
    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

        // The layout must be set first, because the container lookups below call findViewById on
        // it.
        setContentView(R.layout.x2_holder_firstpage_layout);

        // The presenter is stored before the body holder is built, so getBodyHolder can already
        // read mPresenter.
        initPresenter();

        initTittleBar();

        initPagesList();

    }

    /**
     * 初始化内容页面
     */
    private void initPagesList() {
        mRlContentContainer = findViewById(R.id.rl_content_container);
        mBodyHolder = getBodyHolder();
        mRlContentContainer.addView(mBodyHolder.getRootView());

        // The body is refreshed only after its root view has been added to the container.
        mBodyHolder.refreshView();

    }

    /**
     * 初始化标题头
     */
    private void initTittleBar() {
        mRlTittlesContainer = findViewById(R.id.rl_tittles_container);
        mTittlesHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The back arrow goes through onBackPressed, which this class overrides to call
                // finish.
                CommonBaseTittleActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return CommonBaseTittleActivity.this.getTittle();
            }
        };

        mRlTittlesContainer.addView(mTittlesHolder.getRootView());

    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        mPresenter = getPresenter();
    }

    /**
     * Back closes this activity directly through finish, not through the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


}
