/*
 * Carries out header actions on another user's center: opening the fan or following lists, the
 * more-info screen, customer service for one account, and follow, unfollow or mutual-follow
 * changes. The follow actions all go through doFollowAction. It builds an optimistic copy of the
 * target user with a new relation type and an adjusted fan count, reports that copy through
 * OnRelationListener, sends the request, and on success passes the copy to OnUpdateCacheListener.
 * Back on the main thread, a failure restores the fan count and reports the original user, while a
 * success adjusts the signed-in user's own following count in HPUserInfoRepository.
 */
package com.dalmelia.firstpage.modules.othercenter.presenter.assistant;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserMoreInfoActivity;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.othercenter.presenter.OCBaseAssistent;
import com.dalmelia.firstpage.modules.rongcloud.presenter.ZhichiCostomerClient;
import com.dalmelia.firstpage.modules.socialpage.activity.SocialListActivity;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.social.domain.user.RelationStat;
import com.dalmelia.firstpage.social.domain.user.UserInfo;

public class OCHeadActsAssistant extends OCBaseAssistent {
    /**
     * Relation types that initTempData writes into the copied user's type; SELF is not set
     * anywhere in this class.
     */
    public static final int NONE = 0;  //没有关注
    public static final int FOLLOWING = 1; //正在关注
    public static final int FOLLOWED = 2; //已关注我
    public static final int BOTH = 3; //互相关注
    public static final int SELF = -1; //自己
    /**
     * Action codes passed to doFollowAction. Any code other than ACTION_TYPE_FOLLOW is sent as an
     * unfollow request.
     */
    public static final int ACTION_TYPE_FOLLOW = 1;          //点击了关注
    public static final int ACTION_TYPE_CANCEL_FOLLOW = 2;   //点击了取消关注
    public static final int ACTION_TYPE_MUTUAL_FOLLOW = 3;   //点击了互粉
    private HPUserInfoRepository mUserRepository;
    public OnRelationListener mOnRelationListener;
    public OnUpdateCacheListener mOnUpdateCacheListener;

    public OCHeadActsAssistant(Context context) {
        super(context);
        this.mUserRepository = new HPUserInfoRepository();
    }

    /**
     * 进入对方的粉丝列表
     */
    public void jumpToFans(Context context, UserSocial userInfo) {
        SocialListActivity.startSocialListActivity(context, SocialListActivity.ALL_FANS, userInfo);
    }

    /**
     * 进入对方的关注列表
     */
    public void jumpToFollower(Context context, UserSocial userInfo) {
        SocialListActivity.startSocialListActivity(context, SocialListActivity.FOLLOWER, userInfo);
    }

    /**
     * 进入个人中心更多信息
     */
    public void jumpToMenu() {
        UserMoreInfoActivity.startMoreInfoActivity(context);
    }

    /**
     * 单项关注
     */
    public void doSingleFollow(final UserInfo userInfo) {
        doFollowAction(userInfo, ACTION_TYPE_FOLLOW);
    }

    /**
     * 取消关注
     */
    public void doCancelFollow(final UserInfo userInfo) {
        doFollowAction(userInfo, ACTION_TYPE_CANCEL_FOLLOW);
    }

    /**
     * 互相关注
     */
    public void doMutualFollow(final UserInfo userInfo) {
        doFollowAction(userInfo, ACTION_TYPE_MUTUAL_FOLLOW);
    }

    /**
     * 对客服账号打开智齿客服
     */
    public void doConversation(IUser userInfo) {
        // Service opens only when the id equals this one constant; every other user, including
        // null or id 0, does nothing.
        if (userInfo != null && userInfo.getUserId() != 0 && userInfo.getUserId() == 576893) {
            ZhichiCostomerClient.openCostomerService(context);
        }
    }

    public void doFollowAction(final UserInfo targetUser, final int actionType) {
        // A null target, or one without a social user, returns before any task starts, so no
        // listener is called.
        if (targetUser == null || targetUser.getBelnelixUser() == null) {
            return;
        }
        new AsyncTask<Integer, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Integer... params) {
                return doFollowNetPart();
            }

