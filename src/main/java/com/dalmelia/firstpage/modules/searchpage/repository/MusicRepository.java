/*
 * Loads the music list by POSTing the app version, adds a "无音乐" placeholder at the front, reorders
 * the entries and stores the result in CacheDao under one key. When the network gives nothing it
 * falls back to that cached list. It also runs a keyword music search by POSTing a serialized
 * SearchModule.
 */
package com.dalmelia.firstpage.modules.searchpage.repository;

import com.dalmelia.firstpage.base.domain.temp_to_deprecate.SearchModule;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.modules.searchpage.domain.music.MusicListInfo;
import com.dalmelia.firstpage.modules.searchpage.domain.music.MusicSearchInfo;
import com.dalmelia.firstpage.modules.searchpage.domain.music.MusicSearchListInfo;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MusicRepository extends CommonBaseRepository {

    /**
     * One key shared by clearCache, getCacheData and doLoadMusicList, so clearing removes the list
     * those methods read and write.
     */
    private String mKey = DataCacheKeyEnum.work_select_music.getKey();
    private CacheDao mCacheDao = CacheDao.getInstance();

    /**
     * 清空缓存数据
     */
    public void clearCache() {
        mCacheDao.deleteCache(mKey);
    }

    /**
     * 加载音乐列表
     * @return 音乐列表
     */
    public List<Music> doLoadMusicList() {
        List<Music> listFromNet = gethMusicInfoByNet();

        // 如果并未从网络加载到音乐列表
        if(Format.isEmpty(listFromNet)) {
            // Only doLoadMusicList writes this key here, so cached data already carries the
            // placeholder and the ordering.
            return getCacheData();
        }

        // Capacity is one larger than the network list to make room for the placeholder.
        List<Music> resultData = new ArrayList<>(listFromNet.size() + 1);
        // 添加无音乐的元素
        resultData.add(new Music("无音乐", "无音乐"));

        // MusicType 为 1 的追加到末尾，其余插到“无音乐”之后
        for(Music music : listFromNet) {
            // Worked example: for the input A(type 1), B(type 0), C(type 1), D(type 2) after the
            // placeholder N, the result is [N, D, B, A, C]. Type-1 entries keep their order at the
            // end, and the others appear in reverse order right after N.
            if(music.MusicType == 1) {
                resultData.add(music);
            } else {
                resultData.add(1, music);
            }
        }

        // Written only after a non-empty network load, so a failed load never overwrites the
        // cached list.
        mCacheDao.addDataCache(mKey, resultData);

        return resultData;
    }

    /**
     * 根据关键字搜索音乐
     * @param keyword 关键字
     */
    public List<MusicSearchInfo> doSearchMusic(String keyword) {
        SearchModule searchModule = new SearchModule();
        searchModule.setType("music"); // 设置搜索音乐
        searchModule.setKey(keyword); // 设置关键字

        String params = new Gson().toJson(searchModule);

        MusicSearchListInfo musicInfoSearchListInfo = parseSampFromNet(FirstPageConstants.DataLoadUrl.SEARCH_MUSIC, "post", params, MusicSearchListInfo.class);
        // Returns null both for a missing response and for a failed code, so callers cannot tell
        // the two cases apart.
        if(musicInfoSearchListInfo != null && musicInfoSearchListInfo.checkCodeSuccess()) {
            return musicInfoSearchListInfo.getMusicSearchResult();
        }

        return null;
    }

    /**
     * 从缓存中获取音乐列表
     * @return 音乐列表
     */
    public List<Music> getCacheData() {
        // The unchecked cast relies on the TypeToken telling CacheDao to rebuild a List of Music.
        return (List<Music>) mCacheDao.getListDataCache(mKey, new TypeToken<List<Music>>() {}.getType());
    }

    /**
     * 获取音乐信息
     * @return 音乐列表
     */
    public List<Music> gethMusicInfoByNet() {
        // The request body is a JSON object whose only field, "version", holds the app's version
        // name.
        String params = "{\"version\":\"" + UIUtils.getAppVersionName() + "\"}";
        MusicListInfo musicListInfo = parseSampFromNet(FirstPageConstants.DataLoadUrl.URI_MEDIA_MUSIC, "post", params, MusicListInfo.class);
        if(musicListInfo != null && musicListInfo.checkCodeSuccess()) {
            return musicListInfo.getMusicList();
        }

        return null;
    }

}
