/*
 * Runs the two bottom-menu actions of the management screen over the list of selected moments.
 * Delete asks for confirmation, then in a background task raises a refresh flag, removes unsynced
 * moments locally and sends the rest to the repository for deletion. It then drops the confirmed
 * ids from the list and from the cached unclassified or detail list, and reports the trimmed list
 * to the listener on the main thread. Move raises the same flag, stores the list in the repository
 * cache for TimelineMoveToPresenter to read back, and opens the move-to screen. Both stop with a
 * toast when the list is null or empty.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.manager.assistant;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.cache.impl.FusionCache;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineMoveToActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Describe: 时间轴明细管理界面 底部菜单管理栏动作 辅助类
 */
public class ManaMenuAssistant extends CommonBaseAssistant {

    public OnUpdateCacheListener mOnUpdateCacheListener;

    /**
     * Used for the server delete, the cache removals and saving the prepare list for the move
     * screen.
     */
    private TimelineRepository mTimeRepository;

    public ManaMenuAssistant(Context context) {
        super(context);
        mTimeRepository = new TimelineRepository();
    }

    /**
     * 用户点击了 删除按钮
     */
    public void doDeleteAction(final boolean isUnClass, final int timelineId, final List<TimelinePageInfo> prepareList) {
        // An empty or null selection shows a toast and no dialog appears.
        if(checkData(prepareList)){
            return;
        }
        // The context must be an Activity for this cast to succeed. The delete itself lives inside
        // the MyRunnable handed to the dialog, so nothing is removed just by opening it.
        MessageManager.showDialog((Activity) context, 0,
                "删除时刻", "删除之后无法恢复，您确定要删除吗？",
                new MyRunnable() {
                    @Override
                    public void run() {
                        // The network delete and cache edits run off the main thread. prepareList
                        // is edited in place there, so the caller should not change it until
                        // onDataChange arrives.
                        new AsyncTask<Integer, Void, Boolean>() {
                            @Override
                            public Boolean doInBackground(Integer... params) {
                                //打标志位
                                SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);
                                //准备要删除的数据
                                List<Long> delIds = prepareDelList(prepareList);
                                //删除网络数据
                                List<Long> succDelIds = mTimeRepository.deleteMomentsAction(timelineId, delIds);
                                // A null result (nothing sent to the server, or a failed delete)
                                // leaves the chosen server items in prepareList and the caches.
                                if (succDelIds != null) {
                                    //除去已删除成功的（将缓存与服务器数据同步）
                                    checkSuccesDel(succDelIds, prepareList);
                                    //删除相应缓存的辅助数据
                                    delUselesCache(isUnClass,timelineId,succDelIds);
                                }
                                // The listener is notified the same way whether or not the server
                                // delete succeeded.
                                return true;
                            }

                            @Override
                            public void onPostExecute(Boolean aBoolean) {
                                // Runs on the main thread and passes the same list object the
                                // background steps trimmed. What remains is the unchosen items
                                // plus any chosen ones the server did not confirm.
                                super.onPostExecute(aBoolean);
                                if (mOnUpdateCacheListener != null) {
                                    mOnUpdateCacheListener.onDataChange(prepareList);
                                }
                            }

                            /**
                             * 根据本地选中准备要删除的内容，分离出需要本地删除的和需要网络删除的
                             * @return 网络删除的 ID 集合
                             */
                            @NonNull
                            private List<Long> prepareDelList(List<TimelinePageInfo> prepareList) {
                                // An Iterator is used so local-only moments can be removed during
                                // the walk without a ConcurrentModificationException. For example,
                                // chosen items with ids 0, 12 and 15: the id-0 item is deleted
                                // from FusionCache and removed from the list, and [12, 15] is
                                // returned. Unchosen items are left alone.
                                Iterator<TimelinePageInfo> iterator = prepareList.iterator();
                                List<Long> delIds = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    TimelinePageInfo next = iterator.next();
                                    if (next.isChoosed()) {
                                        // An id of 0 marks a moment with no server id, so only its
                                        // local data id can delete it.
                                        if (next.getID() == 0) {//没有网络Id的要本地删除
                                            new FusionCache().deleteMoment(next.getLocalDataID());
                                            iterator.remove();
                                        } else {
                                            //准备需要网络删除的列表
                                            delIds.add(next.getID());
                                        }
                                    }
                                }
                                return delIds;
                            }

                            /**
                             * 删除成功的，集合中的也要移除
                             */
                            private void checkSuccesDel(List<Long> succIds, List<TimelinePageInfo> prepareList) {
                                Iterator<TimelinePageInfo> iterator = prepareList.iterator();
                                while (iterator.hasNext()){
                                    TimelinePageInfo next = iterator.next();
                                    if (next.isChoosed()){
                                        // getID boxes to a Long here, matching the Long ids the
                                        // repository returned; chosen items whose ids are missing
                                        // from succIds stay in the list.
                                        if (succIds.contains(next.getID())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }

                            // isUnClass picks which cached list loses the ids: the unclassified
                            // list, or the detail list of timelineId.
                            public void delUselesCache(boolean isUnClass, int timelineId, List<Long> succIds) {
                                Iterator<Long> iterator = succIds.iterator();
                                if(isUnClass){
                                    while (iterator.hasNext()){
                                        Long next = iterator.next();
                                        mTimeRepository.removeFromUnclassList(next);
                                    }
                                }else {
                                    while (iterator.hasNext()){
                                        Long next = iterator.next();
                                        mTimeRepository.removeFromDetailList(timelineId,next);
                                    }
                                }
                            }
                        }.execute();
                    }
                },true,null);
    }

    /**
     * 用户点击了 移动按钮
     */
    public void gotoMoveToPage(TimelineInfo curInfo, List<TimelinePageInfo> prepareList) {
        // Unlike delete, nothing is removed here. The flag is raised, the list is saved as passed
        // for getPrepareListFromCache on the move screen, and only then does the screen open.
        if(checkData(prepareList)){
            return;
        }
        //打标志位
        SPCacheUtil.putBoolean("usercenter_timelines_refresh", true);
        //缓存管理预选列表
        mTimeRepository.savePrepareListToCache(prepareList);
        //跳转到移动界面
        TimelineMoveToActivity.startMoveToActivity(context, curInfo);
    }

    /**
     * 如果管理界面预选列表没有元素,toast提示
     */
    private boolean checkData(List<TimelinePageInfo> prepareList){
        // Both null and size 0 count as nothing chosen; true tells the caller to stop.
        if(prepareList == null || prepareList.size() == 0){
            UIUtils.showToastSafe("需要选中作品");
            return true;
        }
        return false;
    }
    /**
     * 提供更新数据接口回调
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener listener) {
        // Null is ignored, keeping any earlier listener.
        if (listener != null) {
            mOnUpdateCacheListener = listener;
        }
    }

    public interface OnUpdateCacheListener {
        void onDataChange(List<TimelinePageInfo> prepareList);
    }
}
