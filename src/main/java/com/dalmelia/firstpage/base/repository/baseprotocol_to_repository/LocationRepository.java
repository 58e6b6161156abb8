/*
 * Sends a location's coordinates to the location server, once for address data and once for
 * weather. Both requests are GETs with the coordinates as query parameters. Both responses go
 * through fromJson, which unwraps "data" into the target type and copies the envelope's code and
 * message onto it.
 */
package com.dalmelia.firstpage.base.repository.baseprotocol_to_repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.Location;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddrTotalInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.Map;

/**
 * 将一个坐标点转换为地理位置信息
 */
public class LocationRepository extends BaseRepository {

    public TimestampAddrTotalInfo searchLocation(Location location) {
        String uri = FirstPageConstants.LocationServer.SEARCH_ADDRESS_INFO;

        // The coordinates are turned into text by string concatenation, so a longitude of 116.4 is
        // sent as "116.4"; coordType is sent only for the address lookup.
        uri = Uri.parse(uri).buildUpon()
                .appendQueryParameter("lon", location.getLongitude() + "")
                .appendQueryParameter("lat", location.getLatitude() + "")
                .appendQueryParameter("coordType", location.getLocationType() + "")
                .build().toString();

        String url = NetworkUtil.addQuery(uri);
        Map<String, String> header = NetworkUtil.initHeader(url, GET, "");
        String response;
        try {
            response = getHttpOperater().get(url, header);
        } catch (IOException e) {
            response = packException(e);
        }

        // After a network failure, the body has no "data", so this returns a default
        // TimestampAddrTotalInfo with code 999 rather than null.
        return (TimestampAddrTotalInfo) fromJson(response, TimestampAddrTotalInfo.class);
    }

    /**
     * 添加获取天气的请求
     *
     * @param location 通过定位获取到的位置信息
     */
    public TimestampWeatherInfo searchWeather(Location location) {
        String uri = FirstPageConstants.LocationServer.SEARCH_WEATHER_INFO;

        // The weather request sends only longitude and latitude, with no coordinate type.
        uri = Uri.parse(uri).buildUpon()
                .appendQueryParameter("lon", location.getLongitude() + "")
                .appendQueryParameter("lat", location.getLatitude() + "")
                .build().toString();

        String url = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(url, GET, "");

        String response;

        try {
            response = getHttpOperater().get(url, headers);
        } catch (IOException e) {
            response = packException(e);
        }

        // The cast is to TimestampWeatherInfo; a null from fromJson is passed straight to the
        // caller.
        return (TimestampWeatherInfo) fromJson(response, TimestampWeatherInfo.class);
    }
}
