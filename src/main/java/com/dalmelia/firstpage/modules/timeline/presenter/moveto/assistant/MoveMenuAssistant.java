/*
 * Moves the chosen timeline moments from one timeline to another on a background task, then trims
 * the caller's list and the cached lists. doMovetoAction first rejects a same-timeline move or an
 * empty selection. doInBackground deletes chosen local-only items (ID 0) from FusionCache, sends
 * the remaining chosen IDs to TimelineRepository.removeMomentsAction, and uses the IDs that come
 * back to prune the caller's list and either the unclassified cache or the origin timeline's
 * cache. onPostExecute closes the progress dialog and hands the trimmed list to the registered
 * OnUpdateCacheListener. The caller's list is changed in place on the worker thread before the
 * listener sees it.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.moveto.assistant;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.cache.impl.FusionCache;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MoveMenuAssistant extends CommonBaseAssistant {

    /**
     * Called from onPostExecute once per move; when it is null the move still runs but nothing is
     * notified.
     */
    public OnUpdateCacheListener mOnUpdateCacheListener;
    private TimelineRepository mTimeRepository = new TimelineRepository();

    public MoveMenuAssistant(Context context) {
        super(context);
    }

    /**
     * Returns true when the move must be abandoned: equal source and target IDs abort silently,
     * and a null or empty selection shows a toast first. false lets the move go ahead.
     */
    private boolean checkData(int fromTimeLineID, int toTimeLineID, List<TimelinePageInfo> list) {
        if (fromTimeLineID == toTimeLineID)
            return true;

        if (list == null || list.size() == 0) {
            UIUtils.showToastSafe("\u9700\u8981\u9009\u4e2d\u4f5c\u54c1");
            return true;
        }

        return false;
    }

    public void doMovetoAction(final boolean isUnclass, final int oriTimelineId, final int destTimelineId, final List<TimelinePageInfo> infos) {
        if (checkData(oriTimelineId, destTimelineId, infos))
            return;

        // Called with execute() and no arguments, so params is empty; doInBackground returns true
        // on every path.
        new AsyncTask<Integer, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Integer... params) {
                // 显示等待
                MessageManager.showProgressDialog((Activity) context);

                // Must run before the network call, because it both collects the server IDs and
                // removes local-only chosen items from infos so they are never sent.
                List<Long> delList = prepareDelList(infos);

                List<Long> succesData = mTimeRepository.removeMomentsAction(oriTimelineId, destTimelineId, delList);
                // A null reply leaves infos and the caches unchanged apart from the local items
                // dropped above; the listener is still called.
                if (succesData != null) {
                    checkSuccesDel(succesData, infos);
                    delUselesCache(isUnclass, oriTimelineId, succesData);
                }
                return true;
            }

            /**
             * 检查删除命令是否成功执行
             * @param result
             * @param list
             */
            private void checkSuccesDel(List<Long> result, List<TimelinePageInfo> list) {
                // Removes each chosen item whose ID is among the moved IDs; chosen items the
                // server did not report stay, e.g. chosen IDs 4 and 5 with a result of [4] leave 5
                // in the list.
                Iterator<TimelinePageInfo> iterator = list.iterator();

                while (iterator.hasNext()) {
                    TimelinePageInfo info = iterator.next();

                    if (info.isChoosed()) {
                        if (result.contains(info.getID()))
                            iterator.remove();
                    }
                }

            }

            @NonNull
            private List<Long> prepareDelList(List<TimelinePageInfo> list) {
                // 提取需要删除的数据
                Iterator<TimelinePageInfo> iterator = list.iterator();
                List<Long> result = new ArrayList<>();

                // Unchosen items are skipped and kept; a chosen item with ID 0 exists only
                // locally, so it is deleted from FusionCache by its local data ID and dropped from
                // the list instead of being sent.
                while (iterator.hasNext()) {
                    TimelinePageInfo pagelineDto = iterator.next();
                    if (pagelineDto.isChoosed()) {
                        // 本地数据直接删了
                        if (pagelineDto.getID() == 0) {
                            new FusionCache().deleteMoment(pagelineDto.getLocalDataID());
                            iterator.remove();
                        } else {
                            result.add(pagelineDto.getID());
                        }
                    }
                }

                return result;
            }

            /**
             * 从缓存中删除无用的数据
             * @param flag
             * @param timelineId
             * @param succesData
             */
            public void delUselesCache(boolean flag, int timelineId, List<Long> succesData) {
                Iterator<Long> iterator = succesData.iterator();
                // flag carries isUnclass: true removes each moved ID from the unclassified cache,
                // false removes it from the detail cache of timelineId, the origin timeline.
                if (flag) {
                    while (iterator.hasNext()) {
                        Long integer = iterator.next();
                        mTimeRepository.removeFromUnclassList(integer);
                    }
                } else {
                    while (iterator.hasNext()) {
                        Long integer = iterator.next();
                        mTimeRepository.removeFromDetailList(timelineId, integer);
                    }
                }
            }


            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                // Runs on the UI thread after doInBackground; the listener gets infos as trimmed
                // above, not the list of moved items.
                MessageManager.closeProgressDialog();
                if (mOnUpdateCacheListener != null) {
                    mOnUpdateCacheListener.onDataChange(infos);
                }
            }
        }.execute();
    }

    /**
     * 设置刷新监听器
     *
     * @param listener
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener listener) {
        // A null argument is ignored, so this method cannot clear a listener that is already set.
        if (listener != null)
            mOnUpdateCacheListener = listener;
    }

    /**
     * 数据更新监听器
     */
    public interface OnUpdateCacheListener {
        /**
         * Receives the same list object that was passed to doMovetoAction, after local and moved
         * items were removed from it.
         */
        void onDataChange(List<TimelinePageInfo> choosedList);
    }
}
