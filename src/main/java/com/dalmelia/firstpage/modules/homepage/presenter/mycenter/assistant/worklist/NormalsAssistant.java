/*
 * Handles taps shared by the work-list pages: opening a user's center, the participants list or a
 * work, and three confirmed removals. Each removal shows a dialog through MessageManager. On
 * confirmation it runs one mWorkRepository call in an AsyncTask, drops the item from the matching
 * mDataRepository list only if that call succeeded, and reports the boolean to the inherited
 * listener on the main thread. The do* methods close the row's swipe menu right after the dialog
 * is requested.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPSolitUsersActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * Description: 'Pager' 中公共使用的Presenter, 处理点击事件等
 */

public class NormalsAssistant extends UserCenterBaseAssistant{

    public NormalsAssistant(Context context) {
        super(context);
    }


    /**
     * 跳转到用户中心
     */
    public void gotoUserCenter(IUser user) {
        // Dereferences user directly, so callers must pass a non-null user. Only its ID reaches
        // OtherCenterActivity.
        int userId = user.getUserId();

        OtherCenterActivity.startOtherCenter(context, userId);
    }


    /**
     * 跳转到参与作品的人
     */
    public void toJoinList(WorkInfo item, SwipeLinearLayout swipeLinearLayout){
        HPSolitUsersActivity.startSolitUsersActivity(context, item);

        // The launch is requested first and the swipe menu is closed afterwards, so
        // swipeLinearLayout must not be null.
        swipeLinearLayout.closeSwipeMenu();
    }

    /**
     * 浏览作品
     */
    public void browseWork(WorkInfo item) {
        String uri = item.getUri();
        BrowseWorkActivity.open(context, uri);
    }

    /**
     * 取消接力的作品
     */
    public void doCancleSolitras(WorkInfo collect, SwipeLinearLayout swipeLinearLayout) {
        // The swipe menu is closed as soon as toCancleSolitras returns, regardless of the user's
        // answer in the dialog.
        toCancleSolitras(collect);

        swipeLinearLayout.closeSwipeMenu();
    }

    /**
     * Public, unlike the other two removal helpers, so it can be called without a swipe row.
     */
    public void toCancleSolitras(WorkInfo collect) {
        MessageManager.showDialog(
                mActivity,
                0,
                "取消参与提示",
                "删除参与作品" + "《" + collect.getTitle()+"》?",
                new MyRunnable() {
                    @Override
                    public void run() {
                        // deleteInteractionWorkItem needs both the entry's ID and its Fid, and
                        // both are read only when the user confirms.
                        final int workID = collect.getID();
                        final int pageID = collect.getFid();
                        new AsyncTask<Integer, Void, Boolean>() {
                            @Override
                            public Boolean doInBackground(Integer... params) {
                                // Runs in doInBackground, off the main thread. A false result
                                // leaves the solitras list in mDataRepository unchanged.
                                boolean cancelResult = mWorkRepository.deleteInteractionWorkItem(workID, pageID);
                                if (cancelResult) {
                                    mDataRepository.removeFromSolitras(collect.getID());
                                }
                                return cancelResult;
                            }

                            @Override
                            public void onPostExecute(Boolean result) {
                                super.onPostExecute(result);
                                // Called on the main thread with true or false. With no listener
                                // set, the outcome is dropped.
                                if (mOnActFinishListener != null) {
                                    mOnActFinishListener.onActionFinish(result);
                                }
                            }
                        }.execute();
                    }
                },
                true, null);
    }

    /**
     * 取消转发的作品
     */
    public void doCancleForwards(WorkInfo collect, SwipeLinearLayout swipeLinearLayout) {
        toCancelForward(collect);

        // Same order as doCancleSolitras: the dialog is requested, then the swipe menu is closed.
        swipeLinearLayout.closeSwipeMenu();
    }

    private void toCancelForward(WorkInfo collect) {
        MessageManager.showDialog(mActivity, 0,
                "取消转发", "取消转发作品"
                        + "《" + collect.getTitle()+"》?",
                new MyRunnable(){

                    @Override
                    public void run() {
                        // mWorkRepository identifies the forward by its Fid, but the local list
                        // removes it by ID, so the WorkInfo needs both fields.
                        final int pageID = collect.getFid();
                        new AsyncTask<Integer, Void, Boolean>() {
                            @Override
                            public Boolean doInBackground(Integer... params) {
                                boolean cancelResult = mWorkRepository.cancelForward(pageID);
                                if (cancelResult) {
                                    mDataRepository.removeFromMyForward(collect.getID());
                                }
                                return cancelResult;
                            }

                            @Override
                            public void onPostExecute(Boolean result) {
                                super.onPostExecute(result);
                                if (mOnActFinishListener != null) {
                                    mOnActFinishListener.onActionFinish(result);
                                }
                            }
                        }.execute();
                    }
                }, true, null);
    }


    /**
     * 取消收藏作品
     */
    public void doCancleFavorite(WorkInfo collect, SwipeLinearLayout swipeLinearLayout) {

        toCancelFavorite(collect);

        swipeLinearLayout.closeSwipeMenu();
    }

    private void toCancelFavorite(WorkInfo data) {
        MessageManager.showDialog(mActivity, 0,
                "取消收藏", "取消收藏作品"
                        + "《" + data.getTitle()+"》?",
                new MyRunnable(){

                    @Override
                    public void run() {
                        // Despite the name pageID, this is getID(). The same value cancels the
                        // favorite and cleans the local favorites list.
                        final int pageID = data.getID();
                        new AsyncTask<Integer, Void, Boolean>() {
                            @Override
                            public Boolean doInBackground(Integer... params) {
                                boolean cancelResult = mWorkRepository.cancelFavorite(pageID);
                                if (cancelResult) {
                                    mDataRepository.removeFromFavorites(data.getID());
                                }
                                return cancelResult;
                            }

                            @Override
                            public void onPostExecute(Boolean result) {
                                super.onPostExecute(result);
                                if (mOnActFinishListener != null) {
                                    mOnActFinishListener.onActionFinish(result);
                                }
                            }
                        }.execute();
                    }
                }, true, null);
    }


}
