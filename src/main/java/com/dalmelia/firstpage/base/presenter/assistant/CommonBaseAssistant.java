/*
 * Presenter helper with two navigation actions that use the inherited context. One opens the
 * browse screen for a work's URI; the other opens another user's center page by user id.
 */
package com.dalmelia.firstpage.base.presenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.social.domain.IWork;

/**
 * 通用的辅助操作的Presenter
 */
public abstract class CommonBaseAssistant extends CommonBasePresenter {
    public CommonBaseAssistant(Context context) {
        super(context);
    }

    public void browseWork(IWork work) {
        // Only the work's URI is passed to the browse screen.
        BrowseWorkActivity.open(context, work.getWorkUri());
    }


    public void gotoOtherCenter(int userId) {
        OtherCenterActivity.startOtherCenter(context, userId);
    }
}
