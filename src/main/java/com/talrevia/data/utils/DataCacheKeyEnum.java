package com.talrevia.data.utils;

/**
 * Cache keys with their lifetime in milliseconds. Both type and key must stay unique, and several
 * type numbers are not used.
 */
public enum  DataCacheKeyEnum{
    /**
     * Expiry values without an L suffix are int products, so each must stay below Integer.MAX_VALUE, about
     * 2147483647 ms or roughly 24.8 days. For example, 15 * 24 * 60 * 60 * 1000 = 1296000000 fits,
     * but 30 days would overflow to a negative number before widening to long.
     */
    my_follow_user_work_list(5, "my_follow_user_work_list", 60 * 60 * 1000), // 我关注的作品

    /**
     * Entries with 365L * 24 * 60 * 60 * 1000 all share this same one-year duration, computed in long.
     */
    work_theme(7, "work_theme", 365L * 24 * 60 * 60 * 1000),

    work_template(8, "work_template", 365L * 24 * 60 * 60 * 1000), //模板创建作品
    system_message(9,"system_message", 365L * 24 * 60 * 60 * 1000), //系统消息
    template_category(10, "template_category", 24 * 60 * 60 * 1000),
    template_category_list(11, "template_category_list", 7 * 24 * 60 * 60 * 1000),
    topic_work_list(12, "topic_work_list", 2 * 60 * 60 * 1000),
    suit_template_list(13, "suit_template_list", 15 * 24 * 60 * 60 * 1000), //系列模板
    topic(14, "topic", 15 * 24 * 60 * 60 * 1000),

    topic_rss_ids(15, "topic_rss_ids", 365L * 24 * 60 * 60 * 1000), //关联话题
    my_topic_rss_work_list(16, "my_topic_rss_work_list", 60 * 60 * 1000), // 我关联的作品
    work_select_music(17, "work_select_music", 7 * 24 * 60 * 60 * 1000), // 歌曲选择历史


    find_channel(18, "find_channel", 60 * 60 * 1000),// 发现频道

    share_work_select_topic(19, "share_work_select_topic", 1 * 60 * 60 * 1000),// 分享作品选题
    user_info(20, "user_info", 365L * 24 * 60 * 60 * 1000),// 用户信息
    work_info(21, "work_info", 365L * 24 * 60 * 60 * 1000), //单个作品信息
    favorites_work(22, "favorites_work", 365L * 24 * 60 * 60 * 1000), //收藏作品信息
    album_works(23, "album_works", 60 * 60 * 1000), //专辑作品信息
    me_topic_rss(24, "me_topic_rss", 365L * 24 * 60 * 60 * 1000), // 我的话题
    offline_work_cache(25, "offline_work_cache", 365L * 24 * 60 * 60 * 1000), // 离线作品

    old_work_id_cache(27, "old_work_id_cache", 365L * 24 * 60 * 60 * 1000), // 作品旧的ID用于喜欢等操作
    @Deprecated
    gallery_dir(28, "gallery_dir", 365L * 24 * 60 * 60 * 1000),// 用户相册路径
    hot_people(29, "hot_people", 2 * 24 * 60 * 60 * 1000),// 热门达人
    user_login_info(30, "user_login_info", 365L * 24 * 60 * 60 * 1000),// 用户登入信息
    publish_work(31, "publish_work", 365L * 24 * 60 * 60 * 1000),// 待发布列表
    draft_work(32, "draft_work", 365L * 24 * 60 * 60 * 1000),// 草稿列表
    find_workuser_channel(33, "find_workuser_channel", 60 * 60 * 1000),// 发现用户频道

    forwards_work(34, "forwards_work", 365L * 24 * 60 * 60 * 1000), //转发作品信息

    daily_recommend(35, "daily_recommend", 24 * 60 * 60 * 1000),// 日常推荐

    albums(36, "albums", 7 * 24 * 60 * 60 * 1000),// 全部专辑

    bad_comment(37, "bad_comment", 7 * 24 * 60 * 60 * 1000), // 封杀的评论缓存

    miao_template_list(38, "miao_template_list", 15 * 24 * 60 * 60 * 1000),// 喵模板

    black(39, "black", 365L * 24 * 60 * 60 * 1000),// 黑名单缓存

    /**
     * The constant name and the stored key differ here: paster uses "paster_gif".
     */
    paster(40, "paster_gif", 365L * 24 * 60 * 60 * 1000),// 贴图缓存
    paster_category(41, "paster_category", 24 * 60 * 60 * 1000),// 贴图分类缓存
    paster_category_list(42, "paster_category_list", 7 * 24 * 60 * 60 * 1000),// 贴图分类详情缓存

    interaction_work(45, "interaction_work", 365L * 24 * 60 * 60 * 1000), // 互动的作品


    publish_error_tip(46, "publish_error_tip", 365L * 24 * 60 * 60 * 1000), // 发布失败提示
    suit_category(47, "suit_category", 7 * 24 * 60 * 60 * 1000),// 套装类目分类

    template_tag(49, "template_tag", 24 * 60 * 60 * 1000),//模板标签

    //fusion
    fusion_timestamp_tag(50, "fusion_timestamp_tag", 60 * 60 * 1000),//时间戳
    timeline_work(51, "timeline_work", 365L * 24 * 60 * 60 * 1000), // 年轮作品

    fusion_moment_tag(52, "fusion_moment_tag",  365L * 24 * 60 * 60 * 1000),//Moment
    fusion_weather_tag(53, "fusion_weather_tag", 60 * 60 * 1000),//天气
    fusion_address_tag(54, "fusion_address_tag", 60 * 60 * 1000),//地址
    fusion_timestamp_style_tag(55, "fusion_timestamp_style_tag", 365L * 24 * 60 * 60 * 1000),//时间戳样式
    location_tag(56, "location_tag", 60 * 60 * 1000),
    /**
     * The key ends with an underscore, unlike the others.
     */
    timeline_moments_list_tag(57, "timeline_moments_list_tag_", 24 * 60 * 60 * 1000),

    ;
    private int type;
    private String key;
    private long cacheTime;

    DataCacheKeyEnum(int type, String key, long cacheTime) {
        this.type = type;
        this.key = key;
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are singletons, so this changes the values for the whole process. It can also
     * make type or key collide with another constant.
     */
    public void setAll(int type, String key, long cacheTime) {
        this.type = type;
        this.key = key;
        this.cacheTime = cacheTime;
    }
}
