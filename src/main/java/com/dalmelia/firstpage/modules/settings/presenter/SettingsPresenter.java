package com.dalmelia.firstpage.modules.settings.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.dalmelia.firstpage.manager.AppUpdateManager;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.login.domain.boot.BootConfirm;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.domain.boot.ConfirmButton;
import com.dalmelia.firstpage.modules.login.repository.AppBootRepository;
import com.dalmelia.firstpage.upload2.UploadTaskQueue;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;

import java.io.File;

/**
 * 设置页面的逻辑：清理缓存文件、检查更新、下载新版本、退出登录。
 * The newest Android version and its download link come with the boot parameters (androidVer and
 * the ".apk" button of the confirm block).
 */
public class SettingsPresenter {

    public final Activity mActivity;

    public SettingsPresenter(Activity activity) {
        mActivity = activity;
    }

    /**
     * 清理编辑页面缓存的图片
     */
    public void cleatEditImages() {
        deleteChildren(ImageLoader.getEditWorkDiskCacheDir());
    }

    /**
     * 清理打印的临时图片
     */
    public void clearPrintResource() {
        deleteChildren(FilePathUtils.getUserPrintPath());
    }

    /**
     * 清理本地图片的缓存
     */
    public void clearLoaclImage() {
        deleteChildren(ImageLoader.getGallerDiskCacheDir());
    }

    /**
     * 清理上传任务留下的图片；任务队列里还有任务时，这些图片还要上传，不清理
     */
    public void clearTaskQueneFile() {
        if (UploadTaskQueue.getInstance().size() == 0) {
            deleteChildren(FilePathUtils.getUserEditPath());
        }
    }

    /**
     * 检查更新：有新版本时提示下载，否则提示已是最新版本
     */
    public void checkUpdate() {
        checkUpdate(true);
    }

    /**
     * 后台检查更新：只在有新版本时提示
     */
    public void checkUpdateBackground() {
        checkUpdate(false);
    }

    private void checkUpdate(final boolean tellLatest) {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                BootParameters parameters = new AppBootRepository().getBootParameters();
                final String apkUrl = findApkUrl(parameters);
                final String message = parameters != null && parameters.getConfirm() != null
                        ? parameters.getConfirm().getMessage() : null;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (apkUrl == null) {
                            if (tellLatest) {
                                UIUtils.showToastSafe("当前已是最新版本");
                            }
                            return;
                        }
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        DialogManage.getInstance()
                                .showSingMssageDialog(mActivity, TextUtils.isEmpty(message) ? "发现新版本" : message, false, "立即下载")
                                .subscribe(click -> {
                                    click.getDialog().dismiss();
                                    updateFromUrl(apkUrl);
                                });
                    }
                });
            }
        });
    }

    /**
     * The download link of a newer version, or null when the boot parameters offer none.
     */
    private String findApkUrl(BootParameters parameters) {
        if (parameters == null || !parameters.checkCodeSuccess()
                || parameters.getAndroidVer() <= UIUtils.getAppVersion()) {
            return null;
        }
        BootConfirm confirm = parameters.getConfirm();
        if (confirm == null || confirm.getButtons() == null) {
            return null;
        }
        for (ConfirmButton button : confirm.getButtons()) {
            if (button.getLink() != null && button.getLink().contains(".apk")) {
                return button.getLink();
            }
        }
        return null;
    }

    /**
     * 下载并安装新版本
     */
    public void updateFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppUpdateManager.executeDowloadApp(mActivity, url);
    }

    /**
     * 退出登录：确认后由LogoutObserver退出
     */
    public void logout() {
        DialogManage.getInstance()
                .showMssageDialog(mActivity, DialogManage.MESSAGEDIALOGMODE.LOGOUT)
                .subscribe(new LogoutObserver(this, false));
    }

    private static void deleteChildren(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}
