package com.dalmelia.firstpage.modules.music.data.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

import java.util.List;

/**
 * The server's answer to a music search.
 */
public class MusicSearchResult extends BaseDomain {

    private List<Music> data;

    public List<Music> getData() {
        return data;
    }
}
