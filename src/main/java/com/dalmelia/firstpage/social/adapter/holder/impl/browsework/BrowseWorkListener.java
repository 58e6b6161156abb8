/*
 * Callbacks through which holders reach the work-browsing screen, to drive refreshing, full-screen
 * display, dialogs, forwarding and sharing, and to read state such as the browsed work IDs or a
 * screenshot.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.browsework;

import android.graphics.Bitmap;

public interface BrowseWorkListener {
    boolean isRefreshWork();

    void refreshWork(boolean refresh);

    void removeLikedUsersTask();

    void showWorkInfo(int index);

    void showMiaoDialog();

    void miaoWork();

    void openForwardWorkDialog();

    void forwardWorkSuccess(int count);

    void showMiaoBtn(int count, int type);

    void fullScreenBrowse(boolean fullScreen);

    void fullScreenBrowseAnim(boolean fullScreen);

    String getBrowseWorkIds();

    void showSharePup();

    void onBackPressed();

    Bitmap getScreenshot();
}
