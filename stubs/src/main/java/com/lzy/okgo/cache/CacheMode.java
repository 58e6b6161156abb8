// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.cache.CacheMode).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network only; nothing is read from or written to the cache. */
    NO_CACHE,
    /** The cached body (if any) is delivered first, then the network body, which also refreshes the cache. */
    FIRST_CACHE_THEN_REQUEST
}
