/*
 * Drives the screen that creates, renames, deletes and configures a timeline. The setters change
 * only the in-memory mTimelineInfo. Nothing is sent until doCreateLine or doUpdateLine saves the
 * whole object. Create, update and delete run the repository call in an AsyncTask, and each sets
 * the "usercenter_timelines_refresh" preference before the call. After success, the screen either
 * moves on to the detail screen (create) or returns the info as its result and closes (update,
 * delete). Each network action casts the context to Activity, so the presenter must be built with
 * one.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineDetailActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineEditorActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelinePrivacyActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

/**
 * 时间轴编辑 Presenter
 */
public class TimelineEditorPresenter extends TimelineBasePresenter {

    private onDeleteListener mOnDeleteListener;

    public TimelineEditorPresenter(Context context, TimelineInfo timelineInfo) {
        super(context, timelineInfo);
    }

    /**
     * 跳转隐私许可界面
     */
    public void gotoVisibSelect() {
        TimelinePrivacyActivity.startPrivacyActivity(context, false, mTimelineInfo);
    }

    /**
     * 保存隐私许可
     */
    public void savePrivacy(int privacy) {
        // Changes only the local object; the value is saved when create or update later sends
        // mTimelineInfo.
        if (mTimelineInfo != null) {
            mTimelineInfo.setVisibility(privacy);
        }
    }

    /**
     * 保存时间轴标题
     * @param tittle
     */
    public void saveTittle(String tittle) {
        if (mTimelineInfo != null) {
            mTimelineInfo.setTitle(tittle);
        }
    }

