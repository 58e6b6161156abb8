/*
 * Decides which relationship list a page shows and fetches: a user's follows, a user's fans, or
 * the users who praised a work. The user constructor fills the name and id used by the first two
 * types, and the work constructor fills the work id used by the third. getTittle and
 * doLoadSocialList both switch on the same fixed type.
 */
package com.dalmelia.firstpage.modules.socialpage.presenter;

import android.content.Context;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.modules.socialpage.repository.SocialRespository;

import java.util.List;

public class SocialPresenter extends CommonBasePresenter {

    private SocialRespository mSocialRespository = new SocialRespository();
    private final int mListType;
    private UserSocial mUserInfo;
    private String mUserName;
    private String mUserId;
    private String mWorkId;

    //关注用户
    public static final int SOCIAL_TYPE_FOLLOWER = 0;
    //全部粉丝
    public static final int SOCIAL_TYPE_ALL_FANS = 1;
    //点赞用户
    public static final int SOCIAL_TYPE_PRAISEES = 2;


    public SocialPresenter(Context context, UserSocial userinfo, int type) {
        super(context);
        mListType = type;
        mUserInfo = userinfo;
        // userinfo must be non-null, since its nickname and id are read at once; an id of 42 is
        // stored as "42".
        mUserName = userinfo.getNickname();
        mUserId = userinfo.getId() + "";
    }

    public SocialPresenter(Context context, int workId, int type) {
        super(context);
        mListType = type;
        // Only the work id is set here; mUserName and mUserId stay null.
        mWorkId = workId + "";
    }


    public String getTittle() {
        // Stays null for any type other than the three constants.
        String tit = null;
        switch (mListType) {
            case SOCIAL_TYPE_FOLLOWER:
                tit = mUserName + "的关注";
                break;
            case SOCIAL_TYPE_ALL_FANS:
                tit = mUserName + "的粉丝";
                break;
            case SOCIAL_TYPE_PRAISEES:
                tit = "赞过的用户";
                break;
        }
        return tit;
    }

    /**
     * 按列表类型加载用户列表
     * @param lastId 用来查询的开始索引
     * @return 用户列表
     */
    public List doLoadSocialList(String lastId) {
        switch (mListType) {
            case SOCIAL_TYPE_FOLLOWER:
                return mSocialRespository.doLoadFollowerList(mUserId, lastId);

            case SOCIAL_TYPE_ALL_FANS:
                return mSocialRespository.doLoadFansList(mUserId, lastId);

            case SOCIAL_TYPE_PRAISEES:
                return mSocialRespository.doLoadPraisesList(mWorkId, lastId);
        }
        // An unknown type yields null, the same result the repository gives for a failed request.
        return null;
    }

}