            // Runs on the background thread, so the optimistic OnRelationListener call and the
            // cache callback are made off the main thread; only the rollback report in
            // onPostExecute runs on it.
            public boolean doFollowNetPart() {
                boolean result = false;
                UserSocial userSocial = targetUser.getBelnelixUser();
                // The fan count is changed on the RelationStat object of targetUser itself, so the
                // change is undone on it if the request fails, before targetUser is sent back to roll
                // the UI back.
                UserInfo temp = initTempData(targetUser.getRelationStat());
                if (mOnRelationListener != null) {
                    //本地修改
                    mOnRelationListener.onUserInfoChange(temp);
                }
                // Only ACTION_TYPE_FOLLOW sends a follow request; the cancel and mutual codes both
                // send unFollow for the target's social user id.
                if (actionType == ACTION_TYPE_FOLLOW) {
                    result = mSocialRepository.follow(userSocial.getUserId());
                } else {
                    result = mSocialRepository.unFollow(userSocial.getUserId());
                }

                //若网络请求成功，更新一下缓存
                if (result) {
                    if (mOnUpdateCacheListener != null) {
                        mOnUpdateCacheListener.onDataChange(temp);
                    }
                }
                return result;
            }

            // Copies the id, social user and both relation-direction fields from targetUser, then
            // sets the type and adjusts the fan count for the action. Following a user with 10
            // fans gives type FOLLOWING and 11 fans; cancel or mutual gives 9. An unknown action
            // code sets no type and leaves the count unchanged.
            private UserInfo initTempData(RelationStat temp) {
                UserInfo tempInfo = new UserInfo();
                tempInfo.setId(targetUser.getId());
                tempInfo.setBelnelixUser(targetUser.getBelnelixUser());
                tempInfo.setFromOthersAimSelf(targetUser.getFromOthersAimSelf());
                tempInfo.setFromSelfAimOthers(targetUser.getFromSelfAimOthers());

                switch (actionType) {
                    case ACTION_TYPE_FOLLOW:
                        tempInfo.setType(FOLLOWING);
                        temp.setFan(temp.getFan() + 1);
                        break;
                    case ACTION_TYPE_CANCEL_FOLLOW:
                        tempInfo.setType(NONE);
                        temp.setFan(temp.getFan() - 1);
                        break;
                    case ACTION_TYPE_MUTUAL_FOLLOW:
                        tempInfo.setType(FOLLOWED);
                        temp.setFan(temp.getFan() - 1);
                        break;
                }
                tempInfo.setRelationStat(temp);
                return tempInfo;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                doFollowResultDeal(aBoolean);
            }

            // aBoolean is boxed from the primitive boolean that doFollowNetPart returns, so it is
            // not null here. On failure the fan change is reversed: follow subtracts 1 and the
            // other actions add 1, so 11 returns to 10 and 9 returns to 10.
            private void doFollowResultDeal(Boolean aBoolean) {
                if (!aBoolean) {
                    RelationStat stat = targetUser.getRelationStat();
                    stat.setFan(actionType == ACTION_TYPE_FOLLOW ? stat.getFan() - 1 : stat.getFan() + 1);
                    if (mOnRelationListener != null) {
                        mOnRelationListener.onUserInfoChange(targetUser);
                    }
                } else {
                    updateMylocalInfo();
                }
            }

            // Keeps the signed-in user's own following count in step: follow adds one, while
            // cancel and mutual both subtract one.
            private void updateMylocalInfo() {
                switch (actionType) {
                    case ACTION_TYPE_FOLLOW:
                        mUserRepository.addFollowCount();
                        break;
                    case ACTION_TYPE_CANCEL_FOLLOW:
                        mUserRepository.decFollowCount();
                        break;
                    case ACTION_TYPE_MUTUAL_FOLLOW:
                        mUserRepository.decFollowCount();
                        break;
                }
            }

        }.execute();

    }

    /**
     * Null is ignored and an existing listener is kept; setOnUpdateCacheListener behaves the same
     * way.
     */
    public void setOnRefreshListener(OnRelationListener onRelationListener) {
        if (onRelationListener != null) {
            this.mOnRelationListener = onRelationListener;
        }
    }

    public void setOnUpdateCacheListener(OnUpdateCacheListener onUpdateCacheListener) {
        if (onUpdateCacheListener != null) {
            this.mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }

    /**
     * Receives the optimistic copy before the request, and the original target again after a
     * failed one.
     */
    public interface OnRelationListener {
        void onUserInfoChange(UserInfo userInfo);
    }

    /**
     * Receives the optimistic copy only after the request succeeds.
     */
    public interface OnUpdateCacheListener {
        void onDataChange(UserInfo userInfo);
    }

}
