/*
 * Shows the user's settings menu. initView creates an HPUserEditorPresenter, puts a back-title bar
 * in the title container, and places a MyMenuHolder built on that presenter in the content
 * container. onResume refreshes the menu each time the page comes back to the foreground. A static
 * helper opens the page with no extras.
 */
package com.dalmelia.firstpage.modules.homepage.activity.mymenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.mymenu.MyMenuHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserEditorPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;

/**
 * Function:我的设置
 */
public class UserMoreInfoActivity extends BaseActivity {

    private MyMenuHolder mMyMenuHolder;

    private HPUserEditorPresenter mPresenter;

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        // The presenter must exist before initBodysInfo, because MyMenuHolder receives it in its
        // constructor.
        initPresenter();
        initTittleBar();
        initBodysInfo();
    }

    private void initPresenter() {
        mPresenter = new HPUserEditorPresenter(this);
    }

    private void initTittleBar() {
        RelativeLayout mTitleBar = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        BaseBackTitleHolder mTittleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // The title bar's back arrow goes through onBackPressed, matching the system back
                // key.
                UserMoreInfoActivity.this.onBackPressed();
            }

            @Override
            public String getTitle() {
                return getString(R.string.mysetting_tittle);
            }
        };
        mTitleBar.addView(mTittleHolder.getRootView());
    }


    private void initBodysInfo() {
        RelativeLayout mContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mMyMenuHolder = new MyMenuHolder(this, mPresenter);
        View containerView = mMyMenuHolder.getRootView();
        mContentContainer.addView(containerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early if the page resumes before the holder has been built. Otherwise the menu
        // is refreshed on every return.
        if (mMyMenuHolder==null){
            return;
        }
        mMyMenuHolder.refreshView();
    }


    @Override
    public boolean isTranslucent() {
        // Reported to BaseActivity as true, and the effect is decided there.
        return true;
    }


    /**
     * 跳转到页面
     *
     * @param context 上下文
     */
    public static void startMoreInfoActivity(Context context) {
        // No extras are put on the intent; the menu draws its data from the presenter.
        Intent intent = new Intent(context, UserMoreInfoActivity.class);
        context.startActivity(intent);
    }

}
