/*
 * Holds a timeline's privacy setting and password while the privacy screen edits them. The result
 * goes back to the calling screen as extras. The constructor flag decides whether leaving the
 * screen first saves the timeline through the repository or just returns the local edits.
 * doUpdatePrivacy shows a progress dialog, does the optional save in the background, then sets the
 * Activity result and finishes.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.activity.TimelinePrivacyActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

public class TimelinePrivacyPresenter extends TimelineBasePresenter {

    /**
     * When false, doUpdatePrivacy skips the repository and returns the edited local info.
     */
    private boolean updateAtExit;
    public TimelinePrivacyPresenter(Context context, boolean isUpdate, TimelineInfo timelineInfo) {
        super(context, timelineInfo);
        updateAtExit = isUpdate;
    }

    public void savePrivacy(int privacy) {
        if (mTimelineInfo != null) {
            mTimelineInfo.setVisibility(privacy);
        }
    }

    /*更新许可状态*/
    public void doUpdatePrivacy() {

        new AsyncTask<Integer, Void, TimelineInfo>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // In onPreExecute, so the dialog is shown on the UI thread before the background
                // work starts.
                MessageManager.showProgressDialog((Activity) context);
            }

            // Sends the visibility and the answer as separate extras, not the whole TimelineInfo,
            // then closes the screen.
            public void setResultForReturn() {
                Intent intent = new Intent();
                intent.putExtra("Privacys", mTimelineInfo.getVisibility());
                intent.putExtra("Password", mTimelineInfo.getAnswer());
                ((Activity) context).setResult(TimelinePrivacyActivity.RESPONS_CODE_PRIVACY, intent);
                ((Activity) context).finish();
            }

            @Override
            public TimelineInfo doInBackground(Integer... params) {
                // Set on both paths, including when no save is made.
                SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);      /*需要刷新时间轴*/
                // Returning the existing object means this path never produces null while
                // mTimelineInfo is set, so the screen closes with the local edits.
                if (!updateAtExit) {
                    return mTimelineInfo;
                }
                return mTimeRepository.updateTimelineAction(mTimelineInfo);
            }

            @Override
            public void onPostExecute(TimelineInfo timelineInfo) {
                super.onPostExecute(timelineInfo);

                MessageManager.closeProgressDialog();
                // A null result from the update shows a message and the screen stays.
                if (timelineInfo == null) {
                    UIUtils.showToastSafe("更新失败");
                    return;
                }

                // After a save, the server's version is the one whose visibility and answer are
                // returned.
                mTimelineInfo = timelineInfo;
                setResultForReturn();  /*回传数据*/
            }
        }.execute();
    }

    public void savePassword(String codes) {
        if (mTimelineInfo != null) {
            mTimelineInfo.setAnswer(codes);
        }
    }

    /**
     * 设定页面标题
     * @return
     */
    public String getPrivacyTittle() {
        return UIUtils.getString(R.string.work_direct_social);
    }
}
