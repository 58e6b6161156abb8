/*
 * Caches the logged-in user's token, id and profile in static fields, loading each one on first
 * need. The token and id come from SPCacheUtil, and the profile comes from UserCacheDao under
 * USER_LOGIN_INFO. clear empties only these fields, so the next getter reloads whatever is still
 * stored.
 */
package com.talrevia.data.utils;

import com.talrevia.data.netdata.common.UserSocial;
import com.talrevia.data.netdata.common.UserVipInfo;
import com.talrevia.data.netdata.okgo.db.impl.UserCacheDao;
import com.talrevia.data.utils.common.CommonBaseRepository;

public class UserInfoRepository extends CommonBaseRepository {

    public static  String USER_LOGIN_INFO = DataCacheKeyEnum.user_login_info.getKey();


    private static String mToken;
    private static int userId;


    private static UserSocial mBasicUserInfo;

    public static int getUserId() {
        // Zero doubles as not-yet-loaded, so while the stored id is also 0, every call rereads
        // preferences.
        if (userId == 0) {
           userId= SPCacheUtil.getInt(SPCacheUtil.user_id, 0);
        }
        return userId;
    }


    public static String getToken() {
        if (mToken == null||mToken.isEmpty()) {
           mToken= SPCacheUtil.getString(SPCacheUtil.authorization,null);
        }
        return mToken;
    }



    public static UserSocial getBasicUserInfo() {
        if (mBasicUserInfo == null) {
            mBasicUserInfo = (UserSocial) UserCacheDao.getInstance().getObjectDataCache(USER_LOGIN_INFO, UserSocial.class);
        }
        return mBasicUserInfo;
    }

    public static void saveBasicUserInfo(UserSocial basicUserInfo){

        // Null or a user id of 0 is ignored, leaving both the memory copy and the stored copy as
        // they were.
        if (basicUserInfo!=null && basicUserInfo.getUserId()!=0) {
            mBasicUserInfo = basicUserInfo;
            UserCacheDao.getInstance().addDataCache(USER_LOGIN_INFO, basicUserInfo);
        }
    }

    public static boolean IsVip() {
        if (getBasicUserInfo()!=null){
            // Uses getId, not getUserId, to rule out an empty profile.
            if (getBasicUserInfo().getId()==0){
                return false;
            }
            UserVipInfo vipData = getBasicUserInfo().getVipData();
            if (vipData!=null && vipData.isVip() ) {
                return true;
            }
        }
        return false;
    }

    public static void clear() {
        mBasicUserInfo = null;
        mToken = null;
        userId = 0;
    }

}
