/*
 * Runs keyword searches for music off the main thread, tags each result with the custom category,
 * passes the list to the view, and plays tracks on request. mSelectedMusic is only stored and
 * returned here, because startPlayMusic plays the track passed to it instead. The player is
 * created on first play, stopped by closeMusic and released by destoryMusic; refreshSearchList and
 * closeSearchHolder forward straight to the view.
 */
package com.dalmelia.firstpage.modules.music.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.music.contract.MusicContract;
import com.dalmelia.firstpage.modules.music.repository.MusicSearchRepository;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.util.LocalMediaPlayer;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.List;

public class MusicPresenter implements MusicContract.Presenter {
    private MusicContract.View mView;
    private MusicSearchRepository mRepository;
    private Music mSelectedMusic;
    private LocalMediaPlayer mMediaPlayer;

    public MusicPresenter(MusicContract.View view)
    {
        mView = view;
        mRepository = new MusicSearchRepository();
    }

    @Override
    public void doSearchMusic(String keyword) {
        mView.showProgress();
        // doInBackground runs the repository query on a worker thread and onPostExecute runs on
        // the main thread, so the view is only touched from the main thread.
        new AsyncTask<String, Void, List<Music>>(){

            @Override
            public List<Music> doInBackground(String... voids) {
                return mRepository.doSearchMusic(voids[0]);
            }

            @Override
            public void onPostExecute(List<Music> musics) {
                // The progress dialog closes on every result, and the view gets any non-null list,
                // so an empty search shows the not-found panel.
                MessageManager.closeProgressDialog();
                if(musics != null)
                {
                    // Every result gets the same custom label that
                    // RemoteMusicPresenter.dealMusicData groups right after its no-music entry.
                    String category = UIUtils.getString(R.string.custom);
                    for(Music music : musics)
                    {
                        music.setCategory(category);
                    }
                    mView.fullData(musics);
                }
            }
        }.execute(keyword);

    }

    @Override
    public void destoryMusic() {
        if (mMediaPlayer != null)
            mMediaPlayer.destroy();
    }

    @Override
    public void closeMusic() {
        if (mMediaPlayer != null)
            mMediaPlayer.stop();
    }

    @Override
    public Music getSelectedMusic() {
        return mSelectedMusic;
    }

    @Override
    public void refreshSearchList(Music music) {
        mView.refreshSearchList(music);
    }

    @Override
    public void setSelectedMusic(Music music) {
        mSelectedMusic = music;

    }

    @Override
    public void closeSearchHolder() {
        mView.closeSearchHolder();
    }

    @Override
    public void startPlayMusic(Context context, Music music) {
        if (music != null) {
            // The context must be an Activity for the cast; the first player built is reused for
            // every later call.
            if (mMediaPlayer == null)
                mMediaPlayer = new LocalMediaPlayer((Activity) context);
            mMediaPlayer.play(music.getUrl());
        }
    }
}
