/*
 * Fetches the VIP profile, package list, payment orders, payment checks and purchase history from
 * URLs built on FirstPageConstants.UriVip, and stores the profile and package list in
 * CacheProvider under two string keys. Network methods are @Nullable and hand back whatever
 * parseJsonFromNet or parseSampFromNet return. Profile loaders prefer the network result, write it
 * to the cache and fall back to the cached copy, remembering the last profile in a field. Each
 * call blocks on the caller's thread.
 */
package com.dalmelia.firstpage.modules.vipcenter.repository;

import android.net.Uri;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.V4VipData;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipDebtPayAliInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipDebtPayInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipHisdebtListInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPackInfoList;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipPayCheckInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;

import java.util.List;

public class VipCenterRepository extends CommonBaseRepository {

    /**
     * Cache keys; getDataByCache also switches on these same strings to pick the class to read
     * back.
     */
    private static final String VIPCENTER_A_PROFILE = "vipcenter_a_profile";
    private static final String VIPCENTER_PACK_LIST = "vipcenter_pack_list";

    /**
     * Last profile set by doLoadVipsProfile or doLoadUserProfileByCache.
     */
    private VipProfilesInfo mVipProfilesInfo;

    private VipPackInfoList mVipPackInfoList;


    /**
     * 获取vip个人资料
     */
    @Nullable
    public VipProfilesInfo getVipsProfile() {
        // buildUpon().build() with nothing added returns the constant URI unchanged as a string.
        return parseJsonFromNet(Uri.parse(FirstPageConstants.UriVip.GET_VIP_A_PROFILE_FLUSH)
                        .buildUpon()
                        .build()
                        .toString(),
                "get", "", VipProfilesInfo.class
        );
    }

    /*
    * 支付获取的套餐列表数据
    * */
    @Nullable
    public BaseStringResult getVipPackList() {
        return parseSampFromNet(Uri.parse(FirstPageConstants.UriVip.GET_VIP_PACK_LIST)
                        .buildUpon()
                        .build()
                        .toString(),
                "get","", BaseStringResult.class
        );
    }

    public List<V4VipData> doLoadPackList() {

        // Returns null if the request returns null.
        BaseStringResult result = getVipPackList();
        // A null result from the request gives null here instead of an empty list.
        if (result == null) {
            return null;
        }
        // The data field holds a JSON array string, parsed with fastjson into V4VipData items.
        String resString = result.getData();

        return JSON.parseArray(resString, V4VipData.class);

    }

    public List<VipPackInfo> doLoadPackListByCache() {
        // Read from the cache only; the result is also kept in mVipPackInfoList.
        mVipPackInfoList = (VipPackInfoList) getDataByCache(VIPCENTER_PACK_LIST);

        if (mVipPackInfoList == null) {
            return null;
        }

        return mVipPackInfoList.getVipPackList();
    }

    /*
    * 套餐购买信息
    * */
    @Nullable
    public VipDebtPayInfo getMyPackDebtByWx(VipPackInfo info) {

        // The body is a JSON object built by string joining: identity "abc" gives
        // {"ProductIdentity":"abc"}.
        return parseSampFromNet(Uri.parse(FirstPageConstants.UriVip.GET_PAYMENT_INFOS)
                        .buildUpon()
                        .build()
                        .toString(),
                "post", "{\"ProductIdentity\":\"" + info.getIdentity() + "\"}",
                VipDebtPayInfo.class);
    }

    // 支付宝交易信息
    @Nullable
    public VipDebtPayAliInfo getMyPackDebtByAli(VipPackInfo info) {


        // Same endpoint with an "alipay" path segment appended, e.g. ".../pay" becomes
        // ".../pay/alipay".
        return parseSampFromNet(Uri.parse(FirstPageConstants.UriVip.GET_PAYMENT_INFOS)
                        .buildUpon()
                        .appendPath("alipay")
                        .build()
                        .toString(),
                "post", "{\"ProductIdentity\":\"" + info.getIdentity() + "\"}",
                VipDebtPayAliInfo.class);
    }

    @Nullable
    public VipHisdebtListInfo getPacksHistory(String lastID) {

        // lastID is sent as the query parameter "lastid" and is encoded by Uri.Builder.
        return parseSampFromNet(Uri.parse(FirstPageConstants.UriVip.GET_DEBTS_HISTORY)
                        .buildUpon()
                        .appendQueryParameter("lastid", lastID)
                        .build()
                        .toString(),
                "get", "", VipHisdebtListInfo.class);

    }

    @Nullable
    public VipPayCheckInfo checkPackDebt(String lastID) {

        // lastID is joined into the path with a trailing slash: "42" gives the check URL followed
        // by "42/".
        return parseSampFromNet(Uri.parse(FirstPageConstants.UriVip.GET_PAYMENT_CHECK + lastID + "/")
                        .buildUpon()
                        .build()
                        .toString(),
                "get", "", VipPayCheckInfo.class);

    }

    /**
     * Maps each key to its class so that callers' casts match; any other tag returns null.
     */
    public Object getDataByCache(String tag) {
        //noinspection ConstantConditions
        switch (tag) {
            case VIPCENTER_A_PROFILE:
                return CacheProvider.get(VIPCENTER_A_PROFILE, VipProfilesInfo.class);
            case VIPCENTER_PACK_LIST:
                return CacheProvider.get(VIPCENTER_PACK_LIST, VipPackInfoList.class);
        }
        return null;
    }

    public void updateVipsProfile(VipProfilesInfo info) {
        // Null is not cached, so a failed fetch leaves the earlier cached profile in place.
        if (info == null) {
            return;
        }
        CacheProvider.put(VIPCENTER_A_PROFILE, info);
    }

    // 从网络获取最新的vip资料，获取成功则缓存
    public VipProfilesInfo checkVipProfile() {
        // Only a non-null network profile replaces the cache; null is returned to the caller as
        // is.
        VipProfilesInfo info = getVipsProfile();

        if (info != null) {
            updateVipsProfile(info);
        }
        return info;
    }

    /*
    * 得到vip信息
    * */

    public VipProfilesInfo doLoadVipsProfile() {
        // Both sources are read on every call: the network first, then the cache.
        VipProfilesInfo vipProfile = getVipsProfile();
        VipProfilesInfo vipProfileByCache = (VipProfilesInfo) getDataByCache(VIPCENTER_A_PROFILE);

        // On network failure the cached copy is used, which is null when nothing was ever cached.
        if (vipProfile == null) {
            mVipProfilesInfo = vipProfileByCache;
            vipProfile = vipProfileByCache;
        } else {
            mVipProfilesInfo = vipProfile;
        }

        // Writes back whichever profile was chosen; after a network success this refreshes the
        // cache.
        CacheProvider.put(VIPCENTER_A_PROFILE, vipProfile);

        return mVipProfilesInfo;
    }

    public VipProfilesInfo doLoadUserProfileByCache() {
        // Cache only: updates the remembered profile and returns it, possibly null.
        mVipProfilesInfo = (VipProfilesInfo) getDataByCache(VIPCENTER_A_PROFILE);
        return mVipProfilesInfo;
    }
}
