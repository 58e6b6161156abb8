/*
 * Returns one page of the user's work list, identified by lastId. It tries the local cache first
 * and falls back to the server, and a non-empty server result is stored in the cache for the next
 * call with the same lastId.
 */
package com.dalmelia.firstpage.modules.print.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.WorksListInfo;
import com.talrevia.data.utils.Format;

import java.util.List;

public class WorksToPrintRepository extends CommonBaseRepository {
    /**
     * The full cache key appends lastId, so each page is cached separately; for example, lastId
     * "42" gives "usercenter_my_public_list_42".
     */
    private static final String USERCENTER_MY_PUBLIC_LIST_CACHE = "usercenter_my_public_list_";

    /**
     * 获取作品列表数据
     *
     * @param lastId 最后一条的位置
     * @return 作品数据
     */
    public List<WorkInfo> getMyWorkList(String lastId) {
        WorksListInfo worksListInfo = getMyWorkListByLoc(lastId);
        // Both a cache miss and a cached entry with an empty works list lead to a network request.
        if (worksListInfo == null || Format.isEmpty(worksListInfo.getWorks())) {
            worksListInfo = getMyWorkListByNet(lastId);
            // Only non-empty results are cached, so a page that comes back empty is requested from
            // the server again on each call.
            if (worksListInfo != null && !Format.isEmpty(worksListInfo.getWorks())) {
                CacheProvider.put(USERCENTER_MY_PUBLIC_LIST_CACHE + lastId, worksListInfo);
            }
        }

        // Null is returned only when the network call yields nothing, while a non-null response
        // whose works list is empty is returned as it is.
        if (worksListInfo == null) {
            return null;
        }

        return worksListInfo.getWorks();
    }

    /**
     * 获取本地缓存作品数据
     *
     * @param lastId 最后一条数据位置
     * @return 本地作品数据
     */
    public WorksListInfo getMyWorkListByLoc(String lastId) {
        return CacheProvider.get(USERCENTER_MY_PUBLIC_LIST_CACHE + lastId, WorksListInfo.class);
    }

    /**
     * 获取网络的作品数据
     *
     * @param lastId 最后一条数据的位置
     * @return 服务器的作品数据
     */
    public WorksListInfo getMyWorkListByNet(String lastId) {
        // The lastId and status=0 query parameters are appended to the work-list base URL, and the
        // request is sent as a GET with an empty body.
        String url = Uri.parse(FirstPageConstants.UriWork.WORK_LIST_MY).buildUpon()
                .appendQueryParameter("lastId", lastId)
                .appendQueryParameter("status", "0")
                .build()
                .toString();

        return parseJsonFromNet(url, "get", "", WorksListInfo.class);
    }
}
