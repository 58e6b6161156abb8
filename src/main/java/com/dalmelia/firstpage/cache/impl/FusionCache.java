/*
 * Keeps fusion data in local caches: an upload timestamp string, address and weather results
 * stored as JSON, one Page per local page id, and the last location as JSON. Some entries go
 * through the UserCacheDao instance in mCacheDao and others through the CacheDao singleton,
 * depending on the method. getAddressInfo and getWeatherInfo read through the cache. They return a
 * stored result when there is one, and otherwise ask LocationRepository and store any non-null
 * answer as JSON, so later calls skip the lookup. Moment reads and deletes do nothing when
 * UserInfoRepository reports user id 0.
 */
package com.dalmelia.firstpage.cache.impl;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.LocationRepository;
import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.cache.db.impl.KeyGenerator;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.domain.Location;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddrTotalInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddressInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 融合数据存储
 */
public class FusionCache {
    /**
     * Serves the timestamp and moment entries and the getLocation read. Address, weather, and the
     * location write and delete go through CacheDao.getInstance() instead.
     */
    private UserCacheDao mCacheDao;

    public FusionCache() {
        mCacheDao = UserCacheDao.getInstance();
    }

    /**
     * 添加上传时间戳信息
     *
     * @param bean 上传时间戳信息
     */
    public void addTimestamp(String bean) {
        mCacheDao.addDataCache(DataCacheKeyEnum.fusion_timestamp_tag.getKey(), bean);
    }

    /**
     * 获取时间戳
     *
     * @return 时间戳信息
     */
    public String getTimestamp() {
        String findCache = mCacheDao.queryCache(DataCacheKeyEnum.fusion_timestamp_tag.getKey());
        // A null or empty cache value becomes "", so callers never receive null here.
        return TextUtils.isEmpty(findCache) ? "" : findCache;
    }

    /**
     * 清楚缓存
     */
    public void deleteTimestamp() {
        mCacheDao.deleteCache(DataCacheKeyEnum.fusion_timestamp_tag.getKey());
    }

    /**
     * 添加本地地址信息
     *
     * @param bean
     */
    public void addLocalAddressInfo(String bean) {
        // Writes the JSON text under one fixed key and replaces any earlier entry;
        // getLocalAddressInfo later reads it back as a TimestampAddrTotalInfo.
        CacheDao.getInstance().updataOrAddCache(DataCacheKeyEnum.fusion_address_tag.getKey(), bean);
    }

    public TimestampAddrTotalInfo getLocalAddressInfo() {
        TimestampAddrTotalInfo addressInfo = null;
        Object result = CacheDao.getInstance()
                .getObjectDataCache(DataCacheKeyEnum.fusion_address_tag.getKey(), TimestampAddrTotalInfo.class);
        // A missing entry, or one that did not come back as a TimestampAddrTotalInfo, gives null.
        // getLocalWeatherInfo follows the same rule for TimestampWeatherInfo.
        if (result != null && result instanceof TimestampAddrTotalInfo) {
            addressInfo = (TimestampAddrTotalInfo) result;
        }
        return addressInfo;
    }

    /**
     * 添加天气数据
     * @param bean
     */
    public void addLocalWeatherInfo(String bean) {
        CacheDao.getInstance().updataOrAddCache(DataCacheKeyEnum.fusion_weather_tag.getKey(), bean);
    }

    public TimestampWeatherInfo getLocalWeatherInfo() {
        TimestampWeatherInfo addressInfo = null;
        Object result = CacheDao.getInstance()
                .getObjectDataCache(DataCacheKeyEnum.fusion_weather_tag.getKey(), TimestampWeatherInfo.class);
        if (result != null && result instanceof TimestampWeatherInfo) {
            addressInfo = (TimestampWeatherInfo) result;
        }
        return addressInfo;
    }

    /**
     * 获取本地摘要融合数据
     */
    public Page getMoment(String localPageID) {
        // User id 0 returns null without reading the cache; deleteMoment skips its delete under
        // the same condition.
        if (UserInfoRepository.getUserId() == 0) {
            return null;
        }
        Page page = null;
        // KeyGenerator joins the fusion_moment_tag key with localPageID, so each local page keeps
        // its own cached Page.
        Object result = mCacheDao.getObjectDataCache(KeyGenerator.getKey(DataCacheKeyEnum.fusion_moment_tag.getKey(),localPageID), Page.class);
        if (result != null && result instanceof Page) {
            page = (Page) result;
        }
        return page;
    }

