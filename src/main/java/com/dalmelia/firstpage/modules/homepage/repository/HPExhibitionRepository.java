/*
 * Loads the exhibition card list and the official activities for the home page, each from the
 * network with a cache fallback. Card pages are fetched without lastId for the first page and with
 * it for later pages, and only the first page is cached. The three update methods pass the cached
 * entities to HPExhibitionLogic.updateWorkById and write them back under the same key. Official
 * activities are reduced by HPExhibitionLogic.getTopInfo into one OfficialRecReunionInfo, which is
 * kept in a field and in the cache.
 */
package com.dalmelia.firstpage.modules.homepage.repository;

import android.net.Uri;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.browser.domain.BrowseInfo;
import com.dalmelia.firstpage.modules.homepage.domain.local.OfficialRecReunionInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPCardListInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficialActsListInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.modules.homepage.logic.HPExhibitionLogic;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.util.List;

public class HPExhibitionRepository extends HPBaseRespository {

    private static final String EXHIBITION_CARDLIST_INFO_CACHE = "exhibition_cardlist_info";
    private static final String EXHIBITION_OFFICIAL_INFO_CACHE = "exhibition_official_info";

    /**
     * Shared by the card-list updates and the official-info reduction, and created once per
     * repository.
     */
    private final HPExhibitionLogic mLogic = new HPExhibitionLogic();

    private FPCardListInfo mCardListInfo;
    /**
     * Holds the last value returned by doLoadOfficialInfo and is overwritten on each call.
     */
    private OfficialRecReunionInfo mOfficialInfo;
    private List<FPOfficalActsInfo> mOfficialInfos;
    private int mOfficialSortNum = 0;

    /**
     * 首界面网络获取card list
     */
    public FPCardListInfo getExhibitionCardListFirst() {
        // The first page sends no lastId parameter at all, unlike getExhibitionCardListMore.
        String url = Uri.parse(FirstPageConstants.Firstpage.GET_EXHIBITION_LIST).buildUpon().build().toString();
        return parseJsonFromNet(url, "get", "", FPCardListInfo.class);
    }

    /**
     * 网络获取card list
     */
    public FPCardListInfo getExhibitionCardListMore(int lastId) {
        String url = Uri.parse(FirstPageConstants.Firstpage.GET_EXHIBITION_LIST).buildUpon()
                .appendQueryParameter("lastId", String.valueOf(lastId))
                .build().toString();
        return parseJsonFromNet(url, "get", "", FPCardListInfo.class);
    }

    /**
     * 网络获取官方活动列表
     */
    public FPOfficialActsListInfo getOfficalActsList() {
        String listUrl = Uri.parse(FirstPageConstants.Firstpage.GET_OFFICALACT_INFO).buildUpon().build().toString();
        // NetworkUtil.addQuery rewrites this URL before the request. The card list URLs do not go
        // through it.
        listUrl = NetworkUtil.addQuery(listUrl);
        return parseJsonFromNet(listUrl, "get", "", FPOfficialActsListInfo.class);
    }

    // =================================== cache ============================================= //

    /**
     * 更新缓存中的card 列表的收藏信息
     */
    public void updateCardListByBrowseInfo(BrowseInfo browseInfo) {
        FPCardListInfo cardListInfo = getCardListInfoByCache();
        if (cardListInfo != null && cardListInfo.getEntities() != null) {
            List<FPCardInfo> entities = cardListInfo.getEntities();
            // The cached entity list is handed to the logic object and the same list is stored
            // again, so any change depends on updateWorkById acting on those entities. Nothing is
            // written when there is no cache or it has no entities.
            mLogic.updateWorkById(browseInfo, entities);
            // Rebuilt with the cached lastId, so paging from the cached first page continues from
            // the same point.
            cardListInfo = new FPCardListInfo(cardListInfo.getLastId(), entities);
            CacheProvider.put(EXHIBITION_CARDLIST_INFO_CACHE, cardListInfo);
        }
    }

