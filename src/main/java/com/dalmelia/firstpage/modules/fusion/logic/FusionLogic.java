/*
 * Business layer for the fusion screens that sits on one repository and decides between cached and
 * network data. Address and weather lookups first try the cached copy, which counts as missing
 * once its expiry time is reached. If that fails, they call the network. A successful network
 * result is stamped to expire one hour later and then stored. Address results also get province,
 * city-district and street rows put in front of the point list before they are cached. The
 * remaining methods pass through to the repository to store, read or delete drafts (Page),
 * location and timestamp, and to post a page as a new work.
 */
package com.dalmelia.firstpage.modules.fusion.logic;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.logic.BaseLogic;
import com.dalmelia.firstpage.domain.Location;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddrTotalInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampAddressInfo;
import com.dalmelia.firstpage.modules.fusion.domain.timestamp.TimestampWeatherInfo;
import com.dalmelia.firstpage.modules.fusion.repository.FusionRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:  业务+数据处理
 */
public class FusionLogic extends BaseLogic {
    /**
     * One hour in milliseconds (1000 × 60 × 60 = 3,600,000), added to the current time to form the
     * expiry stamp of cached address and weather data.
     */
    private static final long EXPIRE = 1000 * 60 * 60;
    private FusionRepository repository;

    public FusionLogic() {
        repository = new FusionRepository();
    }

    /**
     * 在地址列表最上面加入以下信息,之后是原有的地址列表:
     * 1、当前省信息
     * 2、当前市区信息
     * 3、当前街道信息
     */
    private TimestampAddrTotalInfo addTopData(TimestampAddrTotalInfo addrInfo){
        // Changes nothing unless there is geo data and at least one point, so null input or an
        // empty list comes back unchanged.
        if(addrInfo != null && addrInfo.getGeoData() != null && addrInfo.getPois() != null && !addrInfo.getPois().isEmpty()){
            List<TimestampAddressInfo> pois = new ArrayList<>();
            TimestampAddressInfo topPoi = new TimestampAddressInfo();
            // The province row is added even when the province is empty, whereas the city and
            // street rows below are skipped when their values are empty.
            topPoi.setName(addrInfo.getGeoData().getProvince());
            pois.add(topPoi);
            if(!TextUtils.isEmpty(addrInfo.getGeoData().getCity())){
                topPoi= new TimestampAddressInfo();
                // City and district are joined without a separator, for example city "A" and
                // district "B" give the row "AB".
                String cityAndDistrict = addrInfo.getGeoData().getCity() + addrInfo.getGeoData().getDistrict();
                topPoi.setName(cityAndDistrict);
                pois.add(topPoi);
            }
            if(!TextUtils.isEmpty(addrInfo.getGeoData().getStreet())){
                topPoi= new TimestampAddressInfo();
                topPoi.setName(addrInfo.getGeoData().getStreet());
                pois.add(topPoi);
            }
            // The original points follow the top rows, so with all three geo fields present and 5
            // points the new list has 8 entries.
            pois.addAll(addrInfo.getPois());
            addrInfo.setPois(pois);
        }
        return addrInfo;
    }

    public void addLocalAddressInfo(TimestampAddrTotalInfo addrInfo) {
        // The expiry is set just before storing, so each cached copy stays valid for one hour from
        // the moment it is saved.
        addrInfo.setExpire(System.currentTimeMillis() + EXPIRE);
        repository.addLocalAddressInfo(addrInfo);
    }

    public void addLocalMoment(Page page) {
        repository.addLocalMoment(page);
    }

    public void addLocalWeatherInfo(TimestampWeatherInfo info) {
        info.setExpire(System.currentTimeMillis() + EXPIRE);
        repository.addLocalWeatherInfo(info);
    }

    public void addLocation(Location info) {
        repository.addLocation(info);
    }

    public void addTimestamp(String timestamp) {
        repository.addTimestamp(timestamp);
    }

    public WorkInfo createFusionWork(Page page) {
        // The timeline id is read from the page itself.
        return repository.createFusionWork(page.getTimelineID(), page);
    }

    public void deleteLocalMoment(String localDataID) {
        repository.deleteLocalMoment(localDataID);
    }

    public void deleteLocation() {
        repository.deleteLocation();
    }

    public void deleteTimestamp() {
        repository.deleteTimestamp();
    }

    public TimestampAddrTotalInfo getAddressInfo(Location location) {
        // Cache first: the network is queried only when no unexpired address is stored.
        TimestampAddrTotalInfo info = getLocalAddressInfo();
        if (info == null) {
            info = getNetAddressInfo(location);
        }
        return info;
    }

