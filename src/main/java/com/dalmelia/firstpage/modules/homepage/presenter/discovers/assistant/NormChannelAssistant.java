/*
 * Handles taps on normal-channel items: opening an author's centre or a work's page through the
 * inherited context, and toggling follow on an official user. doFollow picks follow or unfollow
 * from the user's current subscribed flag, and doFollowAction runs the request in an AsyncTask.
 * The listener is first sent a changed copy, so the screen can update before the request ends. On
 * failure the listener gets the untouched original to undo that change; on success the local
 * follow count is adjusted.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.discovers.assistant;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.OfficialUser;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;

/**
 * Function:   普通频道的操作助手
 */

public class NormChannelAssistant extends HPBaseAssistent {

    /**
     * Action codes for doFollowAction. Any other value is sent as an unfollow request, but it
     * neither sets the subscribed flag on the copy nor changes the local count.
     */
    public static final int ACTION_TYPE_FOLLOW      = 1;
    public static final int ACTION_TYPE_CANCEL_FOLLOW      = 2;

    private HPUserInfoRepository mUserRepository = new HPUserInfoRepository();
    /**
     * Receives the optimistic copy first and, on failure, the original user. It may be null, and
     * every call checks for that.
     */
    public  OnRelationListener   mOnRelationListener;


    public NormChannelAssistant(Context context) {
        super(context);
    }



    //跳转被关注人的主页
    public void gotoUserCenter(OfficialUser userInfo) {
        int authorId = userInfo.getUserId();
        OtherCenterActivity.startOtherCenter(context, authorId);
    }

    //跳转到作品的详情
    public void browseWork(NormalWorkInfo workInfo) {
        String  url = workInfo.getWorkUrl();
        BrowseWorkActivity.open(context, url);
    }

    //关注按钮的回调
    public interface OnRelationListener {
        void onUserInfoChange(OfficialUser userInfo);//用户信息发生了改变
    }
    /**
     * A null argument is ignored, so an earlier listener stays in place.
     */
    public void setOnRefreshListener(OnRelationListener onUpdateUserInfoListener) {
        if (onUpdateUserInfoListener != null) {
            mOnRelationListener = onUpdateUserInfoListener;
        }
    }

    //关注按钮的点击事件
    public void doFollow(OfficialUser userInfo) {
        // For example, a user whose isSubscribed() is false gets a follow request, and one whose
        // isSubscribed() is true gets an unfollow.
        if (!userInfo.isSubscribed()) {//当前未关注了该用户
            doFollowAction(userInfo, ACTION_TYPE_FOLLOW);
        } else {//取消关注
            doFollowAction(userInfo, ACTION_TYPE_CANCEL_FOLLOW);
        }
    }

    public void doFollowAction(final OfficialUser targetUser, final int actionType) {
        if (targetUser == null) { return;}


        final AsyncTask<Integer, Void, Boolean> task = new AsyncTask<Integer, Void, Boolean>() {

            // Builds a new user from the target's id, description, photo URL and nickname, with
            // the subscribed flag set for the action. targetUser is left as it was, so it can
            // restore the screen on failure.
            private OfficialUser initTempData() {
                OfficialUser tempUser = new OfficialUser();
                tempUser.setUserId(targetUser.getUserId());
                tempUser.setDescription(targetUser.getDescription());
                tempUser.setHeadPhotoUrl(targetUser.getHeadPhotoUrl());
                tempUser.setNickname(targetUser.getNickname());

                switch (actionType) {
                    case ACTION_TYPE_FOLLOW://关注
                        tempUser.setSubscribed(true);
                        break;

                    case ACTION_TYPE_CANCEL_FOLLOW://取消关注
                        tempUser.setSubscribed(false);
                        break;
                }

                return tempUser;
            }

            public boolean doFollowNetPart() {
                OfficialUser tempUser = initTempData();
                // This is called inside doInBackground, so the listener runs on the worker thread,
                // before the network request.
                if (mOnRelationListener != null) {
                    mOnRelationListener.onUserInfoChange(tempUser);
                }
                if (actionType == ACTION_TYPE_FOLLOW) {
                    return new CommonSocialRepository().follow(targetUser.getUserId());
                } else {
                    return new CommonSocialRepository().unFollow(targetUser.getUserId());
                }
            }

            @Override
            public Boolean doInBackground(Integer... params) {
                return doFollowNetPart();
            }

            private void doFollowResultDeal(Boolean result) {
                // A false result from the request sends the original targetUser back, which undoes
                // the optimistic change.
                if (!result) {
                    if (mOnRelationListener != null) {
                        mOnRelationListener.onUserInfoChange(targetUser);
                    }
                } else {
                    updateMylocalInfo();
                }
            }


            private void updateMylocalInfo() {
                switch (actionType) {
                    case ACTION_TYPE_FOLLOW://关注
                        mUserRepository.addFollowCount();
                        break;

                    case ACTION_TYPE_CANCEL_FOLLOW://取消关注
                        mUserRepository.decFollowCount();
                        break;
                }
            }

            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                doFollowResultDeal(result);
            }
        };
        task.execute();
    }
}
