/*
 * Downloads an APK and opens the system package installer on it. With a null context the download
 * goes to the system DownloadManager, and the enqueue id and file path are kept in static state
 * for a later installNormal call with a null path. With a context, OkGo fetches the file behind a
 * progress dialog and installs it once the download succeeds. installNormal builds an ACTION_VIEW
 * intent and uses a FileProvider content URI from Android N on.
 */
package com.dalmelia.firstpage.manager;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.util.LongSparseArray;

import com.dalmelia.firstpage.util.UIUtils;
import com.talrevia.base.base.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class AppUpdateManager {
    /**
     * Maps each DownloadManager enqueue id to its destination path. Only the null-context branch
     * fills it, and installNormal reads it when it gets no path.
     */
    public static LongSparseArray<String> paths = new LongSparseArray<>();
    /**
     * Stays -1 until a DownloadManager request is enqueued; installNormal treats -1 together with
     * a null path as nothing to install.
     */
    public static long completeDownloadId = -1;
    /**
     * Kept across calls: once a URL supplies an fsname value, later downloads use that name until
     * another URL replaces it.
     */
    public static String apkName = "com.dalmelia.firstpage.apk";

    public static void getApk(int downloadId) {
        DownloadManager downloadManager = (DownloadManager) UIUtils.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                String uri = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            }
            c.close();
        }
    }

    public static long executeDowloadApp(Activity context, String apkUrl) {
        return AppUpdateManager.downLoadApk(context, apkUrl);
    }

    public static long downLoadApk(final Context finalContext, String apkUrl) {
        String parentPath = UIUtils.getContext().getCacheDir() + "/apk/";
        File file = new File(parentPath, apkName);
        if (finalContext == null) {
            DownloadManager downloadManager = (DownloadManager) UIUtils.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(apkUrl);
            // Sets a VmPolicy built with no detections, replacing any VM policy set earlier in the
            // process, so StrictMode VM checks stay off from here on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 设置在哪些网络情况下进行下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            // 设置通知栏在下载中和下载完成后都显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(Uri.fromFile(file));
            request.allowScanningByMediaScanner();
            request.setTitle("初页");
            request.setDescription("下载完后如果没有跳转安装，请点击安装！");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                request.setRequiresDeviceIdle(false);
                request.setRequiresCharging(false);
            }
            // The returned id is both the method's result and the key under which the path is
            // stored.
            completeDownloadId = downloadManager.enqueue(request);
            paths.append(completeDownloadId, file.getPath());
            return completeDownloadId;
        } else {
            // The greedy group runs to the last '&'. For "...?fsname=app.apk&v=2" it captures
            // "app.apk", but for "...?fsname=a.apk&x=1&v=2" it captures "a.apk&x=1". With no '&'
            // after the value nothing matches and apkName stays as it was.
            Pattern pattern = Pattern.compile("fsname=(.*)&");
            Matcher matcher1 = pattern.matcher(apkUrl);
            if (matcher1.find()) {
                // getName keeps only the last path segment, so "dir/app.apk" becomes "app.apk";
                // empty, "." and ".." results are rejected.
                String name = new File(matcher1.group(1)).getName();
                if (!name.isEmpty() && !".".equals(name) && !"..".equals(name)) {
                    apkName = name;
                }
            }
            if (file.exists()) {
                file.delete();
            }
            // The user can't cancel this dialog; only the success or error callback below
            // dismisses it. It shows a determinate range from 0 to 100.
            final MaterialDialog mProgressDialog = DialogFactory.createDownloadBuilder(finalContext)
                    .cancelable(false)
                    .progress(false, 100, true)
                    .show();
            FileConvert downloadRequest = new FileConvert(parentPath, apkName);
            // Download progress reaches the dialog through this converter callback: a fraction of
            // 0.375 is shown as 37.
            downloadRequest.setCallback(new com.lzy.okgo.callback.Callback<File>() {
                @Override
                public void downloadProgress(Progress progress) {
                    mProgressDialog.setProgress((int) (progress.fraction * 100));
                }

                @Override
                public File convertResponse(okhttp3.Response response) throws Throwable {
                    return null;
                }

                @Override
                public void onCacheSuccess(Response<File> response) {
                }

                @Override
                public void onError(Response<File> response) {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart(com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
                }

                @Override
                public void onSuccess(Response<File> response) {
                }

                @Override
                public void uploadProgress(Progress progress) {
                }
            });
            ((GetRequest) OkGo.get(apkUrl).converter(downloadRequest)).execute(new FileCallback() {

                @Override
                public void onSuccess(Response<File> response) {
                    mProgressDialog.dismiss();
                    AppUpdateManager.installNormal(finalContext, response.body().getAbsolutePath());
                }

                @Override
                public void onError(Response<File> response) {
                    mProgressDialog.dismiss();
                    //错误回调
                }

                @Override
                public void downloadProgress(Progress progress) {
                }

            });
        }
        // The OkGo branch enqueues nothing, so it returns the id from an earlier DownloadManager
        // call, or -1 if there was none.
        return completeDownloadId;
    }

    public static void installNormal(Context context, String path) {
        if (path == null && completeDownloadId == -1) {
            return;
        } else if (path == null) {
            path = paths.get(completeDownloadId);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From Android N the file is shared as a content URI with a read grant.
        // FileProvider.getUriForFile throws IllegalArgumentException when no provider with this
        // authority covers the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(path);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final Uri contentUri = FileProvider.getUriForFile(context, "com.dalmelia.firstpage.images", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
