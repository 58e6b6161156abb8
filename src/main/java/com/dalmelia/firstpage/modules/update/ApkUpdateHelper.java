/*
 * Finds and installs an APK that DownloadManager has finished saving. checkInstallApkValid and
 * installApk both resolve a download id to a local path through getInstallApkFile. install then
 * launches the system package installer for that file when it exists and is non-empty. installApk
 * moves the DownloadManager query onto ThreadManager's short pool when called on the main thread;
 * otherwise it runs inline.
 */
package com.dalmelia.firstpage.modules.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;

public class ApkUpdateHelper {
    public static boolean checkInstallApkValid(long downloadId) {
        // An id of 0 is treated as "no download recorded" and rejected without querying
        // DownloadManager.
        if (downloadId == 0) {
            return false;
        }
        String fileName = getInstallApkFile(downloadId);
        if (fileName == null) {
            return false;
        }
        File file = new File(fileName);
        // isFile already implies the path exists, so a directory or a missing path both give
        // false.
        return file.isFile() && file.exists();
    }

    /**
     * Looks up the local file that DownloadManager recorded for this id (the path of its local
     * URI: apps targeting N and later may not read COLUMN_LOCAL_FILENAME); returns null when no
     * row matches.
     */
    public static String getInstallApkFile(long downloadId) {
        String filePath = null;
        DownloadManager dm = (DownloadManager) UIUtils.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = null;
        Cursor c = null;

        try {
            query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            c = dm.query(query);
            if (c.moveToFirst()) {
                String uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                filePath = uri == null ? null : Uri.parse(uri).getPath();
            }
        } finally {
            // Closing in finally releases the cursor even if the column lookup or URI parsing
            // throws.
            if (c != null) {
                c.close();
            }
        }
        return filePath;
    }

    public static void install(final String filePath) {
        // A null or empty path, a missing file and a zero-length file are all ignored silently,
        // with no installer shown.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.length() > 0) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(UIUtils.getContext(), "com.dalmelia.firstpage.images", file) : Uri.fromFile(file), "application/vnd.android.package-archive");
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // Context that need not be an Activity. FLAG_GRANT_READ_URI_PERMISSION lets the
                // installer read the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                UIUtils.getContext().startActivity(intent);
            }
        }
    }

    public static void installApk(final long id) {
        // The DownloadManager query goes through a content provider, so on the main thread it is
        // handed to the short pool; off the main thread it runs directly.
        if (UIUtils.isRunInMainThread()) {
            ThreadManager.getShortPool().execute(new Runnable() {
                public void run() {
                    install(ApkUpdateHelper.getInstallApkFile(id));
                }
            });
        } else {
            install(getInstallApkFile(id));
        }
    }
}
