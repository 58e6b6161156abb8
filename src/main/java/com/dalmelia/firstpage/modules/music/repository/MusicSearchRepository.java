/*
 * Searches music by keyword. It builds a SearchModule with type "music" and the keyword, then
 * posts it as JSON to the music search URL through the inherited parseSampFromNet, which parses
 * the reply into a MusicSearchResult.
 */
package com.dalmelia.firstpage.modules.music.repository;

import com.dalmelia.firstpage.base.domain.temp_to_deprecate.SearchModule;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.music.data.domain.MusicSearchResult;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.google.gson.Gson;

import java.util.List;

public class MusicSearchRepository extends CommonBaseRepository {

    public List<Music> doSearchMusic(String keyword) {
        SearchModule searchModule = new SearchModule();
        searchModule.setType("music");
        searchModule.setKey(keyword);
        MusicSearchResult musicSearchResult = parseSampFromNet(
                FirstPageConstants.DataLoadUrl.SEARCH_MUSIC, "post", new Gson().toJson(searchModule), MusicSearchResult.class);
        // The list is returned only when a result was parsed and its code check passes. Otherwise
        // the method returns null, so callers must check for null before using it.
        if (musicSearchResult != null && musicSearchResult.checkCodeSuccess()) {
            return musicSearchResult.getData();
        }
        return null;
    }
}
