/*
 * Builds GET URLs for template and user keyword searches by adding a "key" query parameter to
 * configured endpoints, then parses the responses with the inherited parseSampFromNet. Hot search
 * words are read from CacheProvider first and fetched with parseJsonFromNet only when the cache
 * returns null.
 */
package com.dalmelia.firstpage.modules.search.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.search.domain.HotSearchModel;
import com.dalmelia.firstpage.modules.search.domain.TemplateResultInfo;
import com.dalmelia.firstpage.modules.search.domain.UserResultInfo;

public class SearchRepository extends CommonBaseRepository {

    /**
     * Cache key under which hot words are stored and looked up.
     */
    private static final String HOT_WORDS_KEY = "hot_words_key";

    /**
     * 根据关键字搜索模板
     * @param keyword 关键字
     */
    public TemplateResultInfo doSearchTemplate(String keyword) {
        // appendQueryParameter encodes the keyword, so spaces and non-ASCII text are safe to put
        // in the URL.
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.SEARCH_TEMPLATE)
                .buildUpon()
                .appendQueryParameter("key", keyword);

        String url = builder.build().toString();
        TemplateResultInfo templateResultInfo = parseSampFromNet(url, "get", "", TemplateResultInfo.class);
        return templateResultInfo;
    }

    /**
     * 根据关键字搜索用户
     * @param keyword 关键字
     */
    public UserResultInfo doSearchUser(String keyword) {
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.SEARCH_USER)
                .buildUpon()
                .appendQueryParameter("key", keyword);

        String url = builder.build().toString();
        UserResultInfo userResultInfo = parseSampFromNet(url, "get", "", UserResultInfo.class);

        return userResultInfo;
    }

    /**
     * 获取热搜词，先查缓存，没有再从网络获取并缓存
     * @return 热搜词对象
     */
    public HotSearchModel getHotSearchWords() {
        HotSearchModel hotWords = CacheProvider.get(HOT_WORDS_KEY, HotSearchModel.class);
        // While the cache returns a value this method never refetches. Fresh words therefore
        // depend on how CacheProvider keeps the entry.
        if(hotWords == null) {
            hotWords = getHotSearchWordsFromNet();
            // A null network result is not cached, so the next call tries the network again.
            if(hotWords != null) {
                CacheProvider.put(HOT_WORDS_KEY, hotWords);
            }
        }

        return hotWords;
    }

    /**
     * 从网络中获取热搜词
     * @return 热搜词结果
     */
    public HotSearchModel getHotSearchWordsFromNet() {
        return parseJsonFromNet(FirstPageConstants.UriWork.SEARCH_HOT, "get", "", HotSearchModel.class);
    }
}
