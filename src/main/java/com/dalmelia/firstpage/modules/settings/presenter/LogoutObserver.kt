/*
 * Handles the confirm button of the logout message dialog. It shows a progress dialog and clears
 * the cookie on the calling thread, then does the server logout on the long thread pool. Whether
 * or not that logout reports success, it closes the progress, dismisses the dialog, runs the entry
 * presenter's logout and stores a VIP value of 0.
 */
package com.dalmelia.firstpage.modules.settings.presenter

import com.dalmelia.firstpage.manager.thread.ThreadManager
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter
import com.dalmelia.firstpage.modules.login.repository.LoginRepository
import com.dalmelia.firstpage.util.SPCacheUtil
import com.dalmelia.firstpage.v4.dialog.DialogObserve
import com.dalmelia.firstpage.v4.dialog.MssageDialog
import com.dalmelia.firstpage.view.message.MessageManager
import com.talrevia.data.DataManager
import com.umeng.analytics.MobclickAgent

/**
 * 退出登录
 */
internal class LogoutObserver(private val presenter: SettingsPresenter, isDark: Boolean) : DialogObserve(isDark) {

    override fun right(dialog: MssageDialog) {
        MessageManager.showProgressDialog(presenter.mActivity)
        // Cleared before the background task is queued, so it happens even before the server
        // logout returns.
        DataManager.setCookie(null)
        ThreadManager.getLongPool().execute {
            // The analytics profile is signed off only when the repository reports a successful
            // logout.
            if (LoginRepository().logout()) {
                MobclickAgent.onProfileSignOff()
            }
            // This and the steps below run on the pool thread, after the logout call finishes.
            MessageManager.closeProgressDialog()
            dialog.dismiss()
            val entryPresenter = EntryPresenter(presenter.mActivity)
            entryPresenter.logout()
            SPCacheUtil.seveVip(0)
        }
    }
}
