/*
 * Maps taps in the recommended-author list to screens. Works open BrowseWorkActivity by URL,
 * authors open OtherCenterActivity by user id, and the recommended-users entry opens
 * UsersActivity.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant;

import android.content.Context;

import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.topuserpage.activity.UsersActivity;

/**
 * Function:  推荐达人列表的事件助手
 */

public class ItemHListAssistant extends HPBaseAssistent {

    public ItemHListAssistant(Context context) {
        super(context);
    }


    //跳转到作品详情
    public void browseWork(NormalWorkInfo workInfo) {
        String  url = workInfo.getWorkUrl();
        BrowseWorkActivity.open(context, url);
    }

    //跳转作者主页
    public void gotoUserCenter(User userInfo) {
        // The user's id is the only data passed to the centre screen.
        int authorId = userInfo.getId();
        OtherCenterActivity.startOtherCenter(context, authorId);
    }

    //跳转到推荐达人
    public void gotoRecUserPage() {
        // Needs only the context; no list data is passed.
        UsersActivity.startUsersActivity(context);
    }

    public void openDiscoverys() {

    }
}
