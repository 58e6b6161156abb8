package com.dalmelia.firstpage.modules.edit.presenter;

import android.app.Activity;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.dalmelia.firstpage.upload2.UploadTaskQueue;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.share.activity.V4NewShareActivity;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 发布作品：保存作品设置（标题、封面、权限）并发布。Images still waiting in the upload queue are
 * uploaded first: the publish screen calls publishWork again once the queue is empty. A publish
 * from the share sheet hands the published work back to it; otherwise the work is opened.
 */
public class PublishWorkPresenter {

    private final Activity mActivity;
    private final boolean mHideBtn;
    private final EditRepository mRepository = new EditRepository();
    private WorkInfo mWorkInfo;
    /**
     * Set while a publish waits for the upload queue to empty.
     */
    private boolean mWaitingUpload;

    public PublishWorkPresenter(Activity activity, boolean hideBtn) {
        mActivity = activity;
        mHideBtn = hideBtn;
    }

    public void setWorkInfo(WorkInfo workInfo) {
        mWorkInfo = workInfo;
    }

    public WorkInfo getWorkInfo() {
        return mWorkInfo;
    }

    /**
     * Publishing waits while the upload queue still holds images of the work.
     */
    public void checkSyncWorkData(WorkInfo workInfo) {
        mWorkInfo = workInfo;
        if (UploadTaskQueue.getInstance().size() > 0) {
            mWaitingUpload = true;
            MessageManager.showProgressDialog(mActivity, "图片上传中...");
            return;
        }
        afterCheck();
    }

    public void afterCheck() {
        publishWork();
    }

    /**
     * The upload queue is empty: a publish that was waiting for it goes on; without one nothing
     * is published.
     */
    public void onUploadQueueEmpty() {
        if (mWaitingUpload) {
            mWaitingUpload = false;
            publishWork();
        }
    }

    /**
     * 保存设置并发布
     */
    public void publishWork() {
        final WorkInfo workInfo = mWorkInfo;
        if (workInfo == null) {
            MessageManager.closeProgressDialog();
            return;
        }
        MessageManager.showProgressDialog(mActivity, "发布中...");
        ThreadManager.getLongPool().execute(() -> {
            BaseDomain settings = mRepository.updateWorkSettings(new WorkSettings(workInfo));
            final BaseDomain result = settings != null && settings.checkCodeSuccess()
                    ? mRepository.publishWork(workInfo.getID()) : settings;
            UIUtils.runInMainThread(() -> {
                MessageManager.closeProgressDialog();
                if (result == null || !result.checkCodeSuccess()) {
                    UIUtils.showToastSafe(result == null || result.getMessage() == null ? "发布失败，请重试" : result.getMessage());
                    return;
                }
                onPublished(workInfo);
            });
        });
    }

    private void onPublished(WorkInfo workInfo) {
        if (mActivity instanceof V4NewShareActivity) {
            ((V4NewShareActivity) mActivity).publishSuccess(workInfo);
            return;
        }
        UIUtils.showToastSafe("发布成功");
        BrowseWorkActivity.open(mActivity, workInfo);
        mActivity.finish();
    }

    /**
     * 保存到草稿：只保存作品设置，不发布
     */
    public void saveToDraft() {
        if (mWorkInfo == null) {
            return;
        }
        saveSettings(mWorkInfo, true);
    }

    /**
     * 保存作品设置（例如更换封面后）
     */
    public void saveWorkSetting(WorkInfo workInfo) {
        if (workInfo == null) {
            return;
        }
        mWorkInfo = workInfo;
        saveSettings(workInfo, false);
    }

    private void saveSettings(final WorkInfo workInfo, final boolean finishAfter) {
        MessageManager.showProgressDialog(mActivity);
        ThreadManager.getLongPool().execute(() -> {
            final BaseDomain result = mRepository.updateWorkSettings(new WorkSettings(workInfo));
            UIUtils.runInMainThread(() -> {
                MessageManager.closeProgressDialog();
                if (result != null && result.checkCodeSuccess()) {
                    if (finishAfter) {
                        UIUtils.showToastSafe("已保存到草稿");
                        mActivity.finish();
                    }
                } else {
                    UIUtils.showToastSafe("保存失败，请重试");
                }
            });
        });
    }

    public boolean isHideBtn() {
        return mHideBtn;
    }
}
