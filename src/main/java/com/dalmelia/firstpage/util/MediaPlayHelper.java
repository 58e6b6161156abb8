/*
 * Streams music from a URL through one MediaPlayer held in a field. A progress dialog and error
 * messages are shown through MessageManager unless the caller asks for a silent load. Each play
 * call releases the current player, builds a new one, prepares it asynchronously and starts it
 * when preparation finishes. On failure the player is released and a fresh one is installed. A
 * player taken through getMediaPlayer is released by the next play call.
 */
package com.dalmelia.firstpage.util;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.dalmelia.firstpage.view.message.MessageManager;

import java.io.IOException;

/**
 * 音乐播放
 */
public class MediaPlayHelper {

    /**
     * The constructor's listeners apply only to this first player. Players built by play carry
     * their own error and prepared listeners and no completion listener.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Activity activity;

    public MediaPlayHelper(Activity activity) {
        this.activity = activity;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                MessageManager.showMessage(MediaPlayHelper.this.activity, "网络异常不能试听，请先连接网络！");
                mp.release();
                // After an error the field gets a fresh music-stream player, so later calls on
                // this helper do not use the released one.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Returning false lets MediaPlayer go on to call the completion listener as well.
                return false;
            }
        });
    }

    public void finish() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    public boolean isPlaying() {
        boolean isPlay = false;
        // The field is null after finish; in that case this reports false instead of throwing.
        if (mediaPlayer != null) {
            isPlay = mediaPlayer.isPlaying();
        }
        return isPlay;
    }

    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            //如果组件当前正在播放没有暂停成功，或者已经停止播放返回此异常
        }
    }

    public void play(String musicUrl) {
        play(musicUrl, false);

    }

    /**
     * isLoading true means a background load: no progress dialog is shown and errors stay silent.
     */
    public void play(String musicUrl, final boolean isLoading) {

        try {
            // The previous player is always released first, even when musicUrl is empty, and
            // replaced by a fresh player.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            if (!TextUtils.isEmpty(musicUrl)) {
                mediaPlayer.setDataSource(musicUrl);
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        if (!isLoading) {
                            MessageManager.closeProgressDialog();
                            MessageManager.showMessage(activity, "网络异常，音乐试听失败！");
                        }
                        // Returning true keeps MediaPlayer from calling a completion callback
                        // after the error. The dialog is closed only when it was shown, that is,
                        // when isLoading is false.
                        return true;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // start waits for onPrepared because prepareAsync returns before the
                        // stream is ready. The progress dialog opened below is closed once
                        // playback begins.
                        mediaPlayer.start();
                        MessageManager.closeProgressDialog();
                    }
                });
                mediaPlayer.prepareAsync();
                if (!isLoading) {
                    MessageManager.showProgressDialog(MediaPlayHelper.this.activity);
                }
            }
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            // 如果setDataSource接口中指定的文件，url不存在返回此异常
            //设置要播放的文件属性异常返回此异常
            //如果在非空闲状态，或者还没重置之后设置文件返回此异常
            if (!isLoading) {
                MessageManager.showMessage(activity, "网络异常，音乐试听失败！");
            }
            // The field is replaced so it never keeps the player whose setDataSource or prepare
            // call failed.
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
        }


    }


    public void release() {
        mediaPlayer.release();
    }


    public void setLooping(boolean b) {
        mediaPlayer.setLooping(b);
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        // The previous player is not released here.
        this.mediaPlayer = mediaPlayer;
    }


    public void stop() {
        // stop and release both release the player without replacing it, so only a later play call
        // gives the helper a usable player again.
        mediaPlayer.release();
    }
}
