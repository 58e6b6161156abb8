/*
 * Response wrapper whose Music list is read through getMusicList. MusicRepository reads it only
 * after checkCodeSuccess passes.
 */
package com.dalmelia.firstpage.modules.searchpage.domain.music;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

/**
 * 音乐列表信息
 */

public class MusicListInfo extends BaseDomain {

    private List<Music> data;

    public List<Music> getMusicList() {
        return data;
    }

    public void setData(List<Music> data) {
        this.data = data;
    }
}
