/*
 * Carries out the actions on the timeline detail list: browsing a moment, deleting a moment after
 * the user confirms, and folding the moments of a year. Delete and fold each run their repository
 * work in an AsyncTask, then notify the registered listeners on the UI thread. Folding reads the
 * cached detail list, changes it through TLDetailLogic, and writes it back, so it depends on that
 * cache holding the current list. Each action reports to OnActFinishListener when it ends. Fold
 * also reports to OnOperateActLitener first.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.detail.assistant;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.logic.TLDetailLogic;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

import java.util.List;

/**
 * 时间轴详情列表 Presenter 助手类
 */
public class ListMomentAssistant extends CommonBaseAssistant {

    private TimelineRepository mTimeRepository;

    public OnActFinishListener mOnActFinishListener;

    /**
     * Optional. OnSimpleActLitener can be supplied so that only the needed callback has to be
     * overridden.
     */
    private OnOperateActLitener mOnOperateActLitener;

    private int mTimelineId;

    /**
     * Every repository call in this class is scoped to this timeline id.
     */
    public ListMomentAssistant(Context context, int timelineId) {
        super(context);
        mTimeRepository = new TimelineRepository();
        mTimelineId = timelineId;
    }

    /**
     * 浏览时刻内容
     *
     * @param pageInfo 页面数据
     */
    public void browseMoment(TimelinePageInfo pageInfo) {
        BrowseWorkActivity.open(context, pageInfo.getUri());
    }

    /**
     * 删除时刻内容
     *
     * @param mMomentInfo 页面数据
     */
    public void doDeleteMoment(final TimelinePageInfo mMomentInfo) {

        // The delete is wrapped in the runnable handed to the dialog, so nothing is removed unless
        // that runnable runs.
        MessageManager.showDialog((Activity) context, 0, "时刻操作", "删除当前时刻？", new MyRunnable() {
            @Override
            public void run() {
                // The id is read on the UI thread, before the task starts, and then captured by
                // the background work.
                final long momentId = mMomentInfo.getID();
                new AsyncTask<Integer, Void, Boolean>() {

                    @Override
                    public Boolean doInBackground(Integer... params) {
                        boolean deleteSingleMomentAction = mTimeRepository.deleteSingleMomentAction(mTimelineId, momentId);

                        // The local detail list is changed only after the repository reports a
                        // successful delete, so a failure leaves the cached list as it was.
                        if (deleteSingleMomentAction) {
                            mTimeRepository.removeFromDetailList(mTimelineId, momentId);
                        }
                        return deleteSingleMomentAction;
                    }

                    @Override
                    public void onPostExecute(Boolean success) {
                        super.onPostExecute(success);

                        // Called whether or not the delete succeeded; the result is not passed on,
                        // so the listener has to re-read the data itself.
                        if (mOnActFinishListener != null) {
                            mOnActFinishListener.onActionFinish();
                        }
                    }
                }.execute();


            }
        }, true, null);
    }

    /**
     * 折叠时刻内容
     *
     * @param yearsStr 指定年份
     * @param mDatalLogic
     */
    public void doFlodMoment(final String yearsStr, final TLDetailLogic mDatalLogic) {

        // Runs read, modify and write against the cache on a background thread: it loads the
        // cached list, lets enfoldYears toggle the years in yearsStr, and stores the same list
        // back.
        new AsyncTask<Integer, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Integer... params) {
                List<TimelinePageInfo> detailList = mTimeRepository.doLoadDetailsMomentsByCache(mTimelineId);
                // The return value says whether any fold state changed, and it is passed to
                // onFlodingAct so the UI can skip a redraw.
                boolean isStatusChange = mDatalLogic.enfoldYears(detailList, yearsStr);
                mTimeRepository.setDetailMomentsCache(mTimelineId, detailList);
                return isStatusChange;
            }

            @Override
            public void onPostExecute(Boolean isStatusChange) {
                super.onPostExecute(isStatusChange);

                // Notified before the finish listener, so a UI refresh triggered here happens
                // before any finish handling.
                if (mOnOperateActLitener != null) {
                    mOnOperateActLitener.onFlodingAct(isStatusChange);
                }

                if (mOnActFinishListener != null) {
                    mOnActFinishListener.onActionFinish();
                }

            }
        }.execute();

    }

    /**
     * 动作完成的监听接口
     */
    public interface OnActFinishListener{
        public void onActionFinish();
    }

    /**
     * A null argument is ignored, so the previous listener is kept.
     */
    public void setOnActFinishListener(OnActFinishListener onActFinishListener) {
        if (onActFinishListener != null) {
            mOnActFinishListener = onActFinishListener;
        }
    }

    public void setOnOperateActLitener(OnOperateActLitener onOperateActLitener) {
        if (onOperateActLitener != null) {
            this.mOnOperateActLitener = onOperateActLitener;
        }
    }

    /**
     * 各种操作完成动作监听 (数据并不处理)
     */
    public interface OnOperateActLitener {

        /**
         * 折叠操作
         *
         * @param isUpdate 是否需要更新界面
         */
        public void onFlodingAct(boolean isUpdate);

        /**
         * 删除操作
         *
         * @param isUpdate 是否需要更新界面
         */
        public void onDeletesAct(boolean isUpdate);

    }

    /**
     * 空的动作监听
     */
    public static class OnSimpleActLitener implements OnOperateActLitener {

        @Override
        public void onFlodingAct(boolean isUpdate) {
        }

        @Override
        public void onDeletesAct(boolean isUpdate) {
        }
    }

}
