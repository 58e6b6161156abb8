package com.belnelix.modulebase.data;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

/**
 * HTTP response cache of the module, in the app's cache folder.
 */
public class CacheManager {

    /**
     * 缓存大小 10M
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private static Cache sHttpCache;

    public static void init(Context context) {
        if (sHttpCache == null) {
            sHttpCache = new Cache(new File(context.getCacheDir(), "http_cache"), HTTP_CACHE_SIZE);
        }
    }

    public static Cache getHttpCache() {
        return sHttpCache;
    }
}
