/*
 * Catalogue of cache entries, each with an int type, a string key and a lifetime in milliseconds,
 * read through getters. Durations are written as products. In the one-year entries the leading
 * long literal keeps the 31,536,000,000 result from overflowing int; shorter entries end in L, and
 * their int prefix stays small. Every type and key is distinct as declared, but setAll can change
 * them at run time.
 */
package com.dalmelia.firstpage.cache;

/**
 * <p>缓存数据key，和缓存时间</p>
 */
public enum DataCacheKeyEnum {

    /**
     * One hour: 60 * 60 * 1000 = 3,600,000 ms.
     */
    my_follow_user_work_list(5, "my_follow_user_work_list", 60 * 60 * 1000L),
    /**
     * This one-year duration, computed in long, is used for many entries.
     */
    work_theme(7, "work_theme", 365L * 24 * 60 * 60 * 1000),
    work_template(8, "work_template", 365L * 24 * 60 * 60 * 1000),
    system_message(9, "system_message", 365L * 24 * 60 * 60 * 1000),
    /**
     * One day is 86,400,000 ms; the seven days below are 604,800,000.
     */
    template_category(10, "template_category", 24 * 60 * 60 * 1000L),
    template_category_list(11, "template_category_list", 7 * 24 * 60 * 60 * 1000L),

    /**
     * Two hours: 7,200,000 ms.
     */
    topic_work_list(12, "topic_work_list", 2 * 60 * 60 * 1000L),
    /**
     * Fifteen days: 15 * 24 * 60 * 60 = 1,296,000 as an int, then times 1000L gives 1,296,000,000
     * ms.
     */
    suit_template_list(13, "suit_template_list", 15 * 24 * 60 * 60 * 1000L),
    topic(14, "topic", 15 * 24 * 60 * 60 * 1000L),
    topic_rss_ids(15, "topic_rss_ids", 365L * 24 * 60 * 60 * 1000),
    my_topic_rss_work_list(16, "my_topic_rss_work_list", 60 * 60 * 1000L),
    work_select_music(17, "work_select_music", 7 * 24 * 60 * 60 * 1000L),
    find_channel(18, "find_channel", 60 * 60 * 1000L),
    share_work_select_topic(19, "share_work_select_topic", 60 * 60 * 1000L),
    user_info(20, "user_info", 365L * 24 * 60 * 60 * 1000),
    work_info(21, "work_info", 365L * 24 * 60 * 60 * 1000),
    favorites_work(22, "favorites_work", 365L * 24 * 60 * 60 * 1000),

    album_works(23, "album_works", 60 * 60 * 1000L),
    me_topic_rss(24, "me_topic_rss", 365L * 24 * 60 * 60 * 1000),
    offline_work_cache(25, "offline_work_cache", 365L * 24 * 60 * 60 * 1000),
    /**
     * Type values are not contiguous: numbering starts at 5, and 6, 26, 43, 44 and 48 have no
     * constant, so type cannot serve as an array index.
     */
    old_work_id_cache(27, "old_work_id_cache", 365L * 24 * 60 * 60 * 1000),
    @Deprecated
    gallery_dir(28, "gallery_dir", 365L * 24 * 60 * 60 * 1000),
    /**
     * Two days: 172,800,000 ms.
     */
    hot_people(29, "hot_people", 2 * 24 * 60 * 60 * 1000L),
    user_login_info(30, "user_login_info", 365L * 24 * 60 * 60 * 1000),
    publish_work(31, "publish_work", 365L * 24 * 60 * 60 * 1000),
    draft_work(32, "draft_work", 365L * 24 * 60 * 60 * 1000),
    find_workuser_channel(33, "find_workuser_channel", 60 * 60 * 1000L),
    forwards_work(34, "forwards_work", 365L * 24 * 60 * 60 * 1000),
    daily_recommend(35, "daily_recommend", 24 * 60 * 60 * 1000L),
    albums(36, "albums", 7 * 24 * 60 * 60 * 1000L),
    bad_comment(37, "bad_comment", 7 * 24 * 60 * 60 * 1000L),

    miao_template_list(38, "miao_template_list", 15 * 24 * 60 * 60 * 1000L),
    black(39, "black", 365L * 24 * 60 * 60 * 1000),
    /**
     * The key differs from the constant name, so name() and getKey() give different strings here.
     */
    paster(40, "paster_gif", 365L * 24 * 60 * 60 * 1000),
    paster_category(41, "paster_category", 24 * 60 * 60 * 1000L),
    paster_category_list(42, "paster_category_list", 7 * 24 * 60 * 60 * 1000L),
    interaction_work(45, "interaction_work", 365L * 24 * 60 * 60 * 1000),
    publish_error_tip(46, "publish_error_tip", 365L * 24 * 60 * 60 * 1000),
    suit_category(47, "suit_category", 7 * 24 * 60 * 60 * 1000L),

    template_tag(49, "template_tag", 24 * 60 * 60 * 1000L),
    fusion_timestamp_tag(50, "fusion_timestamp_tag", 60 * 60 * 1000L),
    timeline_work(51, "timeline_work", 365L * 24 * 60 * 60 * 1000),
    fusion_moment_tag(52, "fusion_moment_tag", 365L * 24 * 60 * 60 * 1000),
    fusion_weather_tag(53, "fusion_weather_tag", 60 * 60 * 1000L),
    fusion_address_tag(54, "fusion_address_tag", 60 * 60 * 1000L),
    fusion_timestamp_style_tag(55, "fusion_timestamp_style_tag", 365L * 24 * 60 * 60 * 1000),
    location_tag(56, "location_tag", 60 * 60 * 1000L),
    /**
     * The key ends with an underscore that the constant name lacks.
     */
    timeline_moments_list_tag(57, "timeline_moments_list_tag_", 24 * 60 * 60 * 1000L),
    gallery_scan_dir_cache(58, "gallery_scan_dir_cache", 7 * 24 * 60 * 60 * 1000L);

    /**
     * These fields are not final because setAll rewrites them.
     */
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
     * Each enum constant is a single shared instance. A change here affects every user of the
     * constant for the rest of the process, while name() and ordinal() stay the same.
     */
    public void setAll(int type, String key, long cacheTime) {
        this.type = type;
        this.key = key;
        this.cacheTime = cacheTime;
    }
}
