/*
 * Loads discovery pages either for one channel id or for the recommendations list, paging by
 * lastId, and falls back to a local cache. Each doLoad method calls its private fetcher and stores
 * the result only when lastId is 0. When that first-page request returns null, the method reads
 * the same cache key back. A null result for a later page stays null.
 */
package com.dalmelia.firstpage.modules.homepage.repository;

import android.net.Uri;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.dalmelia.firstpage.modules.homepage.domain.net.discovers.FPDiscoveryInfo;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

public class HPDiscoverysRepository extends HPBaseRespository {

    /**
     * Prefix of the per-channel cache key. The channel id is appended, so channel 7 is stored
     * under this string followed by 7.
     */
    private static final String DISCOVERYS_NORM_INFO_CACHE = "discoverys_norm_channel_info";
    private static final String DISCOVERYS_RECS_INFO_CACHE = "discoverys_recs_channel_info";

    private FPDiscoveryInfo getChannelInfoList(int id, int lastId) {
        /* 1,获取频道信息 */
        if (id == 0) {
            // Channel id 0 skips the request and yields null, which doLoadNormChannelInfo then
            // answers from cache when lastId is 0.
            return null;
        }
        // The id becomes a path segment ending in a slash, and lastId is always sent as a query
        // parameter, even when it is 0.
        String channelUrl = Uri.parse(FirstPageConstants.Firstpage.GET_IN_CHANNEL_LIST + id + "/").buildUpon().
                appendQueryParameter("lastId", String.valueOf(lastId))
                .build().toString();
        return parseJsonFromNet(channelUrl, "get", "", FPDiscoveryInfo.class);
    }

    private FPDiscoveryInfo getRecommendsList(int lastId) {
        String recUrl = Uri.parse(FirstPageConstants.Firstpage.GET_RECOMMENDS_LIST).buildUpon().appendQueryParameter("lastId",
                String.valueOf(lastId)).build().toString();
        return parseJsonFromNet(recUrl, "get", "",
                FPDiscoveryInfo.class);
    }

    // ================== save cache and get data ================ //
    @NonNull
    public FPDiscoveryInfo doLoadNormChannelInfo(int channelId, int lastId) {
        // Only the first page (lastId 0) is cached, one entry per channel id. A null result on the
        // first page returns that cached first page.
        FPDiscoveryInfo channelInfo = getChannelInfoList(channelId, lastId);

        if (channelInfo != null) {
            if (lastId == 0) {
                CacheProvider.put(DISCOVERYS_NORM_INFO_CACHE + channelId, channelInfo);
            }
        } else if (lastId == 0) {
            channelInfo = getNormChannelByCache(channelId);
        }
        return channelInfo;
    }

    /**
     * Recommendations use one cache key in total, not one key per channel.
     */
    public FPDiscoveryInfo doLoadRecsChannelInfo(int lastId) {
        FPDiscoveryInfo recsInfo = getRecommendsList(lastId);

        if (recsInfo != null) {
            // Only a non-empty first page gets a follow entry with id -2 inserted at index 0
            // before caching. The cached copy already holds that entry, so the cache fallback
            // below does not add it again. An empty first page is returned but not cached.
            if (lastId == 0 && !Format.isEmpty(recsInfo.getChannels())) {
                recsInfo.getChannels().add(0, new Channel(-2, UIUtils.getString(R.string.btn_do_follow), -2));
                CacheProvider.put(DISCOVERYS_RECS_INFO_CACHE, recsInfo);
            }
        } else if (lastId == 0) {
            recsInfo = getRecsChannelByCache();
        }
        return recsInfo;
    }

    public FPDiscoveryInfo getNormChannelByCache(int channelId) {
        return CacheProvider.get(DISCOVERYS_NORM_INFO_CACHE + channelId, FPDiscoveryInfo.class);
    }

    public FPDiscoveryInfo getRecsChannelByCache() {
        return CacheProvider.get(DISCOVERYS_RECS_INFO_CACHE, FPDiscoveryInfo.class);
    }
}
