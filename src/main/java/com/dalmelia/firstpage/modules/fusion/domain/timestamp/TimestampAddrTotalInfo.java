/*
 * Serializable holder for geo data, a list of points of interest and an expiry value. It can be
 * built empty and filled through setters, or built from geo data and the list together.
 */
package com.dalmelia.firstpage.modules.fusion.domain.timestamp;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import com.dalmelia.firstpage.base.domain.common.LocationInfo;

import java.io.Serializable;
import java.util.List;

public class TimestampAddrTotalInfo extends BaseDomain implements Serializable {
    private LocationInfo GeoData;
    private List<TimestampAddressInfo> Pois;
    /**
     * Not set by the two-argument constructor, so it stays 0 until setExpire is called.
     */
    private long expire;

    public TimestampAddrTotalInfo() {
    }

    public long getExpire() {
        return expire;
    }

    public LocationInfo getGeoData() {
        return GeoData;
    }

    public List<TimestampAddressInfo> getPois() {
        return Pois;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setGeoData(LocationInfo geoData) {
        GeoData = geoData;
    }

    public void setPois(List<TimestampAddressInfo> pois) {
        Pois = pois;
    }

    public TimestampAddrTotalInfo(LocationInfo geoData, List<TimestampAddressInfo> pois) {
        GeoData = geoData;
        Pois = pois;
    }


    /**
     * The text includes the geo data and the list but not expire.
     */
    @Override
    public String toString() {
        return "TimestampAddrTotalInfo{" +
                "GeoData=" + GeoData +
                ", Pois=" + Pois +
                '}';
    }
}
