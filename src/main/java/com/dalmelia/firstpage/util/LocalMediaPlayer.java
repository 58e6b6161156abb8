/*
 * Plays one sound clip at a time from a local path or an HTTP URL, and downloads a remote file
 * into the music folder first. play hands the path to playNative, which resets the current player
 * and, once a local file is available, calls playMusic to replace the held MediaPlayer with one
 * built for that file. All paths share the mediaPlayer field and the stopped flag. After destroy
 * runs, whether called directly or when a clip finishes, stopped stays true and later play calls
 * produce no sound.
 */
package com.dalmelia.firstpage.util;

import com.talrevia.data.utils.Format;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.dalmelia.firstpage.http.okgo.OkGoClient;

import java.io.File;

public class LocalMediaPlayer {
    private final Activity activity;
    private MediaPlayer mediaPlayer;
    /**
     * Set only by destroy and never cleared, so it marks the instance as finished for good.
     */
    private boolean stopped;

    public LocalMediaPlayer(Activity activity) {
        this.activity = activity;
        mediaPlayer = new MediaPlayer();
    }

    public void destroy() {
        stopped = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            // Calling pause and stop right after reset puts the player in an illegal state per the
            // MediaPlayer state machine; the IllegalStateException is ignored so release still runs.
            try {
                this.mediaPlayer.pause();
                this.mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    private void playMusic(String musicPath) {
        if (stopped) {
            return;
        }
        Uri uri = Uri.parse(musicPath);
        // Releases the previous player before replacing the field; create returns null if the
        // file cannot be loaded.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // MediaPlayer.create prepares the player synchronously, so start can follow directly
        // without an OnPreparedListener.
        this.mediaPlayer = MediaPlayer.create(this.activity, uri);
        if (this.mediaPlayer == null) return;
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if (LocalMediaPlayer.this.mediaPlayer != null) {
                    LocalMediaPlayer.this.mediaPlayer.reset();
                }
                // Returning true marks the error as handled, so the completion listener, and
                // destroy with it, is not called after an error.
                return true;
            }
        });
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                destroy();
            }
        });
        this.mediaPlayer.start();
    }

    private void playNative(String musicPath) {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
        }
        if (Format.isHttpUrl(musicPath)) {
            // 网络音乐先下载到本地再播放
            String fileFolderPath = FilePathUtils.getMusicPath();
            FileUtils.isFolderExists(new File(fileFolderPath));
            // The file name is everything after the last slash of the URL, so URLs with the same
            // last segment map to the same local file.
            final String filePath = fileFolderPath + musicPath.substring(musicPath.lastIndexOf("/") + 1);
            OkGoClient.download(musicPath, fileFolderPath,
                    musicPath.substring(musicPath.lastIndexOf("/") + 1),
                    new OkGoClient.DownloadCallback() {
                        @Override
                        public void onFail(Throwable err) {
                            UIUtils.showToastSafe("音乐播放失败");
                        }

                        @Override
                        public void onSuccess(File data) {
                            // Playback gets the computed local path, not the File passed to the
                            // callback.
                            playMusic(filePath);
                        }
                    });
        } else {
            File file = new File(musicPath);
            // A local path that does not exist is ignored without any message.
            if (file.exists()) {
                playMusic(musicPath);
            }
        }
    }

    public void play(String musicPath) {
        playNative(musicPath);
    }

    /**
     * Only resets the player. It stays allocated and stopped stays false, so play can still be
     * called afterwards.
     */
    public void stop() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
        }
    }
}