    /**
     * 创建新时间轴
     *
     * @param tittle
     */
    public void doCreateLine(String tittle) {
        // The check also copies a non-empty title into mTimelineInfo, so the save below sends the
        // typed title.
        if (this.checkTittleEmptyWithMsg(tittle)) {
            return;
        }
        // Shown on the UI thread before the task starts, and closed in onPostExecute whether the
        // save succeeded or failed.
        MessageManager.showProgressDialog((Activity) context);

        new AsyncTask<Integer, Void, TimelineInfo>() {

            @Override
            public TimelineInfo doInBackground(Integer... params) {
                // The refresh flag is set before the save, so it stays set even if the save fails.
                SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);
                return mTimeRepository.saveTimelineAction(mTimelineInfo);
            }

            @Override
            public void onPostExecute(TimelineInfo timelineInfo) {
                super.onPostExecute(timelineInfo);

                MessageManager.closeProgressDialog();
                // On a null result a message is shown and the screen stays.
                if (timelineInfo == null) {
                    UIUtils.showToastSafe("创建失败");
                    return;
                }

                // The info returned by the repository replaces the local one before the detail
                // screen is opened with it.
                mTimelineInfo = timelineInfo;
                gotoTimelineDetail();
            }
        }.execute();
    }


    /**
     * 删除时间轴
     */
    public void doDeleteLine() {
        MessageManager.showDialog((Activity) context, 0, "删除时光轴", "删除之后无法恢复，您确定要删除吗？", new MyRunnable() {
            @Override
            public void run() {
                // The delete task is created only inside the confirmation runnable.
                new AsyncTask<Integer, Void, Boolean>() {

                    @Override
                    public Boolean doInBackground(Integer... params) {
                        SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);
                        return mTimeRepository.deleteTimelineAction(mTimelineInfo);
                    }

                    @Override
                    public void onPostExecute(Boolean success) {
                        super.onPostExecute(success);
                        if (success) {
                            // Cleared first, so the result Intent built by onBackPressed carries a
                            // null "TimelineInfo" extra, which tells the caller that the timeline
                            // was deleted.
                            mTimelineInfo = null;
                            onBackPressed();
                        } else {
                            UIUtils.showToastSafe("删除失败");
                        }
                    }
                }.execute();
            }
        }, true, null);
    }

    /**
     * 更新时间轴名称
     *
     * @param title 使用者给定的标题
     */
    public void doUpdateLine(final String title) {

        if (this.checkTittleEmptyWithMsg(title)) {
            return;
        }

        // Shown before the task and closed in onPostExecute on both outcomes.
        MessageManager.showProgressDialog((Activity) context);

        new AsyncTask<Integer, Void, TimelineInfo>() {

            @Override
            public TimelineInfo doInBackground(Integer... params) {
                SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);
                return mTimeRepository.updateTimelineAction(mTimelineInfo);
            }

            @Override
            public void onPostExecute(TimelineInfo timelineInfo) {
                super.onPostExecute(timelineInfo);

                MessageManager.closeProgressDialog();
                // As with create, a null result shows a message and the screen stays.
                if (timelineInfo == null) {
                    UIUtils.showToastSafe("更新失败");
                    return;
                }
                // The saved version is stored so that onBackPressed returns it to the caller.
                mTimelineInfo = timelineInfo;
                onBackPressed();
            }
        }.execute();
    }

    /**
     * 加密
     */
    public void savePassword(String codes) {
        if (mTimelineInfo != null) {
            mTimelineInfo.setAnswer(codes);
        }
    }

    /**
     * 跳转至时间轴详情界面
     */
    public void gotoTimelineDetail() {
        // The editor is finished after the detail screen starts, so going back from the detail
        // screen does not return to the editor.
        TimelineDetailActivity.startDetailActivity(context, mTimelineInfo);
        ((Activity) context).finish();
    }

    /**
     * 回退动作
     */
    public void onBackPressed() {
        // Create excepted, every exit sends RESPONS_CODE_UPDATE with the current mTimelineInfo
        // under the "TimelineInfo" key.
        Intent intent = new Intent();
        intent.putExtra("TimelineInfo", mTimelineInfo);
        ((Activity) context).setResult(TimelineEditorActivity.RESPONS_CODE_UPDATE, intent);
        ((Activity) context).finish();
    }

    //---------------------------logic------------------------------
    /**
     * 校验标题
     * @param tittle
     * @return
     */
    private boolean checkTittleEmptyWithMsg(String tittle) {
        // Only null and "" are rejected; a title made only of spaces, such as "  ", passes and is
        // saved.
        if (tittle == null || tittle.isEmpty()) {
            MessageManager.showMessage((Activity) context, "请输入时光轴名称");
            return true;
        }
        saveTittle(tittle);
        return false;
    }

    /**
     * 保存音乐
     */
    public void saveMusic(Music music) {
        // music is dereferenced, so it must be non-null; the name and the URL are stored together.
        if (mTimelineInfo != null) {
            mTimelineInfo.setMusicName(music.getName());
            mTimelineInfo.setMusic(music.getUrl());
        }
    }

    /**
     * 隐私设定页面标题
     * @return
     */
    public String getPrivacyTittle() {
        return UIUtils.getString(R.string.work_direct_social);
    }

    //------------------------------操作监听器------------------------------------

    public interface onDeleteListener{
        void onDeleteFinish();
    }

    public void setOnDeleteListener(onDeleteListener listener){
        if (listener != null){
            mOnDeleteListener = listener;
        }
    }

    /**
     * Any edit type other than the update and create constants returns null.
     */
    public String getTimelineTittle(int editType) {
        switch (editType) {
            case TimelineEditorActivity.TIMELINE_UPDATE_FRAGMENT:
                return UIUtils.getString(R.string.timeline_editor_text);

            case TimelineEditorActivity.TIMELINE_CREATE_FRAGMENT:
                return UIUtils.getString(R.string.timeline_create_text);
        }
        return null;
    }

    /**
     * 跳转至音乐选择界面
     */
    public void gotoMusicSelect() {
        // mTimelineInfo is dereferenced here without the null check the setters use, so it must
        // still be set.
        PrintActivity.openMusic((Activity) context, mTimelineInfo.getId());
    }
}
