/*
 * Keeps the signed-in user's profile data and block list in local caches and exposes reads and
 * writes over them. The full UserInfo and the birthday/location record go through the UserCacheDao
 * singleton. The block list lives in CacheProvider under its own key and is filled from the
 * network by initMyBlackList. Basic identity data and the user id are delegated to the static
 * UserInfoRepository. The follow-count helpers read UserInfo through getUserInfo, change its
 * RelationStat in place and write it back through saveUserInfo.
 */
package com.dalmelia.firstpage.modules.homepage.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.BlackListInfo;
import com.dalmelia.firstpage.social.domain.user.BirthAndLocation;
import com.dalmelia.firstpage.social.domain.user.RelationStat;
import com.dalmelia.firstpage.social.domain.user.UserInfo;

import java.util.HashSet;

/**
 * 个人信息仓库, 提供个人数据的读取与存储
 */
public class HPUserInfoRepository extends HPBaseRespository {

    private UserCacheDao mDao;
    private static final String USERCENTER_MYSELF_INFO_DAO_KEY = DataCacheKeyEnum.user_info.getKey();
    private static final String USET_BIRTHDAY_LOACTION = "birthday_location";
    /**
     * Key under CacheProvider, not the DAO; every block-list method reads or writes this one
     * entry.
     */
    private static final String USERCENTER_MYSELF_MY_BLACKLIST = "my_black_list";
    // 用户信息
    private UserInfo mUserInfo;
    // 用户信息是否改变
    private boolean infoChanged = true;

    public HPUserInfoRepository() {
        mDao = UserCacheDao.getInstance();
    }

    // /////////////////////////////////////////////
    // 内部控制逻辑 与外部交互的数据仓库
    // /////////////////////////////////////////////

    public UserInfo getUserInfo() {
        // Rereads from the DAO while nothing is held or infoChanged is set. A null DAO result
        // keeps the previously held object, so null comes back only if nothing was ever loaded or
        // saved.
        if (mUserInfo == null || infoChanged) {
            Object object = mDao.getObjectDataCache(USERCENTER_MYSELF_INFO_DAO_KEY, UserInfo.class);
            if (object != null) {
                mUserInfo = (UserInfo) object;
            }
        }
        return mUserInfo;
    }

    public BirthAndLocation getBirthAndLocation() {
        return (BirthAndLocation) mDao.getObjectDataCache(USET_BIRTHDAY_LOACTION, BirthAndLocation.class);
    }

    public UserSocial getBasicUserInfo() {
        return UserInfoRepository.getBasicUserInfo();
    }

    /**
     * 对外获取用户Id
     *
     * @return 用户Id
     */
    public int getUserId() {
        return UserInfoRepository.getUserId();
    }

    public HashSet<Double> getBlackListByNet() {
        String uri = Uri.parse(FirstPageConstants.UriUser.GET_BLACK_LIST_POST).buildUpon().build().toString();
        // Fetched through the inherited parseSampFromNet with the "get" method and an empty
        // parameter string; a null result is returned as null.
        BlackListInfo blacklist = parseSampFromNet(uri, "get", "", BlackListInfo.class);
        if (blacklist == null) {
            return null;
        }
        return blacklist.getBlackList();
    }

    @SuppressWarnings("unchecked")
    public HashSet<Double> getBlackListByCache() {
        return CacheProvider.get(USERCENTER_MYSELF_MY_BLACKLIST, HashSet.class);
    }

    // /////////////////////////////////////////////
    // 修改器
    // /////////////////////////////////////////////

    public void saveBasicUserInfo(UserSocial userInfo) {
        UserInfoRepository.saveBasicUserInfo(userInfo);
    }

    public void saveUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Marks the held copy as changed so getUserInfo rereads the DAO; null input is ignored
            // and stores nothing.
            infoChanged = true;
            mUserInfo = userInfo;
            mDao.addDataCache(USERCENTER_MYSELF_INFO_DAO_KEY, userInfo);
        }
    }

    /**
     * 保存生日和地址
     *
     * @param birthAndLocation 生日和地点
     */
    public void saveBirthdayAndLocation(BirthAndLocation birthAndLocation) {
        mDao.addDataCache(USET_BIRTHDAY_LOACTION, birthAndLocation);
    }


    /**
     * Works only after initMyBlackList has stored a set: with no cached set the call returns
     * without change. The set is modified and then put back so the cache entry holds the update.
     */
    public void addToBlack(int uid) {

        HashSet<Double> blackList = CacheProvider.get(USERCENTER_MYSELF_MY_BLACKLIST, HashSet.class);
        if (blackList == null) {
            return;
        }

        // The cast widens uid to double so it boxes to Double and matches the set's elements;
        // boxing the int would give an Integer, which never equals a Double.
        blackList.add((double) uid);
        CacheProvider.put(USERCENTER_MYSELF_MY_BLACKLIST, blackList);
    }

    /**
     * Same precondition as addToBlack: returns unchanged when no set is cached; e.g. uid 42
     * removes the element 42.0.
     */
    public void removeFromBlack(int uid) {
        HashSet<Double> blackList = CacheProvider.get(USERCENTER_MYSELF_MY_BLACKLIST, HashSet.class);
        if (blackList == null) {
            return;
        }
        // 黑名单中存的是 Double
        blackList.remove((double) uid);
        CacheProvider.put(USERCENTER_MYSELF_MY_BLACKLIST, blackList);
    }

    public void initMyBlackList() {
        // Stores whatever getBlackListByNet returns, including null, so add and remove do nothing
        // until a set is stored.
        CacheProvider.put(USERCENTER_MYSELF_MY_BLACKLIST, getBlackListByNet());
    }


    /**
     * Returns 0 when either the profile or its RelationStat is absent, otherwise the stored
     * subscription count.
     */
    public int getFollowCount() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return 0;
        }
        RelationStat relationStat = userInfo.getRelationStat();
        if (relationStat == null) {
            return 0;
        }
        return relationStat.getSubscription();
    }


    public void addFollowCount() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        RelationStat relationStat = userInfo.getRelationStat();
        if (relationStat == null) {
            return;
        }
        // Changes the object held in mUserInfo in place, then saveUserInfo persists it; e.g. 10
        // becomes 11.
        relationStat.setSubscription(relationStat.getSubscription() + 1);
        saveUserInfo(userInfo);
    }


    public void decFollowCount() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        RelationStat relationStat = userInfo.getRelationStat();
        if (relationStat == null) {
            return;
        }
        // Same path as addFollowCount in the other direction; e.g. 11 becomes 10 and is saved
        // through saveUserInfo.
        relationStat.setSubscription(relationStat.getSubscription() - 1);
        saveUserInfo(userInfo);
    }
}
