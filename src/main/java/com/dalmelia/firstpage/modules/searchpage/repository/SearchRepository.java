/*
 * Runs three searches against the WORK_SEARCH endpoint, each a GET with key, type and page query
 * parameters. Type 0 returns the combined SearchResult through parseJsonFromNet. Types 1 and 2
 * return plain user or work lists through parseSampFromNet, or null when the response is missing
 * or fails checkCodeSuccess. The page string is passed through unchanged.
 */
package com.dalmelia.firstpage.modules.searchpage.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.searchpage.domain.words.SearchResult;
import com.dalmelia.firstpage.modules.searchpage.domain.words.SearchResultUser;
import com.dalmelia.firstpage.modules.searchpage.domain.words.SearchResultWork;

import java.util.List;

public class SearchRepository extends CommonBaseRepository {

    /**
     * 搜索关键词
     *
     * @param pageNumString 页码
     * @param keys          搜索关键词
     */
    public SearchResult doSearchKeys(String keys, String pageNumString) {
        // 加入关键字
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.WORK_SEARCH)
                .buildUpon()
                .appendQueryParameter("key", keys)
                .appendQueryParameter("type", "0")
                .appendQueryParameter("page", pageNumString);

        String url = builder.build().toString();

        // Returned without a checkCodeSuccess test, unlike the user and work searches, so callers
        // receive whatever was parsed, possibly null.
        SearchResult searchResult = parseJsonFromNet(url, "get", "", SearchResult.class);

        return searchResult;
    }

    /**
     * 获取用户搜索结果
     *
     * @param keys          搜索关键词
     * @param pageNumString 页码
     * @return 用户列表
     */
    public List<UserSocial> doSearchUsers(String keys, String pageNumString) {
        // 加入关键字
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.WORK_SEARCH)
                .buildUpon()
                .appendQueryParameter("key", keys)
                .appendQueryParameter("type", "1") // 使用1表示搜索用户
                .appendQueryParameter("page", pageNumString);

        String url = builder.build().toString();

        SearchResultUser searchResultUser = parseSampFromNet(url, "get", "", SearchResultUser.class);
        // A null response and a failed code both give null, so null means failure rather than no
        // matches.
        if (searchResultUser != null && searchResultUser.checkCodeSuccess()) {
            return searchResultUser.getUserList();
        }

        return null;
    }

    /**
     * 获取作品搜索结果
     * @param keys          搜索关键词
     * @param pageNumString 页码
     * @return 作品列表
     */
    public List<WorkInfo> doSearchWorks(String keys, String pageNumString) {
        // 加入关键字
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.WORK_SEARCH)
                .buildUpon()
                .appendQueryParameter("key", keys)
                .appendQueryParameter("type", "2") // 使用2表示作品
                .appendQueryParameter("page", pageNumString);

        String url = builder.build().toString();

        SearchResultWork searchResultWork = parseSampFromNet(url, "get", "", SearchResultWork.class);
        // The same rule as the user search applies: the list is returned only when the response
        // exists and its code check passes.
        if (searchResultWork != null && searchResultWork.checkCodeSuccess()) {
            return searchResultWork.getWorkList();
        }

        return null;
    }

}
