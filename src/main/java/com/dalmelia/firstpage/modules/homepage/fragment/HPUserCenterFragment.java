/*
 * Builds the "my" page of the homepage by inflating a layout and placing a header holder and a
 * pager holder into two frame containers inside a DragTopLayout. Both holders share one presenter.
 * Its network-finish callback refreshes the header and runs the pager's first data load. Its
 * cache-change callback, like onResume, runs checkNeedRefresh, which redraws both holders and
 * reloads the publish or timeline page when the presenter asks for it. A broadcast receiver
 * registered on the host activity passes "message_action" intents to the header, and onDestroy
 * unregisters it.
 */
package com.dalmelia.firstpage.modules.homepage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.UserCenterHeaderHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.UserCenterPagersHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

/**
 * 首页 我的 Fragment
 */
public class HPUserCenterFragment extends BaseFragment {

    private UserCenterPagersHolder mMeListPagerHolder;
    private UserCenterHeaderHolder mMeUserInfosHolder;
    /**
     * Created before either holder because both holders take it in their constructors, and its
     * listeners call back into them.
     */
    private HPUserCenterPresenter mPresenter;
    private DragTopLayout dragLayout;


    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.firstpage_usercenter.getIndex();
    }


    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.firstpage_usercenter.getTag();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 页面根View
        View rootView = inflater.inflate(R.layout.x2_holder_firstpage_usercenter, container, false);

        // Order matters: the presenter must exist before initHeader and initPagesList pass it on,
        // and initDrager must set dragLayout before initPagesList hands it to the pager holder.
        initPresenter();
        initDrager(rootView);
        initHeader(rootView);
        initPagesList(rootView);
        // Started only after both holders are built, because the finish callback uses them without
        // a null check.
        mPresenter.loadUserInfoByNet();
        registeBroadcast();

        return rootView;
    }

    /**
     * 初始化顶部拖拽元件
     *
     * @param root 根View
     */
    private void initDrager(View root) {
        dragLayout = (DragTopLayout) root.findViewById(R.id.drag_layout);
        dragLayout.setOverDrag(false);
    }

    /**
     * 添加个人信息头部
     *
     * @param root 根View
     */
    private void initHeader(View root) {
        FrameLayout rl_header_container = (FrameLayout) root.findViewById(R.id.rl_header_container);
        mMeUserInfosHolder = new UserCenterHeaderHolder(root, getActivity(), mPresenter);
        View headerView = mMeUserInfosHolder.getRootView();
        rl_header_container.addView(headerView);
    }

    /**
     * 添加列表控件
     *
     * @param root 根View
     */
    private void initPagesList(View root) {
        FrameLayout rl_pager_container = (FrameLayout) root.findViewById(R.id.rl_pager_container);
        mMeListPagerHolder = new UserCenterPagersHolder(getActivity(), mPresenter);
        mMeListPagerHolder.setDraglayout(dragLayout);
        rl_pager_container.addView(mMeListPagerHolder.getRootView());
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        mPresenter = new HPUserCenterPresenter(getActivity());
        mPresenter.setOnUpdateCacheListener(new HPUserCenterPresenter.OnUpdateCacheListener() {
            @Override
            public void onDataChange() {
                // checkNeedRefresh returns early until both holders exist, so a cache change
                // before the view is built does nothing.
                checkNeedRefresh();
            }
        });

        mPresenter.setOnDoNetFinishListener(new HPUserCenterPresenter.OnDoNetFinishListener() {
            @Override
            public void onUserInfoChange(UserInfo userInfo) {
                mMeUserInfosHolder.refreshView();
                mMeListPagerHolder.firstInitData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNeedRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both holders are set only at the end of onCreateView, so showing the fragment before
        // that skips the social-info update.
        if (!hidden && mMeListPagerHolder != null && mMeUserInfosHolder != null) {
            mMeUserInfosHolder.updateSocialInfo();
        }
    }

    /**
     * 检查更新数据
     */
    private void checkNeedRefresh() {
        if (mMeListPagerHolder == null || mMeUserInfosHolder == null) {
            return;
        }

        mMeUserInfosHolder.refreshView();
        mMeListPagerHolder.refreshTittleNum();

        // Each page is reloaded only when the presenter reports it. The matching preference key
        // ("usercenter_mypublish_refresh" or "usercenter_timelines_refresh") is then written
        // false.
        if (mPresenter.needRefreshMyPublic()) {
            mMeListPagerHolder.safeRefreshDataByPosition(UserCenterPagersHolder.MYPUBLISH_WORK_PAGE_INDEX);
            SPCacheUtil.putBoolean("usercenter_mypublish_refresh", false);
        }
        if (mPresenter.needRefreshTimeline()) {
            mMeListPagerHolder.safeRefreshDataByPosition(UserCenterPagersHolder.TIMELINES_WORK_PAGE_INDEX);
            SPCacheUtil.putBoolean("usercenter_timelines_refresh", false);
        }
    }

    /**
     * 分享时暂存的作品数据, 在 onActivityResult 回调后打开 PreviewActivity 用
     */
    public static MiaoWorkData mMiaoWorkData;

    /**
     * Neither requestCode nor resultCode is checked: any result with data opens the preview, as
     * long as work is pending. Because mMiaoWorkData is static, it is shared by every instance.
     * Clearing it after use makes a second result return early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || (mMiaoWorkData == null)) {
            // 没有回调数据或没有待分享的作品时直接返回
            return;
        }
        // 回调后打开预览页, 继续下一步分享
        List<PhotoEntry> mediaItems = GalleryBuilder.getPhotoEntries(data);
        PreviewActivity.openPreview(getContext(), mediaItems, mMiaoWorkData);
        mMiaoWorkData = null;
    }

    /**
     * 重新加载我的界面的数据
     */
    public void reLoadData() {
        mMeUserInfosHolder.refreshView();
        mMeListPagerHolder.refreshView();
    }

    /**
     * A sharePosition of 0 means refresh only. For example, reLoadDataAndShare(3) refreshes both
     * holders and then calls share(3) on the pager holder.
     */
    public void reLoadDataAndShare(int sharePosition) {
        mMeUserInfosHolder.refreshView();
        mMeListPagerHolder.refreshView();
        if (sharePosition != 0) {
            mMeListPagerHolder.share(sharePosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered whenever the activity is still attached, because
        // getActivity() would be null otherwise.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * 注册信息接收器
     */
    private void registeBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_action");
        // Registered on the activity rather than the fragment, so the receiver lives until
        // onDestroy unregisters it from that activity.
        getActivity().registerReceiver(mMessageReceiver, intentFilter);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("message_action".equals(intent.getAction())) {
                mMeUserInfosHolder.updateMsgesInfos(true);
            }
        }
    };
}
