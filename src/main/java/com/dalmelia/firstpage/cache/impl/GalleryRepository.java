/*
 * Stores and reads a map from each scanned gallery folder to its picture count, saved under one
 * fixed cache key. The key comes from DataCacheKeyEnum and goes through the shared CacheDao
 * instance. A generic Type is passed so the stored map can be rebuilt with its key and value
 * types.
 */
package com.dalmelia.firstpage.cache.impl;

import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GalleryRepository {

    //==============相册缓存
    private CacheDao mCacheDao;

    public GalleryRepository() {
        mCacheDao = CacheDao.getInstance();
    }

    /**
     * Returns the cached map, or a new empty map (initial capacity 20) when nothing is cached, so
     * callers never get null.
     */
    public HashMap<String/*文件夹*/, Integer/*图片数量*/> getGalleryScanDirCache() {
        Type type = new TypeToken<HashMap<String/*文件夹*/, Integer/*图片数量*/>>() {
        }.getType();
        Object cache = mCacheDao.getListDataCache(DataCacheKeyEnum.gallery_scan_dir_cache.getKey(), type);
        return cache != null ? (HashMap<String/*文件夹*/, Integer/*图片数量*/>) cache : new HashMap<String/*文件夹*/, Integer/*图片数量*/>(20);
    }

    public void saveGalleryScanDirCache(Map<String/*文件夹*/, Integer/*图片数量*/> scanDir) {
        // A null or empty map returns without writing, so any map already in the cache stays.
        if (scanDir == null || scanDir.size() == 0) return;
        mCacheDao.addDataCache(DataCacheKeyEnum.gallery_scan_dir_cache.getKey(), scanDir);
    }

}
