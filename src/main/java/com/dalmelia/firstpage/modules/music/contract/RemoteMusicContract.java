/*
 * Declares the MVP pair for the server music list. The presenter loads, selects, plays and deletes
 * tracks, exposes hidden tracks and clears their selection, and can add a search result. The view
 * only fills and clears the list.
 */
package com.dalmelia.firstpage.modules.music.contract;

import android.content.Context;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

import java.util.List;

public interface RemoteMusicContract
{
    interface Presenter extends BasePresenter
    {
        void loadMusic();

        void startPlayMusic(Context context);

        void setSelectedMusic(Music selectedMusic);

        void closeMusic();

        void destoryMusic();

        void deleteMusic(Music music);

        List<Music> getHideMusics();

        void clearHideMusicStatus();

        /**
         * The remote adapter uses this to decide whether row 8 becomes the hidden-music row.
         */
        boolean showHideItem();

        void addSearchResult(Music music);


    }

    interface View extends BaseView
    {
        void fullData(List<Music> musicList);

        void clearStatus();

    }
}
