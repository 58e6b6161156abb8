/*
 * Handles taps on items in a user's center. It opens a work's preview URI in BrowseWorkActivity,
 * or logs an avatar click and then opens another user's center by id. Both need a non-null
 * argument, since they read from it without a check.
 */
package com.dalmelia.firstpage.modules.othercenter.presenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.talrevia.data.utils.log.domain.AppActionEnum;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.modules.othercenter.presenter.OCBaseAssistent;
import com.dalmelia.firstpage.social.domain.user.IUser;

public class OCItemActsAssistant extends OCBaseAssistent {

    public OCItemActsAssistant(Context context) {
        super(context);
    }

    /**
     * 进入查看作品
     */
    public void browseWork(WorkInfo work) {
        String previewUri = work.getUri();
        BrowseWorkActivity.open(context, previewUri);
    }

    /**
     * 进入用户中心
     */
    public void gotoUserCenter(IUser userInfo) {
        // The click is logged before the user id is read, so a null user still records the action
        // and then fails.
        LogUtil.recordUserAction(AppActionEnum.action_click_user_avatar);
        int userId = userInfo.getUserId();
        OtherCenterActivity.startOtherCenter(context, userId);
    }
}