    /**
     * 更新缓存中的card 列表的用户信息
     */
    public void updateCardListByUser(UserInfo browseInfo) {
        FPCardListInfo cardListInfo = getCardListInfoByCache();
        if (cardListInfo != null && cardListInfo.getEntities() != null) {
            List<FPCardInfo> entities = cardListInfo.getEntities();
            // Same pattern as updateCardListByBrowseInfo, driven by a UserInfo instead of a
            // BrowseInfo.
            mLogic.updateWorkById(browseInfo, entities);
            cardListInfo = new FPCardListInfo(cardListInfo.getLastId(), entities);
            CacheProvider.put(EXHIBITION_CARDLIST_INFO_CACHE, cardListInfo);
        }
    }

    /**
     * 更新缓存中的card 列表的收藏信息
     */
    public void updateCardListInfo(NormalWorkInfo browseInfo) {
        // Same pattern again, driven by a NormalWorkInfo.
        FPCardListInfo cardListInfo = getCardListInfoByCache();
        if (cardListInfo != null && cardListInfo.getEntities() != null) {
            List<FPCardInfo> entities = cardListInfo.getEntities();
            mLogic.updateWorkById(browseInfo, entities);//更新缓存中的数据
            cardListInfo = new FPCardListInfo(cardListInfo.getLastId(), entities);
            CacheProvider.put(EXHIBITION_CARDLIST_INFO_CACHE, cardListInfo);
        }
    }

    // ===================================       logic        ========================================= //

    public FPCardListInfo doLoadCardListInfo(int lastId) {
        FPCardListInfo cardListInfo;
        // lastId 0 marks the first page. Any other value, negatives included, is sent as the
        // lastId parameter.
        if (lastId == 0) {
            cardListInfo = getExhibitionCardListFirst();
        } else {
            cardListInfo = getExhibitionCardListMore(lastId);
        }

        // Only the first page overwrites the cache. A failed request for the first page returns the
        // cached first page instead.
        if (cardListInfo != null) {
            if (lastId == 0) {
                CacheProvider.put(EXHIBITION_CARDLIST_INFO_CACHE, cardListInfo);
            }
        } else if (lastId == 0) {
            cardListInfo = getCardListInfoByCache();
        }
        return cardListInfo;
    }

    @NonNull
    public OfficialRecReunionInfo doLoadOfficialInfo() {
        FPOfficialActsListInfo officalActsInfo = getOfficalActsList();
        // The network result is passed to getTopInfo as it is, possibly null. A null from
        // getTopInfo is what selects the cache path below.
        OfficialRecReunionInfo topInfo = mLogic.getTopInfo(officalActsInfo);
        OfficialRecReunionInfo officialInfoByCache = getOfficialInfoByCache();

        // The cache is kept only when the new top info is null and a cached value exists. In every
        // other case topInfo is stored and returned, an empty info standing in for a null one.
        if (topInfo == null && officialInfoByCache != null) {
            mOfficialInfo = officialInfoByCache;
        } else {
            // Example: if getTopInfo returns null and nothing is cached yet, an empty
            // OfficialRecReunionInfo is cached and returned. Later failures then fall back to that
            // empty value.
            mOfficialInfo = topInfo != null ? topInfo : new OfficialRecReunionInfo();
            CacheProvider.put(EXHIBITION_OFFICIAL_INFO_CACHE, mOfficialInfo);
        }

        return mOfficialInfo;
    }

    /**
     * 查询缓存
     */
    public FPCardListInfo getCardListInfoByCache() {
        // Returns the first page that doLoadCardListInfo or an update method stored last, or null
        // if nothing was cached.
        return CacheProvider.get(EXHIBITION_CARDLIST_INFO_CACHE, FPCardListInfo.class);
    }

    public OfficialRecReunionInfo getOfficialInfoByCache() {
        return CacheProvider.get(EXHIBITION_OFFICIAL_INFO_CACHE, OfficialRecReunionInfo.class);
    }

}
