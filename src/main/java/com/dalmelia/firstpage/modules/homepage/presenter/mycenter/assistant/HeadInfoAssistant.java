/*
 * Turns taps on the head section of the user's own center into screen launches, each method
 * starting one screen with the context kept by HPBaseAssistent. Most targets open directly, while
 * the print and order pages open as web pages through PrintActivity with fixed addresses passed
 * through ServerUrlData.point. The order page prefers an address supplied at boot.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyDraftsActivity;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserInfoEditorActivity;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserMoreInfoActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.modules.vipcenter.activity.VipCenterActivity;
import com.talrevia.data.http.BootManager;

public class HeadInfoAssistant extends HPBaseAssistent{

    public HeadInfoAssistant(Context context) {
        super(context);
    }

    /**
     * 编辑个人信息
     */
    public void gotoEditUserInfo(){
        // 编辑信息界面
        UserInfoEditorActivity.startSelfEditorActivity(context);
    }

    /**
     * 跳转到草稿
     */
    public void jumpToDraft(){
        HPMyDraftsActivity.startMyDraftsActivity(context);
    }

    /**
     * 跳转到打印商品
     */
    public void jumpToPrintProduct(){
        PrintActivity.open(context, ServerUrlData.point("http://api.appservice.example/work/u/product?from=my"));
    }

    /**
     * 跳转我的订单
     */
    public void gotoMyOrder(){
        // url stays null unless the boot manager, its url bean and that bean's order address are
        // all present. The checks run left to right, so a missing boot manager stops before
        // getUrlBean is called.
        String url = null;
        if (BootManager.getBootManager() != null && BootManager.getBootManager().getUrlBean() != null
                && BootManager.getBootManager().getUrlBean().getOrderHtml() != null)
        {
            url = BootManager.getBootManager().getUrlBean().getOrderHtml();
        }

        // Any non-null boot address is used as it is, and only null falls back to the built-in
        // one.
        if (url != null){
            PrintActivity.open(context,url);
        }else {
            PrintActivity.open(context, ServerUrlData.point("http://api.appservice.example/work/u/order?order=true"));
        }
    }

    /**
     * 跳转我的消息
     */
    public void jumpToMsgs(){
        // 空实现
    }

    /**
     * 跳转关注的人
     */
    public void jumpToFollower(Context context, UserSocial bean){
        // Uses the context passed in rather than the inherited one. jumpToFans differs only in
        // passing ALL_FANS instead of FOLLOWER.
        SocialListActivity.startSocialListActivity(context, SocialListActivity.FOLLOWER, bean);
    }

    /**
     * 跳转粉丝
     */
    public void jumpToFans(Context context, UserSocial bean){
        SocialListActivity.startSocialListActivity(context, SocialListActivity.ALL_FANS, bean);
    }

    /**
     * 跳转VIP会员
     */
    public void jumpToVipCenter(){
        VipCenterActivity.startVipCenterActivity(context);
    }

    /**
     * 跳转更多的界面
     */
    public void jumpToMenu(){
        // 跳转Menu页
        UserMoreInfoActivity.startMoreInfoActivity(context);
    }


}
