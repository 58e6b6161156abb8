/*
 * Keeps timestamp style templates in CacheDao, each keyed by the TIMESTAMP_TEMPLATE prefix plus
 * its id and tagged with that enum's type. The type tag lets clearAllTimestamp and
 * getTimestampStyleList act on the whole group. readInnerTemp seeds the group once from an asset
 * folder.
 */
package com.dalmelia.firstpage.cache.impl;

import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Timestamp;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 时间戳缓存
 * 首次运行时从assets读取内置时间戳并保存数据库
 */
public class TimestampCache {
    public static final String ASSETS_FILE = "assets_";
    public static final String path = "timestamp_effect_partten";

    private CacheDao mCacheDao;

    public TimestampCache() {
        mCacheDao = CacheDao.getInstance();
    }

    public void addTimestamp(Timestamp timestamp) {
        mCacheDao.addDataCache(CommonEnum.DataEnum.TIMESTAMP_TEMPLATE.getPrefix() + timestamp.getId(), timestamp, CommonEnum.DataEnum.TIMESTAMP_TEMPLATE.getType());
    }

    public void clearAllTimestamp() {
        mCacheDao.deleteCacheByType(CommonEnum.DataEnum.TIMESTAMP_TEMPLATE.getType());
    }

    public void readInnerTemp() throws IOException {
        // After the flag is stored as true, later calls return at once. The flag is set only after
        // at least one asset entry was stored, so an empty folder is scanned again on the next
        // call.
        if (SPCacheUtil.getBoolean("read_inner_timestamp_flag", false)) {
            return;
        }
        String[] fillArrays = UIUtils.getContext().getAssets().list(path);
        if (fillArrays.length > 0) {
            // Existing templates are removed first, so the asset entries replace any earlier set
            // rather than join it.
            clearAllTimestamp();
            for (String fileName : fillArrays) {
                Timestamp timestamp = new Timestamp();
                timestamp.setId(fileName);
                // For an asset entry named s1 this gives
                // assets_timestamp_effect_partten/s1/cover.png, joined with the platform
                // separator.
                timestamp.setImagePath(ASSETS_FILE + path + File.separator + fileName + File.separator + "cover.png");
                addTimestamp(timestamp);
            }
            SPCacheUtil.putBoolean("read_inner_timestamp_flag", true);
        }
    }

    public List<Timestamp> getTimestampStyleList() {
        return mCacheDao.getDataCacheByType(CommonEnum.DataEnum.TIMESTAMP_TEMPLATE.getType(), Timestamp.class);
    }

}