    public TimestampAddrTotalInfo getLocalAddressInfo() {
        TimestampAddrTotalInfo info = repository.getLocalAddressInfo();
        if (info != null) {
            long curtime = System.currentTimeMillis();
            // Expiry equal to now already counts as stale: stored at t=0 with expire 3,600,000, a
            // read at exactly 3,600,000 returns null.
            if (info.getExpire() <= curtime) {
                info = null;
            }
        }
        return info;
    }

    public Page getLocalMoment(String localDataID) {
        return repository.getLocalMoment(localDataID);
    }

    public List<Page> getLocalMomentList(int timelineId) {
        List<Page> list = repository.getLocalAllMoment();
        // Returns null when nothing is stored at all, but an empty list when entries exist and
        // none match.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<Page> ret = new ArrayList<Page>();
        // 倒序遍历
        for (int i = list.size() - 1; i >= 0; i--) {
            Page info = list.get(i);
            if (info.isLocal() && timelineId == info.getTimelineID()) {
                ret.add(info);
            }
        }
        return ret;
    }

    public TimestampWeatherInfo getLocalWeatherInfo() {
        TimestampWeatherInfo info = repository.getLocalWeatherInfo();
        if (info != null) {
            long curtime = System.currentTimeMillis();
            if (info.getExpire() <= curtime) {
                info = null;
            }
        }
        return info;
    }

    public Location getLocation() {
        return repository.getLocation();
    }

    public TimestampAddrTotalInfo getNetAddressInfo(Location location) {
        TimestampAddrTotalInfo info = null;
        if (location != null) {
            // An empty key makes the repository build the request without a key parameter.
            String key = "";
            info = repository.getNetAddressInfo(key, location);
            // Top rows are added before the code is checked, and addTopData does not alter the
            // code.
            info = addTopData(info);
            // On failure the cached address is returned instead, which is null if it is absent or
            // expired.
            if (info != null && info.getCode() == BaseDomain.CODE_SUCCESS) {
                addLocalAddressInfo(info);
            } else {
                // 获取网络信息失败 获取本地信息补充
                info = getLocalAddressInfo();
            }
        } else {
            info = getLocalAddressInfo();
        }
        return info;
    }

    public TimestampWeatherInfo getNetWeatherInfo(Location location) {
        TimestampWeatherInfo info = null;
        if (location != null) {
            info = repository.getNetWeatherInfo(location);
            if (info != null && info.getCode() == BaseDomain.CODE_SUCCESS) {
                addLocalWeatherInfo(info);
            } else {
                // Failed weather lookups yield null, with no fallback to the cache, unlike the
                // address path.
                info = null;
            }
        }
        return info;
    }

    public String getTimestamp() {
        return repository.getTimestamp();
    }

    public TimestampWeatherInfo getWeatherInfo(Location location) {
        TimestampWeatherInfo info = getLocalWeatherInfo();
        if (info == null) {
            info = getNetWeatherInfo(location);
        }
        return info;
    }

    /**
     * Only a search with an empty key is cached, with top rows, replacing the single address entry
     * read by getLocalAddressInfo; the returned list has no top rows. Null is returned on failure.
     */
    public List<TimestampAddressInfo> searchAddress(String key, Location location) {
        List<TimestampAddressInfo> list = null;
        TimestampAddrTotalInfo info = repository.getNetAddressInfo(key, location);
        if (info != null && info.getCode() == BaseDomain.CODE_SUCCESS) {
            list = info.getPois();
            if (TextUtils.isEmpty(key)) {
                // addTopData replaces the point list on info, so the cached copy has the top rows
                // while the list captured above does not.
                addLocalAddressInfo(addTopData(info));
            }
        }
        return list;
    }

    /**
     * Same as the one-argument version, except the result is cached only when keep is true.
     */
    public TimestampWeatherInfo getNetWeatherInfo(Location location, boolean keep) {
        TimestampWeatherInfo info = null;
        if (location != null) {
            info = repository.getNetWeatherInfo(location);
            if (info != null && info.getCode() == BaseDomain.CODE_SUCCESS) {
                if (keep) {
                    addLocalWeatherInfo(info);
                }
            } else {
                info = null;
            }
        }
        return info;
    }

    /**
     * Caching is optional here, but a failed lookup still falls back to the cached address.
     */
    public TimestampAddrTotalInfo getNetAddressInfo(Location location, boolean keep) {
        TimestampAddrTotalInfo info = null;
        if (location != null) {
            info = repository.getNetAddressInfo("", location);
            info = addTopData(info);
            if (info != null && info.getCode() == BaseDomain.CODE_SUCCESS) {
                if (keep) {
                    addLocalAddressInfo(info);
                }
            } else {
                // 获取网络信息失败 获取本地信息补充
                info = getLocalAddressInfo();
            }
        } else {
            info = getLocalAddressInfo();
        }
        return info;
    }
}
