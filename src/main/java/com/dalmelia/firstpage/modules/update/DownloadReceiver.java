/*
 * Handles DownloadManager broadcasts. When a download completes, its id is passed to
 * ApkUpdateHelper.installApk. When the user taps the download notification, every download listed
 * in the click extra is removed through DownloadManager and a toast is shown.
 */
package com.dalmelia.firstpage.modules.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.util.UIUtils;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // If the intent carries no id extra, 0 is passed on.
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            ApkUpdateHelper.installApk(downloadApkId);
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            manager.remove(ids);
            UIUtils.showToastSafe("已经取消下载");
        }
    }
}
