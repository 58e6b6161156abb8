/*
 * Declares an MVP pair for a music screen that plays a chosen track and searches by text.
 * Presenter and view both declare refreshSearchList and closeSearchHolder with matching
 * signatures.
 */
package com.dalmelia.firstpage.modules.music.contract;

import android.content.Context;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

import java.util.List;

public interface MusicContract
{
    interface Presenter extends BasePresenter
    {
        /**
         * Unlike the list contracts, this one gets the track to play directly.
         */
        void startPlayMusic(Context context, Music music);

        void closeMusic();

        void destoryMusic();

        Music getSelectedMusic();

        void setSelectedMusic(Music selectedMusic);

        void doSearchMusic(String text);

        void refreshSearchList(Music music);

        void closeSearchHolder();
    }

    interface View extends BaseView
    {
        void fullData(List<Music> mMusicList);

        void refreshSearchList(Music music);

        void closeSearchHolder();

        void showProgress();

    }
}
