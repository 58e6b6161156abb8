/*
 * Fetches the server music list and caches it under one key in CacheDao; when the fetch yields
 * nothing, it falls back to that cache. It also asks the server to delete a track. getMusicList is
 * the entry point: it posts the app version as JSON and reads the cache only when the result is
 * null or empty.
 */
package com.dalmelia.firstpage.modules.music.data;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.modules.searchpage.domain.music.MusicListInfo;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MusicRepository extends CommonBaseRepository
{
    private CacheDao mCacheDao = CacheDao.getInstance();
    /**
     * The write in the network fetch and the read in getMusicCacheData share this key, so renaming
     * it leaves earlier cached lists unread.
     */
    private static final String mKey = "work_select_music";

    private List<Music> gethMusicInfoByNet()
    {
        // The body is a JSON object with one field: a version name v gives {"version":"v"}.
        String bodyStr = "{\"version\":\"" + UIUtils.getAppVersionName() + "\"}";

        //加载网络数据
        MusicListInfo musicListInfo = parseSampFromNet(FirstPageConstants.DataLoadUrl.URI_MEDIA_MUSIC, "post", bodyStr, MusicListInfo.class);

        if (musicListInfo != null && musicListInfo.checkCodeSuccess())
        {
            //缓存数据
            if (!Format.isEmpty(musicListInfo.getMusicList()))
            {
                mCacheDao.addDataCache(mKey, musicListInfo.getMusicList());
            }

            return musicListInfo.getMusicList();
        }

        // Both a failed request and a non-success code end here, which sends getMusicList to the
        // cache.
        return null;
    }

    public boolean deleteMusic(Music music)
    {
        Gson gson = new Gson();
        // The whole Music object, serialized by Gson, is the request body.
        String value = gson.toJson(music);

        BaseDomain baseDomain = parseSampFromNet(FirstPageConstants.DataLoadUrl.DELETE_MUSIC, "post", value, BaseDomain.class);

        if (baseDomain != null && baseDomain.checkCodeSuccess())
        {
            return true;
        }

        return false;
    }

    public List<Music> getMusicCacheData()
    {
        // The anonymous TypeToken subclass keeps the generic List<Music> type, so the cache can
        // rebuild Music elements.
        Type listType = new TypeToken<List<Music>>()
        {
        }.getType();

        List<Music> musicList = (List<Music>) mCacheDao.getListDataCache(mKey, listType);

        return musicList;
    }

    public List<Music> getMusicList()
    {
        List<Music> musicList = gethMusicInfoByNet();

        //如果网络数据为空，那么用缓存中的数据
        if (Format.isEmpty(musicList))
        {
            musicList = getMusicCacheData();
        }

        return musicList;
    }
}