    public void deleteMoment(String localPageID) {
        if (UserInfoRepository.getUserId() != 0) {
            mCacheDao.deleteCache(KeyGenerator.getKey(DataCacheKeyEnum.fusion_moment_tag.getKey(),localPageID));
        }
    }

    /**
     * 添加经纬度信息
     *
     * @param location 经纬度信息
     */
    public void addLocation(String location) {
         CacheDao.getInstance().updataOrAddCache(DataCacheKeyEnum.location_tag.getKey(),location);
    }

    /**
     * 获取经纬度信息
     *
     * @return 经纬度信息
     */
    public String getLocation() {
        String cache = mCacheDao.queryCache(DataCacheKeyEnum.location_tag.getKey());
        return TextUtils.isEmpty(cache) ? "" : cache;
    }

    public Location getLastLocation() {
        String cache = getLocation();
        if (!TextUtils.isEmpty(cache)) {
            // Parses the stored JSON text into a Location; an empty cache returns null without
            // parsing.
            return new Gson().fromJson(cache, Location.class);
        }
        return null;
    }

    /**
     * 清除经纬度
     */
    public void deleteLocation() {
        CacheDao.getInstance().deleteCache(DataCacheKeyEnum.location_tag.getKey());
    }

    public TimestampAddrTotalInfo getAddressInfo(Location location) {
        TimestampAddrTotalInfo finalInfo = null;
        if (location != null) {
            TimestampAddrTotalInfo localInfo = getLocalAddressInfo();
            // A cached entry counts only if it has geo data and at least one POI; otherwise it is
            // treated as absent. A usable entry is returned whatever location is passed in.
            if (localInfo == null || localInfo.getGeoData() == null || localInfo.getPois() == null || localInfo.getPois().isEmpty()) {
                //本地没有地址信息，开始联网获取
                LocationRepository repository = new LocationRepository();
                finalInfo = repository.searchLocation(location);
                // A null lookup is returned as is and nothing is cached, so the next call asks
                // again. A non-null result gets its header entries before caching, so the stored
                // JSON already holds them and a cache hit skips addTopData.
                if (finalInfo != null) {
                    //创建头部
                    finalInfo = addTopData(finalInfo);
                    //添加缓存
                    addLocalAddressInfo(new Gson().toJson(finalInfo));
                }
            }else{
                finalInfo = localInfo;
            }
        }
        return finalInfo;
    }

    /**
     * Prepends name-only entries to the POI list and returns the same object; incomplete input
     * comes back unchanged. The province entry is always added, even when province is empty. City
     * plus district follows only when city is non-empty, and street only when street is non-empty.
     * Example: province A, city B, district C, an empty street and two POIs give A, BC, then the
     * two POIs.
     */
    private TimestampAddrTotalInfo addTopData(TimestampAddrTotalInfo addressInfo) {
        if (addressInfo != null && addressInfo.getGeoData() != null && addressInfo.getPois() != null && !addressInfo.getPois().isEmpty()) {
            List<TimestampAddressInfo> topAddresses = new ArrayList<>();
            TimestampAddressInfo topAddressInfo = new TimestampAddressInfo();
            topAddressInfo.setName(addressInfo.getGeoData().getProvince());//省
            topAddresses.add(topAddressInfo);
            topAddressInfo = new TimestampAddressInfo();
            if (!TextUtils.isEmpty(addressInfo.getGeoData().getCity())) {
                topAddressInfo.setName(addressInfo.getGeoData().getCity() + addressInfo.getGeoData().getDistrict());
                topAddresses.add(topAddressInfo);
            }
            if (!TextUtils.isEmpty(addressInfo.getGeoData().getStreet())) {
                topAddressInfo = new TimestampAddressInfo();
                topAddressInfo.setName(addressInfo.getGeoData().getStreet());
                topAddresses.add(topAddressInfo);
            }
            topAddresses.addAll(addressInfo.getPois());
            addressInfo.setPois(topAddresses);
        }
        return addressInfo;
    }

    public TimestampWeatherInfo getWeatherInfo(Location location) {
        TimestampWeatherInfo weatherInfo = null;
        if (location != null) {
            weatherInfo = getLocalWeatherInfo();
            // Any stored weather entry is reused whatever the location. LocationRepository is
            // asked only when nothing is stored, and only a non-null answer is cached.
            if (weatherInfo == null) {
                LocationRepository repository = new LocationRepository();
                weatherInfo = repository.searchWeather(location);
                if (weatherInfo != null) {
                    addLocalWeatherInfo(new Gson().toJson(weatherInfo));
                }
            }
        }
        return weatherInfo;
    }
}
