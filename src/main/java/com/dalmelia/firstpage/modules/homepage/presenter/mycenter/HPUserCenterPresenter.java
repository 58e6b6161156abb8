/*
 * Presenter for a user center screen that builds page titles from repository counts, loads the
 * published, forwarded, favourite, draft and other work lists plus timeline data, and fetches the
 * current user's profile in the background. Every load method shares the useCache flag: when it is
 * set, that call reads the repository's cached copy instead of querying by user id, then clears
 * the flag. Published and timeline results pass through HPUserCenterLogic before returning, while
 * the other lists come back as the repository gives them. Two optional listeners report a fetched
 * profile and a requested refresh.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter;

import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.local.TimelinesListReunionInfo;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.UserCenterPagersHolder;
import com.dalmelia.firstpage.modules.homepage.logic.HPUserCenterLogic;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserCenterRepository;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.SPCacheUtil;

import java.util.List;

public class HPUserCenterPresenter extends CommonBasePresenter {
    /**
     * Appended to a repository count in getPageTitle, so 12 published works gives the title "12
     * 作品".
     */
    private static final String MYPUBLISH_TITTLE = " 作品";
    private static final String TIMELINES_TITTLE = " 时光轴";
    /**
     * One-shot switch: true makes only the next load call read the cache, and that call resets it
     * to false.
     */
    private boolean useCache = false;
    private HPUserCenterRepository mDataRepository;
    private HPUserInfoRepository mUserRepository;
    private HPUserCenterLogic mDatalLogic;
    public OnDoNetFinishListener mOnDoNetFinishListener;

    public HPUserCenterPresenter(Context context) {
        super(context);
        this.mDataRepository = new HPUserCenterRepository();
        this.mUserRepository = new HPUserInfoRepository();
        this.mDatalLogic = new HPUserCenterLogic();
    }

    /**
     * Only the two page indexes from UserCenterPagersHolder get a title; any other position
     * returns null.
     */
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case UserCenterPagersHolder.MYPUBLISH_WORK_PAGE_INDEX:
                return mDataRepository.myPublishSize() + MYPUBLISH_TITTLE;
            case UserCenterPagersHolder.TIMELINES_WORK_PAGE_INDEX:
                return mDataRepository.timeLinesSize() + TIMELINES_TITTLE;
        }
        return null;
    }

    public List<WorkInfo> coverteData(List<WorkInfo> dataList) {
        return mDatalLogic.converteData(dataList);
    }

    /*
     * 我的发布列表
     * */
    public List<WorkInfo> doLoadMyPublishList(String belnelix_userid) {
        List<WorkInfo> workInfos = null;
        // Without the cache flag the list is queried for the given user id; with it the id is
        // ignored.
        if (!useCache)
            workInfos = mDataRepository.doLoadMyPublishList(belnelix_userid);
        else {
            workInfos = mDataRepository.doLoadMyPublishListByCache();
            // Cleared here so a later load goes back to querying by user id unless setUseCache is
            // called again.
            useCache = false;
        }
        // The raw list from either source is converted by the logic class before it reaches the
        // caller.
        return mDatalLogic.converteData(workInfos);
    }

    public List<WorkInfo> doLoadSolitraitList(String kepconnectBelnelixUserID) {
        List<WorkInfo> workInfos = null;
        if (!useCache)
            workInfos = mDataRepository.doLoadSolitraitList(kepconnectBelnelixUserID);
        else {
            workInfos = mDataRepository.doLoadSolitraitListByCache();
            useCache = false;
        }
        // Returned without the conversion that doLoadMyPublishList applies.
        return workInfos;
    }

    /*
     * 获取转发作品列表
     * */
    public List<WorkInfo> doLoadMyForwardList(String kepconnectBelnelixUserID) {
        List<WorkInfo> workInfos = null;
        if (!useCache)
            workInfos = mDataRepository.doLoadMyForwardList(kepconnectBelnelixUserID);
        else {
            workInfos = mDataRepository.doLoadMyForwardListByCache();
            useCache = false;
        }
        return workInfos;
    }

    /*
     * 获取收藏作品列表
     * */
    public List<WorkInfo> doLoadFavoritesList(String belnelixUserid) {
        List<WorkInfo> workInfos = null;
        if (!useCache) {
            workInfos = mDataRepository.doLoadFavoritesList(belnelixUserid);
        } else {
            workInfos = mDataRepository.doLoadFavoritesListByCache();
            useCache = false;
        }
        return workInfos;
    }

    /*
     * 获取草稿作品列表
     * */
    public List<WorkInfo> doLoadMyDraftsList(String belnelixUserid) {
        List<WorkInfo> workInfos = null;
        if (!useCache) {
            workInfos = mDataRepository.doLoadMyDraftsList(belnelixUserid);
        } else {
            workInfos = mDataRepository.doLoadMyDraftsListByCache();
            useCache = false;
        }
        return workInfos;
    }

    /**
     * Count comes from the repository, the same source the draft list is loaded from.
     */
    public int updateMeDraftWorkSize() {
        return mDataRepository.myDraftsSize();
    }


    /*
     * 获取时光轴数据
     * */
    public TimelinesListReunionInfo doLoadTimelinesList(String kepconnectBelnelixUserID) {
        List<TimelineInfo> returnData = null;
        if (!useCache)
            returnData = mDataRepository.doLoadTimelinesList(kepconnectBelnelixUserID);
        else {
            returnData = mDataRepository.doLoadTimelinesListByCache();
            useCache = false;
        }
        // The flat timeline list is parsed into a TimelinesListReunionInfo rather than returned as
        // is.
        return mDatalLogic.praseTimelineInfo(returnData);
    }

    public boolean needRefreshTimeline() {
        // Reads a persisted flag that defaults to false when it has never been stored; this class
        // only reads it.
        boolean result = SPCacheUtil.getBoolean("usercenter_timelines_refresh", false);
        return result;
    }

    public boolean needRefreshMyPublic() {
        boolean result = SPCacheUtil.getBoolean("usercenter_mypublish_refresh", false);
        return result;
    }

    /**
     * Does nothing unless an OnUpdateCacheListener has been registered.
     */
    public void doRefreshUserCenter() {
        if (null != mOnUpdateCacheListener) {
            mOnUpdateCacheListener.onDataChange();
        }
    }

    public void setUseCache(Boolean use) {
        this.useCache = use;
    }

    /**
     * True means the next load call will read cached data rather than query by user id.
     */
    public boolean needRefresh() {
        return useCache;
    }

    //默认先从本地加载个人数据
    public UserInfo getMyselfInfo() {
        // Reads the locally stored profile; loadUserInfoByNet replaces it once a network fetch
        // succeeds.
        return mUserRepository.getUserInfo();
    }

    /*
     * 获取用户信息
     * */
    public void loadUserInfoByNet() {
        // Read on the calling thread and captured as final so the background task can use it.
        final int userId = mUserRepository.getUserId();

        new AsyncTask<Integer, Void, UserInfo>() {

            @Override
            public UserInfo doInBackground(Integer... params) {
                // Runs on a background thread, so the network lookup does not block the UI.
                UserInfo userInfo = new CommonSocialRepository().getUserInfo(userId);
                if (userInfo != null) {
                    // Local data is updated only when a profile came back; a null result leaves
                    // the stored user untouched.
                    mUserRepository.initMyBlackList();
                    mUserRepository.saveUserInfo(userInfo);
                    mUserRepository.saveBasicUserInfo(userInfo.getBelnelixUser());
                } else {
                    LogUtil.e("个人中心 userInfo = null");
                }
                return userInfo;
            }

            @Override
            public void onPostExecute(UserInfo userInfo) {
                super.onPostExecute(userInfo);
                // A failed fetch ends here, so the listener hears only about successful loads.
                if (userInfo == null) {
                    return;
                }
                // onPostExecute runs on the main thread, so the listener can update views
                // directly.
                if (mOnDoNetFinishListener != null) {
                    mOnDoNetFinishListener.onUserInfoChange(userInfo);
                }
            }

        }.execute();
    }

    public void setOnDoNetFinishListener(OnDoNetFinishListener onDoNetFinishListener) {
        // A null argument is ignored, so passing null cannot clear a listener already set.
        if (onDoNetFinishListener != null) {
            this.mOnDoNetFinishListener = onDoNetFinishListener;
        }
    }

    public interface OnDoNetFinishListener {
        void onUserInfoChange(UserInfo userInfo);
    }

    public OnUpdateCacheListener mOnUpdateCacheListener;

    public void setOnUpdateCacheListener(OnUpdateCacheListener onUpdateCacheListener) {
        // Like the other setter, null leaves any earlier listener in place.
        if (null != onUpdateCacheListener) {
            this.mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }

    public interface OnUpdateCacheListener {
        void onDataChange();
    }
}
