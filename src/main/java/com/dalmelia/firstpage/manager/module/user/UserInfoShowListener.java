package com.dalmelia.firstpage.manager.module.user;

import android.view.View;

/**
 * 刷新用户信息，作品集信息，社交信息
 */

public interface UserInfoShowListener {
    //显示工作集信息
    void showUserWorkInfo();

    //显示基础信息
    void showUserBasicInfo();

    //显示社交信息
    void showUserSocialInfo();


    //隐藏内容信息部分，显示更多菜单
    void hiddenMoreMenu();


    /**
     * Opens the popup for sharing one's own page.
     */
    void showSharePup();//调起分享自己的弹层

    //刷新动态的状态
    void refreshNoteStatus();

    //刷新更多选项信息，右上角角标
    void refreshMoreMenuStatus();

    //接口回调，刷新关注信息
    void refreshFriendNote();
    //接口回调，刷新社交用户信息，更新用户数量
    void refreshUserInfo();

    //刷新社交信息，刷新动态信息等
    void refreshSocialInfo();

    /**
     * 刷新页面草稿状态信息
     */
    void refrshDraftCount();

    /**
     * 返回一个错误的UIView
     *
     * @return 错误的View
     */
    View getEmptyTipView();

}
