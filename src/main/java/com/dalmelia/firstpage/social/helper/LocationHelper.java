/*
 * Tracks the device location through one lazily created shared instance. Building it registers a
 * listener with the system LocationManager, using the best enabled provider for low accuracy and
 * low power, or else the first enabled of GPS, network and passive. Each fix the listener receives
 * is stored in a static last location and passed on, with provider changes, to one optional
 * callback. getLastLocation returns that stored fix or falls back to the providers' last known
 * fixes. unregister stops the updates and drops the shared instance, so the next getInstance
 * registers again.
 */
package com.dalmelia.firstpage.social.helper;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 定位辅助类，获取经纬度
 * 1. 单例模式
 * 2. 位置改变的监听者
 * 3. 注册、解注册
 * 4. Enablde的位置提供者
 */
public class LocationHelper {

    /**
     * Static, so it outlives unregister: a later instance still returns the old fix from
     * getLastLocation until a new one arrives.
     */
    private static Location mLastLocation;
    private static LocationHelper mLocationHelper;
    private Criteria mCriteria;
    private LocationListener mLocationListener;
    private LocationManager mLocationManager;
    private OnLocationChangedListener mOnLocationChangedListener;

    public LocationHelper() {
        init();
    }

    /**
     * Lazy creation without locking; the first call also registers for updates through the
     * constructor.
     */
    public static LocationHelper getInstance() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper();
        }
        return mLocationHelper;
    }

    private void init() {
        register();
    }

    /**
     * 获得三种当前用户地理位置Provider中最优的一个
     */
    private void initCriteria() {
        mCriteria = new Criteria();

        mCriteria.setAccuracy(Criteria.ACCURACY_LOW);

        mCriteria.setAltitudeRequired(false);
        mCriteria.setBearingRequired(false);

        // Allowing cost widens and requiring speed narrows which providers getBestProvider can
        // pick. If none fits and is enabled, register falls back to getEnabledProvider.
        mCriteria.setCostAllowed(true);
        mCriteria.setPowerRequirement(Criteria.POWER_LOW);
        mCriteria.setSpeedRequired(true);
        mCriteria.setSpeedAccuracy(Criteria.ACCURACY_LOW);
    }

    private void initLocationListener() {
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Stored even when null, which makes the next getLastLocation query the providers'
                // last known fixes again.
                mLastLocation = location;
                if (location != null) {
                    LogUtil.i("file_location:" + location.toString());
                }
                // Only one outside listener is kept, and each event is forwarded to it after
                // logging.
                if (mOnLocationChangedListener != null)
                    mOnLocationChangedListener.onLocationChanged(location);
            }

            @Override
            public void onProviderDisabled(String provider) {

                LogUtil.i("----onProviderDisabled-----provider:" + provider);

                if (mOnLocationChangedListener != null) {
                    mOnLocationChangedListener.onProviderDisabled(provider);
                }
            }

            @Override
            public void onProviderEnabled(String provider) {

                LogUtil.i("----onProviderEnabled-----provider:" + provider);

                if (mOnLocationChangedListener != null) {
                    mOnLocationChangedListener.onProviderEnabled(provider);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

                LogUtil.i("----onStatusChanged-----provider:" + provider + ",status:" + status);

                if (mOnLocationChangedListener != null) {
                    mOnLocationChangedListener.onStatusChanged(provider, status, extras);
                }
            }
        };
    }


    public Location getLastLocation() {

        // The three checks run in the order GPS, network, passive and stop at the first provider
        // with a known fix. The result is cached in the static field, so later calls skip the
        // queries until a null fix is stored.
        if (mLastLocation == null) {
            mLastLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (mLastLocation == null) {
            mLastLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (mLastLocation == null) {
            mLastLocation = mLocationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        if (mLastLocation != null) {
            LogUtil.i("----mLastLocation----lat-" + mLastLocation.getLatitude() + ",lon-" + mLastLocation.getLongitude());
        }
        return mLastLocation;
    }

    public void register() {

        mLocationManager = (LocationManager) UIUtils.getContext().getSystemService(Context.LOCATION_SERVICE);

        initCriteria();
        initLocationListener();

        // The true flag limits the choice to enabled providers; the isEmpty check below also
        // guards an empty or null name.
        String bestProvider = mLocationManager.getBestProvider(mCriteria, true);

        boolean enabled = !TextUtils.isEmpty(bestProvider) && mLocationManager.isProviderEnabled(bestProvider);

        if (enabled) {

            // Updates come at most every 30000 ms and only after a move of at least 50 metres; the
            // fallback below uses the same limits.
            mLocationManager.requestLocationUpdates(bestProvider, 30000, 50, mLocationListener);

        } else {

            String enabledProvider = getEnabledProvider(mLocationManager);

            if (enabledProvider != null) {

                mLocationManager.requestLocationUpdates(enabledProvider, 30000, 50, mLocationListener);

            } else {

                // With no provider enabled, nothing is registered and the user is told to turn on
                // location services. The instance still exists, so getInstance will not try again
                // until unregister runs.
                LogUtil.i("定位功能未打开,请去设置-定位服务-打开定位服务");
                UIUtils.showToastSafe("定位功能未打开,请去设置-定位服务-打开定位服务");
            }
        }
    }

    public void setOnDataProcessedListener(OnLocationChangedListener onLocationChangedListener) {
        // A null argument is ignored, so the current callback cannot be cleared this way.
        if (onLocationChangedListener != null) {
            mOnLocationChangedListener = onLocationChangedListener;
        }
    }

    /**
     * Updates are removed before the shared instance is dropped, so the old listener stops
     * receiving fixes before a new instance registers its own.
     */
    public void unregister() {
        if (mLocationListener != null)
            mLocationManager.removeUpdates(mLocationListener);
        mLocationHelper = null;
    }

    /**
     * 获得开启状态的定位的提供者
     * 功能：由gps、网络、被动三种提供者中按顺序选择一个可用的
     *
     * @param locationManager 定位管理器
     * @return enableProvider
     */
    private String getEnabledProvider(LocationManager locationManager) {

        // Returns null when the manager is null or none of the three providers is enabled.
        String enableProvider = null;

        if (locationManager != null) {

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                enableProvider = LocationManager.GPS_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                enableProvider = LocationManager.NETWORK_PROVIDER;

            } else if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {

                enableProvider = LocationManager.PASSIVE_PROVIDER;
            }
        }
        return enableProvider;
    }


    /**
     * Mirrors the four LocationListener callbacks so a caller can receive them through this
     * helper.
     */
    public interface OnLocationChangedListener {

        void onLocationChanged(Location location);

        void onProviderDisabled(String provider);

        void onProviderEnabled(String provider);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

}
