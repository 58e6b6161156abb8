/*
 * Holds the logged-in user's profile, token and user ID in static fields, each loaded on first
 * read: the profile from UserCacheDao, the token and ID from SPCacheUtil preferences. clear()
 * resets the fields so the next read goes back to storage; it does not delete the stored values.
 */
package com.dalmelia.firstpage.manager;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * 用户数据仓库
 * token，userId等必须暴露的数据和获取后即缓存的数据
 */
public class UserInfoRepository extends CommonBaseRepository{
    private static UserSocial mBasicUserInfo;
    private static String mToken;
    private static int userId;

    /* 用户基本信息 */
    public static String USER_LOGIN_INFO = DataCacheKeyEnum.user_login_info.getKey();

    /* 是否vip */
    public static boolean IsVip() {
        UserSocial userSocial = getBasicUserInfo();
        if (userSocial == null) {
            return false;
        }
        // A user counts as VIP only if a profile exists with a non-zero id and vip data whose
        // isVip is true.
        if (userSocial.getId() == 0) {
            return false;
        }

        boolean vip = false;
        UserVipInfo vipData = userSocial.getVipData();
        if (vipData != null) {
            vip = vipData.isVip();
        }
        return vip;
    }

    /*清除缓存*/
    public static void clear(){
        mToken =null;
        mBasicUserInfo =null;
        userId = 0;
    }

    /* 读取用户基本信息，未缓存时从数据库加载 */
    public static UserSocial getBasicUserInfo() {
        if (mBasicUserInfo == null) {
            mBasicUserInfo = (UserSocial) UserCacheDao.getInstance().getObjectDataCache(USER_LOGIN_INFO,UserSocial.class);
        }
        return mBasicUserInfo;
    }

    /*获取userID*/
    public static int getUserId(){
        // 0 also means not cached, so while the stored id is 0 or missing, every call reads
        // preferences again.
        if(userId ==0){
            userId= SPCacheUtil.getInt("user_id", 0);
        }
         return userId;
    }

    public static void saveBasicUserInfo(UserSocial mUser) {
        // A null profile or one with no user ID is ignored, so both the cached and the stored
        // profile stay as they were.
        if (mUser == null || mUser.getUserId() == 0) {
            return;
        }
        mBasicUserInfo = mUser;
        //保存到数据库
        UserCacheDao.getInstance().addDataCache(USER_LOGIN_INFO,mBasicUserInfo);
    }

    public static String getToken() {
        // An empty token is read again like a missing one; with no stored value the result is
        // null.
        if (mToken == null || mToken.isEmpty()) {
            mToken = SPCacheUtil.getString("Authorization", null);
        }
        return mToken;
    }
}
