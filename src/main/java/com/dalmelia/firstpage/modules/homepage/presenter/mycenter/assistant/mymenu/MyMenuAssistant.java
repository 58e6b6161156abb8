/*
 * Maps each entry of the user's menu to a screen launch. Most methods start an activity through
 * its static helper or a plain Intent on the inherited context, the order page opens a fixed
 * address through PrintActivity, and the help entry hands off to ZhichiCostomerClient. Only
 * doShare and gotoMyIncome do more than launch: one guards against a missing user and the other
 * clears a cached flag first.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.mymenu;

import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.cashing.activity.IncomeActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPFavoritesActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyForwardActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPMyJoinInsActivity;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserInfoEditorActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.rongcloud.presenter.ZhichiCostomerClient;
import com.dalmelia.firstpage.modules.settings.activity.SettingsActivity;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.activity.TimeActivity;

/**
 * Description: [我的界面] 中的Menu部分
 */

public class MyMenuAssistant extends UserCenterBaseAssistant{


    public MyMenuAssistant(Context context) {
        super(context);

    }

    public void gotoMyForward() {
        HPMyForwardActivity.startMyForwardActivity(context);
    }

    public void jumpToCollection() {
        HPFavoritesActivity.startFavoritesActivity(context);
    }

    public void gotoMyOrder() {
        // Unlike HeadInfoAssistant.gotoMyOrder, this always uses the fixed address and never
        // checks the boot-supplied one.
        PrintActivity.open(context,ServerUrlData.point("http://api.appservice.example/work/u/order?order=true"));
    }

    public void gotoMyHelpers() {
        ZhichiCostomerClient.openCostomerService(context);
    }


    public void gotoMySetting() {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 编辑个人信息
     */
    public void gotoEditUserInfo(){
        // 编辑信息界面
        UserInfoEditorActivity.startSelfEditorActivity(context);
    }

    public void time() {
        Intent intent = new Intent(context, TimeActivity.class);
        context.startActivity(intent);
    }


    public void doShare(UserSocial userSocial) {
        // With no user there is nothing to build a ShareInfo from, so the share screen is not
        // opened at all.
        if (userSocial == null) return;

        ShareInfo shareInfo = new ShareInfo(userSocial);

        ShareActivity.open(context, shareInfo);
    }

    public void gotoMyIncome() {
        // The cashing_tip flag is written false before IncomeActivity opens, so it is already
        // cleared by the time that activity starts.
        SPCacheUtil.putBoolean("cashing_tip", false);

        IncomeActivity.open(context);
    }

    public void gotoMyJoinIns() {
        HPMyJoinInsActivity.startMyJoinInsActivity(context);
    }
}
