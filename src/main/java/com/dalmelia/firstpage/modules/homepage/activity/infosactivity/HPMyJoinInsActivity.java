/*
 * Shows the activities the current user has joined. initView fills the shared layout with a
 * back-title bar and a MyJoinInsListHolder that receives an HPUserCenterPresenter created just
 * before it. onResume refreshes that holder, so the list reloads on each return to the page. A
 * static helper opens the page without extras.
 */
package com.dalmelia.firstpage.modules.homepage.activity.infosactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.MyJoinInsListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * Function:我参与的活动
 */
public class HPMyJoinInsActivity extends BaseActivity {

    private MyJoinInsListHolder mJoininsHolder;
    private HPUserCenterPresenter mPresenter;


    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        // The presenter is built before the list holder, because the holder's constructor takes
        // it.
        initPresenter();
        initTittleBar();
        initPagesList();
    }

    private void initPresenter() {
        mPresenter = new HPUserCenterPresenter(this);
    }

    private void initTittleBar() {
        RelativeLayout mTitleBar = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder mTittleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The title bar's back arrow reuses onBackPressed instead of calling finish.
                HPMyJoinInsActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                // The title comes from the solitrait_tittle string resource.
                return getString(R.string.solitrait_tittle);
            }
        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initPagesList() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mJoininsHolder = new MyJoinInsListHolder(this, mPresenter);
        View containerView = mJoininsHolder.getRootView();
        mContentContainer.addView(containerView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This skips refreshing until initView has created the holder. After that, every resume
        // reloads the joined list.
        if (mJoininsHolder != null) {
            mJoininsHolder.refreshView();
        }
    }


    @Override
    public boolean isTranslucent() {
        return true;
    }

    /**
     * 跳转到页面
     *
     * @param context 上下文
     */
    public static void startMyJoinInsActivity(Context context) {
        // No extras are attached; the list content comes from the presenter.
        Intent intent = new Intent(context, HPMyJoinInsActivity.class);
        context.startActivity(intent);
    }


}
