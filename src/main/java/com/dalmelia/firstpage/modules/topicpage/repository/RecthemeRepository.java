/*
 * Builds GET request URLs for topic data and hands each one to the inherited network parsers,
 * which turn the response into the requested domain class. Topic works are paged by the id of the
 * last work already loaded, while the topic ranking is paged by a skip count. The active-topic
 * list uses the same last-id paging but goes through parseSampFromNet rather than
 * parseJsonFromNet.
 */
package com.dalmelia.firstpage.modules.topicpage.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicDetailInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicListInfo;

public class RecthemeRepository extends CommonBaseRepository {

    private static final String RECTHEME_TOPIC_LIST = "rectheme_topic_list";

    // 获取专题作品列表,参数为专题id和最后一个作品id（用于获取下一次加载的数据）
    public TopicDetailInfo getTopicAllwork(String id, String lastId) {

        // The topic id and the cursor are added as query parameters, so the Uri builder encodes
        // them.
        String url = Uri.parse(FirstPageConstants.UriHotwork.GET_TOPIC_ALLWORK).buildUpon()
                .appendQueryParameter("id", id)
                .appendQueryParameter("lastId", lastId)
                .build().toString();

        TopicDetailInfo detailInfo = parseJsonFromNet(url, "get", "", TopicDetailInfo.class);

        return detailInfo;
    }

    // 获取专题排行榜列表,参数为专题id和起始skip
    public TopicDetailInfo getTopicRanking(String id, String skip) {

        // Unlike getTopicAllwork, paging here goes by the skip value passed in.
        String url = Uri.parse(FirstPageConstants.UriHotwork.GET_TOPIC_RANKING).buildUpon()
                .appendQueryParameter("id", id)
                .appendQueryParameter("skip", skip)
                .build().toString();

        TopicDetailInfo detailInfo = parseJsonFromNet(url, "get", "", TopicDetailInfo.class);

        return detailInfo;
    }

    // 获取活动话题列表,参数为lastId
    public TopicListInfo getTopics(String lastId) {

        // This URL carries only the lastId cursor and no topic id.
        String url = Uri.parse(FirstPageConstants.UriHotwork.GET_ACTIVE_TOPICS).buildUpon()
                .appendQueryParameter("lastId", lastId)
                .build().toString();

        TopicListInfo listInfo = parseSampFromNet(url, "get", "", TopicListInfo.class);

        return listInfo;
    }

}
