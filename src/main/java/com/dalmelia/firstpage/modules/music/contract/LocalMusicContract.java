/*
 * Declares the MVP pair for the local music list. The presenter loads, selects, plays and uploads
 * tracks. The view shows the list, messages and upload progress, and then receives the uploaded
 * track in uploadFinish.
 */
package com.dalmelia.firstpage.modules.music.contract;

import android.content.Context;

import com.dalmelia.firstpage.base.BasePresenter;
import com.dalmelia.firstpage.base.BaseView;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

import java.util.List;

/**
 * @desc 本地音乐目录
 */
public interface LocalMusicContract
{
    interface Presenter extends BasePresenter
    {
        void loadMusic();

        /**
         * Takes no track, so the caller chooses one with setSelectedMusic first, as the local
         * fragment does.
         */
        void startPlayMusic(Context context);

        void setSelectedMusic(Music selectedMusic);

        void closeMusic();

        void destoryMusic();

        void uploadMusic();
    }

    interface View extends BaseView
    {
        void fullData(List<Music> musicList);

        void clearStatus();

        void showMessage(String serverMsg);

        void uploadFinish(Music music);

        void showUploadProgressDialog();

        void updateUploadProgress(int progress);

        void closeUploadProgressDialog();

        Context getContext();
    }
}
