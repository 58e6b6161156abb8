package com.talrevia.edit.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * The one music player of the editor: plays a piece in a loop until it is released.
 */
public class MediaPlayerUtils {
    private static MediaPlayerUtils sInstance;

    private MediaPlayer mMediaPlayer;

    public static synchronized MediaPlayerUtils getInstance() {
        if (sInstance == null) {
            sInstance = new MediaPlayerUtils();
        }
        return sInstance;
    }

    /**
     * Stops what plays now and plays the file or URL, prepared in the background; an empty path
     * just stops.
     */
    public void playMusic(String path) {
        release();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Stops and frees the player.
     */
    public void release() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Frees the player and forgets the shared instance.
     */
    public void cleaner() {
        release();
        synchronized (MediaPlayerUtils.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
