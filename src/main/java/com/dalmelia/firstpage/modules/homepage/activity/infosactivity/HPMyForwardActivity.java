/*
 * Shows the works the current user has forwarded. initView inflates the shared title-plus-content
 * layout, creates an HPUserCenterPresenter, adds a back-title bar, and places a
 * MyForwardListHolder built on that presenter in the content area. Each onResume refreshes the
 * holder, so returning from another page reloads the list. A static helper starts the page with a
 * plain intent.
 */
package com.dalmelia.firstpage.modules.homepage.activity.infosactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.MyForwardListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * Function:我转发的作品
 */
public class HPMyForwardActivity extends BaseActivity {

    private MyForwardListHolder mForwardHolder;
    private HPUserCenterPresenter mPresenter;


    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        initPresenter();
        // Order matters: initPagesList hands mPresenter to the holder, so initPresenter must run
        // first.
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
                // Routing back through onBackPressed keeps the title arrow consistent with the
                // system back key.
                HPMyForwardActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return getString(R.string.myforward_tittle);
            }
        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initPagesList() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mForwardHolder = new MyForwardListHolder(this, mPresenter);
        View containerView = mForwardHolder.getRootView();
        mContentContainer.addView(containerView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The holder is null only if the page resumes before initView has built it. In every later
        // resume the forwarded list is refreshed.
        if (mForwardHolder != null) {
            mForwardHolder.refreshView();
        }
    }


    @Override
    public boolean isTranslucent() {
        // This flag is read by BaseActivity, and its effect is decided there.
        return true;
    }

    /**
     * 跳转到页面
     *
     * @param context 上下文
     */
    public static void startMyForwardActivity(Context context) {
        // The page takes no parameters, so the intent carries no extras.
        Intent intent = new Intent(context, HPMyForwardActivity.class);
        context.startActivity(intent);
    }


}
