/*
 * Loads saved music, groups it by category into the list the view shows, and plays, selects and
 * deletes entries. dealMusicData builds that list from mSelectedMusic and refills mHideMusics,
 * which getHideMusics, showHideItem and clearHideMusicStatus then read, so all three reflect the
 * most recent load. loadMusic, addSearchResult and deleteMusic each run repository work in an
 * AsyncTask and pass results to the view on the main thread; a successful delete starts a fresh
 * loadMusic. A selection with an empty URL stands for playing nothing.
 */
package com.dalmelia.firstpage.modules.music.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.music.contract.RemoteMusicContract;
import com.dalmelia.firstpage.modules.music.data.MusicRepository;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.LocalMediaPlayer;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteMusicPresenter implements RemoteMusicContract.Presenter {
    private RemoteMusicContract.View mView;
    private MusicRepository mRepository;

    private Music mSelectedMusic;
    private LocalMediaPlayer mMediaPlayer;
    /**
     * Overflow custom items from the most recent load; each load starts this list afresh.
     */
    private List<Music> mHideMusics = new ArrayList<>();

    public RemoteMusicPresenter(RemoteMusicContract.View view) {
        mView = view;
        mRepository = new MusicRepository();
    }

    /**
     * Output order is the no-music entry at index 0, then up to seven custom items from index 1,
     * then the other categories in the order each first appears in the input. For example, 10
     * custom and 3 other items give [none, c1..c7, all-music entry, o1..o3], with c8..c10 hidden.
     */
    private List<Music> dealMusicData(List<Music> musics) {
        List<Music> datas = new ArrayList<>();
        mHideMusics = new ArrayList<>();

        List<String> categoryList = new ArrayList<>();
        String custom = UIUtils.getString(R.string.custom);

        String noMusic = UIUtils.getString(R.string.no_music);
        Music noMusicItem = new Music(noMusic, noMusic);
        // No selection, or a selection with an empty URL, counts as choosing no music.
        if (mSelectedMusic == null || TextUtils.isEmpty(mSelectedMusic.getUrl())) {
            noMusicItem.setSelected(true);
        }
        datas.add(noMusicItem);

        for (Music music : musics) {
            if (!categoryList.contains(music.getCategory())) {
                categoryList.add(music.getCategory());
            }

            // The selection is matched by URL rather than by object, so a reloaded copy of the
            // chosen track is still marked.
            if (mSelectedMusic != null && music.getUrl().equals(mSelectedMusic.getUrl()))
                music.setSelected(true);
        }
        for (String category : categoryList) {
            List<Music> tempList = new ArrayList<>();
            for (Music music : musics) {
                if (category.equals(music.getCategory())) {
                    // Only the custom category is capped; once seven items are kept, every further
                    // custom item goes to mHideMusics in input order.
                    if (custom.equals(category) && tempList.size() >= 7) {
                        mHideMusics.add(music);
                    } else {
                        tempList.add(music);
                    }
                }
            }
            if (custom.equals(category)) {
                // Index 1 puts the custom items right after the no-music entry, even when other
                // categories were added before them.
                datas.addAll(1, tempList);
            } else {
                datas.addAll(tempList);
            }
        }

        if (showHideItem())
            datas.add(8, new Music("查看所有音乐", custom));

        return datas;
    }

    @Override
    public void addSearchResult(final Music music) {
        new AsyncTask<Void, Void, List<Music>>() {
            @Override
            public List<Music> doInBackground(Void... voids) {
                List<Music> musics = mRepository.getMusicCacheData();
                if (Format.isEmpty(musics)) {
                    return null;
                }
                // The search result goes first, so it is listed before the cached items in its
                // category and, if it is custom, is never pushed into the hidden overflow.
                musics.add(0, music);
                return dealMusicData(musics);
            }

            @Override
            public void onPostExecute(List<Music> musics) {
                if (!Format.isEmpty(musics)) {
                    for (Music music : musics) {
                        // Clears every flag set by dealMusicData so that only the search result
                        // ends up selected.
                        music.setSelected(false);
                    }
                    music.setSelected(true);

                    mView.fullData(musics);
                }
            }
        }.execute();
    }

    @Override
    public void clearHideMusicStatus() {
        if (!Format.isEmpty(mHideMusics)) {
            for (Music music : mHideMusics) {
                music.setSelected(false);
            }
        }
    }

    @Override
    public void closeMusic() {
        if (mMediaPlayer != null)
            mMediaPlayer.stop();
    }

    @Override
    public void deleteMusic(final Music music) {
        // Entries with an empty URL are skipped, so no repository call is made for them.
        if (!TextUtils.isEmpty(music.getUrl())) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public Boolean doInBackground(Void... voids) {
                    return mRepository.deleteMusic(music);
                }

                @Override
                public void onPostExecute(Boolean b) {
                    if (b)
                        loadMusic();
                }
            }.execute();
        }
    }

    @Override
    public void destoryMusic() {
        if (mMediaPlayer != null)
            mMediaPlayer.destroy();
    }

    @Override
    public List<Music> getHideMusics() {
        return mHideMusics;
    }

    @Override
    public void loadMusic() {
        new AsyncTask<Void, Void, List<Music>>() {

            @Override
            public List<Music> doInBackground(Void... voids) {
                List<Music> musics = mRepository.getMusicList();
                if (Format.isEmpty(musics)) {
                    return null;
                }
                return dealMusicData(musics);
            }

            @Override
            public void onPostExecute(List<Music> musics) {
                if (!Format.isEmpty(musics)) {
                    mView.fullData(musics);
                }
            }
        }.execute();
    }

    @Override
    public void setSelectedMusic(Music selectedMusic) {
        mSelectedMusic = selectedMusic;
    }

    @Override
    public boolean showHideItem() {
        return !Format.isEmpty(mHideMusics);
    }

    @Override
    public void startPlayMusic(Context context) {
        if (mSelectedMusic != null) {
            if (mMediaPlayer == null)
                mMediaPlayer = new LocalMediaPlayer((Activity) context);
            // An empty URL means the no-music choice, so playback is stopped instead.
            if (!TextUtils.isEmpty(mSelectedMusic.getUrl()))
                mMediaPlayer.play(mSelectedMusic.getUrl());
            else
                mMediaPlayer.stop();
        }
    }


}
