/*
 * Shows another user's center page. startOtherCenter puts the user id into the intent, and init
 * turns that id into a bare UserInfo that builds the presenter. initView then inflates the layout,
 * sets up the drag layout, header holder and pager holder, and asks the presenter to load the user
 * over the network. init must run before initView, because initView dereferences the presenter.
 * The presenter's finish listener re-reads both holders from the presenter.
 */
package com.dalmelia.firstpage.modules.othercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.OtherCenterHeadHolder;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.OtherCenterPageHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

public class OtherCenterActivity extends BaseActivity {

    private OtherCenterPresenter mPresenter;
    /**
     * 用户信息的holder
     */
    private OtherCenterHeadHolder mMeUserInfosHolder;
    /**
     * 放pager的holder容器
     */
    private OtherCenterPageHolder mMeListPagerHolder;
    /**
     * 顶层拖动布局
     */
    private DragTopLayout dragLayout;

    /**
     * 构建用户信息
     */
    private UserInfo getUserInfo() {
        // A missing extra gives 0, the same id that startOtherCenter refuses to open.
        int userId = getIntent().getIntExtra("UserId", 0);
        UserInfo userInfo = new UserInfo();
        userInfo.setId(userId);
        return userInfo;
    }

    private void initDrager() {
        dragLayout = (DragTopLayout) findViewById(R.id.drag_layout);
        dragLayout.setOverDrag(false);
    }

    /**
     * 初始化构建头部信息
     */
    private void initHeader() {
        FrameLayout header = (FrameLayout) findViewById(R.id.rl_header_container);

        mMeUserInfosHolder = new OtherCenterHeadHolder(this, mPresenter);
        mMeUserInfosHolder.firstInitData();
        header.addView(mMeUserInfosHolder.getRootView());
    }

    /**
     * 初始化底部pager容器
     */
    private void initPagesList() {
        FrameLayout pager = (FrameLayout) findViewById(R.id.rl_pager_container);
        mMeListPagerHolder = new OtherCenterPageHolder(this, mPresenter);
        // The pager holder receives dragLayout, so initDrager must run before initPagesList or it
        // would get null.
        mMeListPagerHolder.setDraglayout(dragLayout);
        pager.addView(mMeListPagerHolder.getRootView());
    }

    private void initPresenter(UserInfo userInfo) {
        mPresenter = new OtherCenterPresenter(this, userInfo);
        //设置监听，头部与尾部相互调用的关联
        mPresenter.setOnDoNetFinishListener(new OtherCenterPresenter.OnDoNetFinishListener() {
            @Override
            public void onUserInfoChange(UserInfo userInfo) {
                // On each user change, both holders re-read the presenter's current user and
                // redraw.
                mMeUserInfosHolder.firstInitData();
                mMeListPagerHolder.firstInitData();
            }
        });
    }

    public static void startOtherCenter(Context context, int userId) {
        // Id 0 opens nothing, so getUserInfo never sees a real call with the default id.
        if (userId == 0) {
            return;
        }
        Intent i = new Intent(context, OtherCenterActivity.class);
        i.putExtra("UserId", userId);
        context.startActivity(i);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        initPresenter(getUserInfo());
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_usercenter);

        initDrager();
        initHeader();
        initPagesList();

        // The load starts only after both holders exist, because the finish listener calls
        // firstInitData on each of them.
        mPresenter.loadUserInfoByNet();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return the new intent, but nothing here rebuilds the presenter, so
        // it keeps the user it was made with.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        //项目账户刷新一次数量
        if (mMeListPagerHolder == null) {
            return;
        }
        mMeListPagerHolder.refreshTittleNum();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
