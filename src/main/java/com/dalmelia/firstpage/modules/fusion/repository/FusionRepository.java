/*
 * Storage and network access for the fusion module. Address, weather, location and timestamp are
 * kept in CacheDao under one fixed key each. Drafts (Page) are kept in UserCacheDao under a prefix
 * plus their local id, tagged with a type so all of them can be listed together. Each network call
 * builds its URL, adds the common query through NetworkUtil.addQuery, computes headers from the
 * URL, method and body, and turns an IOException into a JSON body so parsing always runs.
 */
package com.dalmelia.firstpage.modules.fusion.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.CommonEnum.CacheEnum;
import com.dalmelia.firstpage.config.CommonEnum.DataEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Location;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddrTotalInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class FusionRepository extends BaseRepository {

    public void addLocalAddressInfo(TimestampAddrTotalInfo addrInfo) {
        // There is a single fixed key for the address; FusionLogic sets the expiry before calling
        // this.
        CacheDao.getInstance().addDataCache(CacheEnum.TIMESTAMP_ADDRESS.getPrefix(), addrInfo);
    }

    public void addLocalMoment(Page page) {
        // The key is the prefix plus localDataID, and the type argument is what lets
        // getLocalAllMoment fetch every draft at once.
        UserCacheDao.getInstance().addDataCache(DataEnum.FUSION_EDIT_WORK.getPrefix() + page.getLocalDataID(), page, DataEnum.FUSION_EDIT_WORK.getType());
    }

    public void addLocalWeatherInfo(TimestampWeatherInfo info) {
        CacheDao.getInstance().addDataCache(CacheEnum.TIMESTAMP_WEATHER.getPrefix(), info);
    }

    public void addLocation(Location info) {
        CacheDao.getInstance().addDataCache(CacheEnum.LOCATION.getPrefix(), info);
    }

    public void addTimestamp(String timestamp) {
        // Unlike the other add methods, this one calls updataOrAddCache.
        CacheDao.getInstance().updataOrAddCache(CacheEnum.TIMESTAMP.getPrefix(), timestamp);
    }

    public WorkInfo createFusionWork(int timelineId, Page page) {
        // The path is the timeline base, then the timeline id, then "/page/Create", for example id
        // 12 gives "<base>12/page/Create" before the common query is added.
        String url = NetworkUtil.addQuery(FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + timelineId + "/page/Create");
        String data = gson.toJson(page);
        String method = "post";
        // Headers depend on the final URL and the serialized body, so they must be built after
        // addQuery and toJson.
        Map<String, String> head = NetworkUtil.initHeader(url, method, data);
        String body = null;
        try {
            body = getHttpOperater().post(url, head, data);
        }catch (IOException e) {
            // A network error becomes a body with code 999 and the exception message inserted
            // as-is, so the caller gets a parsed object rather than an exception.
            body = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return (WorkInfo) fromJson(body, WorkInfo.class);
    }

    public void deleteLocalMoment(String localDataID) {
        UserCacheDao.getInstance().deleteCache(DataEnum.FUSION_EDIT_WORK.getPrefix() + localDataID);
    }

    public void deleteLocation() {
        CacheDao.getInstance().deleteCache(CacheEnum.LOCATION.getPrefix());
    }

    public void deleteTimestamp() {
        CacheDao.getInstance().deleteCache(CacheEnum.TIMESTAMP.getPrefix());
    }

    public TimestampAddrTotalInfo getLocalAddressInfo() {
        TimestampAddrTotalInfo info;
        info = (TimestampAddrTotalInfo) CacheDao.getInstance().getObjectDataCache(CacheEnum.TIMESTAMP_ADDRESS.getPrefix(), TimestampAddrTotalInfo.class);
        return info;
    }

    public List<Page> getLocalAllMoment() {
        return UserCacheDao.getInstance().getDataCacheByType(DataEnum.FUSION_EDIT_WORK.getType(),  Page.class);
    }

    public Page getLocalMoment(String localDataID) {
        return (Page) UserCacheDao.getInstance().getObjectDataCache(DataEnum.FUSION_EDIT_WORK.getPrefix() + localDataID, Page.class);
    }

    public TimestampWeatherInfo getLocalWeatherInfo() {
        TimestampWeatherInfo info;
        info = (TimestampWeatherInfo) CacheDao.getInstance().getObjectDataCache(CacheEnum.TIMESTAMP_WEATHER.getPrefix(), TimestampWeatherInfo.class);
        return info;
    }

    public Location getLocation() {
        return (Location) CacheDao.getInstance().getObjectDataCache(CacheEnum.LOCATION.getPrefix(), Location.class);
    }

    public TimestampAddrTotalInfo getNetAddressInfo(String key, Location location) {
        String url;
        // An empty key gives the query without a key parameter; both branches send lon, lat and
        // coordType taken from the location.
        if (Format.isEmpty(key)) {
            url = Uri.parse(FirstPageConstants.LocationServer.SEARCH_ADDRESS_INFO).buildUpon()
                    .appendQueryParameter("lon", "" + location.getLongitude())
                    .appendQueryParameter("lat", "" + location.getLatitude())
                    .appendQueryParameter("coordType", "" + location.getLocationType())
                    .build().toString();
        } else {
            url = Uri.parse(FirstPageConstants.LocationServer.SEARCH_ADDRESS_INFO).buildUpon()
                    .appendQueryParameter("lon", "" + location.getLongitude())
                    .appendQueryParameter("lat", "" + location.getLatitude())
                    .appendQueryParameter("coordType", "" + location.getLocationType())
                    .appendQueryParameter("key", Format.null2Blank(key))
                    .build().toString();
        }
        // The common query is appended after the lookup parameters, and the headers below are
        // computed from this final URL.
        url = NetworkUtil.addQuery(url);
        String data = "";
        String method = "get";
        // GET requests send no body, so an empty string is passed into the header computation.
        Map<String, String> head = NetworkUtil.initHeader(url, method, data);
        String body = null;
        try {
            body = getHttpOperater().get(url, head);
        }catch (IOException e) {
            body = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // The result depends on the response body; FusionLogic checks getCode against CODE_SUCCESS
        // before using or caching it.
        return (TimestampAddrTotalInfo) fromJson(body, TimestampAddrTotalInfo.class);
    }

    public TimestampWeatherInfo getNetWeatherInfo(Location location) {
        String url;
        // Same parameters as the address lookup without a key; location must be non-null, which
        // the FusionLogic callers check first.
        url = Uri.parse(FirstPageConstants.LocationServer.SEARCH_WEATHER_INFO).buildUpon()
                .appendQueryParameter("lon", "" + location.getLongitude())
                .appendQueryParameter("lat", "" + location.getLatitude())
                .appendQueryParameter("coordType", "" + location.getLocationType())
                .build().toString();
        url = NetworkUtil.addQuery(url);
        String data = "";
        String method = "get";
        Map<String, String> head = NetworkUtil.initHeader(url, method, data);
        String body = null;
        try{
            body = getHttpOperater().get(url, head);
        } catch (IOException e) {
            body = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return (TimestampWeatherInfo) fromJson(body, TimestampWeatherInfo.class);
    }

    public String getTimestamp() {
        // Returns the string stored by addTimestamp under the fixed timestamp key.
        return CacheDao.getInstance().queryCache(CacheEnum.TIMESTAMP.getPrefix());
    }
}
