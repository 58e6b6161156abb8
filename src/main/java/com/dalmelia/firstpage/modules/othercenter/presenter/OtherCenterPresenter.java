/*
 * Backs a user's center screen for one UserInfo. It loads that user's published, forwarded and
 * joined work lists page by page through OtherCenterRepository, builds tab titles from the counts
 * that repository reports, and refreshes the user over the network in an AsyncTask. The held
 * mUserInfo is the shared state: the list loaders return null while it is null, and a successful
 * refresh replaces it and reports through OnDoNetFinishListener. getUserId and loadUserInfoByNet
 * read mUserInfo without a null check, so they need a non-null user.
 */
package com.dalmelia.firstpage.modules.othercenter.presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.logic.HPUserCenterLogic;
import com.dalmelia.firstpage.modules.homepage.repository.HPExhibitionRepository;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.OtherCenterPageHolder;
import com.dalmelia.firstpage.modules.othercenter.repository.OtherCenterRepository;
import com.dalmelia.firstpage.social.domain.user.UserInfo;

import java.util.List;

public class OtherCenterPresenter extends CommonBasePresenter {
    /**
     * Suffixes appended to a count in getPageTitle, so a count of 12 with PUBLISH_TITTLE gives "12
     * 作品".
     */
    private static final String PUBLISH_TITTLE = " 作品";
    private static final String JOININS_TITTLE = " 参与";
    private static final String FORWARD_TITTLE = " 转发";
    public OnDoNetFinishListener mOnDoNetFinishListener;
    private OtherCenterRepository mWorkRepository;
    private HPExhibitionRepository mRepository;
    private UserInfo mUserInfo;
    private HPUserCenterLogic mDatalLogic;

    public OtherCenterPresenter(Context context, UserInfo userInfo) {
        super(context);
        this.mWorkRepository = new OtherCenterRepository();
        this.mRepository = new HPExhibitionRepository();
        this.mDatalLogic = new HPUserCenterLogic();
        this.mUserInfo = userInfo;
    }

    public UserInfo getMyselfInfo() {
        return mUserInfo;
    }

    /**
     * Loads the page of this user's published works after lastWorkId. Unlike the forward and
     * joined loaders, the result passes through HPUserCenterLogic.converteData before it is
     * returned.
     */
    public List<WorkInfo> doLoadMyPublishList(String lastWorkId) {
        if (mUserInfo == null) {
            return null;
        }

        // The int id becomes the String the repository takes, so 42 becomes "42".
        String userId = "" + mUserInfo.getId();
        List<WorkInfo> publish = mWorkRepository.doLoadMyPublishList(userId, lastWorkId);
        return mDatalLogic.converteData(publish);
    }

    /**
     * 显示对方的转发作品列表
     */
    public List<WorkInfo> doLoadMyForwardList(String lastWorkId) {
        if (mUserInfo == null) {
            return null;
        }

        String userId = "" + mUserInfo.getId();
        List<WorkInfo> forward = mWorkRepository.doLoadMyForwardList(userId, lastWorkId);
        return forward;
    }

    /**
     * 显示对方的参于作品列表
     */
    public List<WorkInfo> doLoadMyJoininsList(String lastWorkId) {
        if (mUserInfo == null) {
            return null;
        }

        String userId = "" + mUserInfo.getId();
        List<WorkInfo> joinins = mWorkRepository.doLoadMyJoininsList(userId, lastWorkId);
        return joinins;
    }

    /**
     * Titles come from the sizes the repository reports, so they reflect whatever it holds from
     * earlier loads. A position that matches no page index returns null.
     */
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case OtherCenterPageHolder.MYPUBLISH_WORK_PAGE_INDEX:
                return mWorkRepository.myPublishSize() + PUBLISH_TITTLE;
            case OtherCenterPageHolder.MYFORWARD_WORK_PAGE_INDEX:
                return mWorkRepository.myForwardSize() + FORWARD_TITTLE;
            case OtherCenterPageHolder.SOLITAIRE_WORK_PAGE_INDEX:
                return mWorkRepository.myJoininsSize() + JOININS_TITTLE;
        }
        return null;
    }

    public void loadUserInfoByNet() {
        // The id is read before the task starts, so a null mUserInfo fails here on the calling
        // thread. The fetch runs in doInBackground with a fresh CommonSocialRepository, and
        // onPostExecute applies the result on the main thread.
        final int userId = mUserInfo.getId();
        new AsyncTask<Integer, Void, UserInfo>() {
            @Override
            public UserInfo doInBackground(Integer... params) {
                CommonSocialRepository repository = new CommonSocialRepository();
                return repository.getUserInfo(userId);
            }

            @Override
            public void onPostExecute(UserInfo userInfo) {
                super.onPostExecute(userInfo);
                // A null current user or a null result from the fetch stops the update, so a
                // failed fetch keeps mUserInfo and does not reach the listener.
                if (mUserInfo == null || userInfo == null) {
                    return;
                }

                mUserInfo = userInfo;
                if (mOnDoNetFinishListener != null) {
                    mOnDoNetFinishListener.onUserInfoChange(userInfo);
                }
            }
        }.execute();
    }

    public String getUserId() {
        return "" + mUserInfo.getId();
    }

    /**
     * Hands the user to HPExhibitionRepository so its card list reflects the changed user;
     * mUserInfo is not touched.
     */
    public void updateCardListInfo(UserInfo userInfo) {
        this.mRepository.updateCardListByUser(userInfo);
    }

    /**
     * A null listener is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnDoNetFinishListener(OnDoNetFinishListener onDoNetFinishListener) {
        if (onDoNetFinishListener != null) {
            this.mOnDoNetFinishListener = onDoNetFinishListener;
        }
    }

    /**
     * Called on the main thread with the new user, only after a refresh succeeds.
     */
    public interface OnDoNetFinishListener {
        void onUserInfoChange(UserInfo userInfo);
    }

}
