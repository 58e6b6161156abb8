/*
 * Supplies the list of selectable events and topics, with a cache in front of the network.
 * getTopics reads the cached list first. Only when that is missing or empty does it POST to the
 * server and parse the envelope through fromListJson. Only a successful, non-empty result is
 * written back under the cache key.
 */
package com.dalmelia.firstpage.base.repository.baseprotocol_to_repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.temp_to_deprecate.EventListInfo;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.social.domain.work.WorkEvent;
import com.dalmelia.firstpage.util.NetworkUtil;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 选择事件存储库
 */
public class SelectEventRepository extends BaseRepository {
    /**
     * This is the cache key for both reading and writing the list.
     */
    private static final String TOPIC_LSIT = "topic_list";

    /**
     * 从网络获取话题列表
     */
    private EventListInfo getTopicListByNet() {
        String uri = FirstPageConstants.DataLoadUrl.SHARE_WORK_SELECT_WORK;
        // The parse and build round trip adds no query parameters.
        uri = Uri.parse(uri).buildUpon()
                .build()
                .toString();

        String method = POST;
        String url = NetworkUtil.addQuery(uri);

        return getWebInfo(url, method);
    }


    /**
     * The method argument only goes into the headers; the request itself is always sent with post
     * and an empty body.
     */
    private EventListInfo getWebInfo(String uri, String method) {
        Map<String, String> headers = NetworkUtil.initHeader(uri, method, "");

        String response;
        try {
            response = getHttpOperater().post(uri, headers, "");
        } catch (IOException e) {
            response = packException(e);
        }

        return (EventListInfo) fromListJson(response, EventListInfo.class);
    }


    /**
     * 先读缓存，缓存为空时从网络获取并写入缓存
     */
    public List<WorkEvent> getTopics() {
        // The Gson TypeToken keeps the generic element type, so the cache can rebuild a
        // List<WorkEvent>.
        List<WorkEvent> list = (List<WorkEvent>) CacheProvider.get(TOPIC_LSIT,
                new TypeToken<List<WorkEvent>>() {
                }.getType());

        if (list == null || list.size() == 0) {
            EventListInfo json = getTopicListByNet();

            // A non-success code, such as 999 from a network failure, leaves the list as it was.
            if (json != null && json.getCode() == BaseDomain.CODE_SUCCESS) {
                list = json.getData();
            }

            // An empty or failed result is never cached, so the next call tries the network again.
            if (list != null && list.size() != 0) {
                CacheProvider.put(TOPIC_LSIT, list);
            }
        }

        return list;
    }

}
