/*
 * Opens screens for actions on a work item. browseWork shows a URL in BrowseWorkActivity.
 * gotoUserCenter records a click on a user avatar and then opens OtherCenterActivity for that
 * user's id.
 */
package com.dalmelia.firstpage.modules.topicpage.presenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.talrevia.data.utils.log.domain.AppActionEnum;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.othercenter.presenter.OCBaseAssistent;
import com.dalmelia.firstpage.social.domain.user.IUser;

public class TDItemActsAssistant extends OCBaseAssistent {

    /**
     * 构造方法
     *
     * @param context 上下文环境
     */
    public TDItemActsAssistant(Context context) {
        super(context);
    }

    /**
     * 浏览网址
     * @param url 网址
     */
    public void browseWork(String url) {
        //打开浏览器活动界面
        BrowseWorkActivity.open(context, url);
    }

    /**
     * 前往用户中心界面
     * @param iUser 用户信息
     */
    public void gotoUserCenter(IUser iUser) {
        // The avatar click is logged before navigation starts.
        LogUtil.recordUserAction(AppActionEnum.action_click_user_avatar);
        // Only the numeric id is passed on, and iUser must be non-null.
        int userId = iUser.getUserId();
        OtherCenterActivity.startOtherCenter(context, userId);
    }
}
