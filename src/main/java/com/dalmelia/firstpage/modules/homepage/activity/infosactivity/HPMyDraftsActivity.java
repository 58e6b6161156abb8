/*
 * Defines a drafts page that places a MyDraftsListHolder, backed by an HPUserCenterPresenter,
 * inside the shared title-plus-content layout. initView creates the presenter first, then adds the
 * title bar and the list view to their containers. onResume refreshes the list on every return to
 * the foreground. The static start helper builds its intent for RecycleActivity, so code that
 * needs this class itself must name it in its own intent.
 */
package com.dalmelia.firstpage.modules.homepage.activity.infosactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.MyDraftsListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.v4.activity.RecycleActivity;

/**
 * Function:我的草稿
 */
public class HPMyDraftsActivity extends BaseActivity {

    private MyDraftsListHolder mMyDraftsHolder;
    private HPUserCenterPresenter mPresenter;


    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        initPresenter();
        // The presenter is created before initPagesList because MyDraftsListHolder takes it as a
        // constructor argument.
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
                // The back button here calls finish, which closes the page directly without going
                // through onBackPressed.
                HPMyDraftsActivity.this.finish();
            }

            @Override
            public String getTitle() {
                return getString(R.string.my_drafts_tittle);
            }
        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initPagesList() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mMyDraftsHolder = new MyDraftsListHolder(this, mPresenter);
        View containerView = mMyDraftsHolder.getRootView();
        mContentContainer.addView(containerView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This guards against a resume before the holder exists. Otherwise the drafts list is
        // reloaded each time the page returns.
        if (mMyDraftsHolder != null) {
            mMyDraftsHolder.refreshView();
        }
    }


    @Override
    public boolean isTranslucent() {
        return true;
    }

    /**
     * 跳转到页面（实际打开 RecycleActivity）
     *
     * @param context 上下文
     */
    public static void startMyDraftsActivity(Context context) {

        // No extras are added. A non-Activity Context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK to start this intent.
        Intent intent = new Intent(context, RecycleActivity.class);
        context.startActivity(intent);
    }


}
