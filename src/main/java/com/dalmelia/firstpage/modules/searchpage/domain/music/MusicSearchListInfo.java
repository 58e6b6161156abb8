/*
 * Response wrapper for a music keyword search. Its MusicSearchInfo list is returned by
 * getMusicSearchResult once MusicRepository has checked the response code.
 */
package com.dalmelia.firstpage.modules.searchpage.domain.music;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class MusicSearchListInfo extends BaseDomain {

    private List<MusicSearchInfo> data;

    public List<MusicSearchInfo> getMusicSearchResult() {
        return data;
    }

    public void setData(List<MusicSearchInfo> data) {
        this.data = data;
    }
}
