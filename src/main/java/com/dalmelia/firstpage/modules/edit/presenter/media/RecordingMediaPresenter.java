/*
 * Handles a recording media item: records audio through the shared AudioRecordUtils singleton,
 * plays back the result, and deletes the item through EditMediaPresenter. startRecording
 * reconfigures when the media changes and forwards recorder callbacks to the current
 * RecordingMenuHolder. stopRecording stores the finished file path in the media's clip image
 * field, which playRecording prefers over the uri. The player is created on first play and dropped
 * on stop; closeByClearResrouce releases the holder, the player and the recorder.
 */
package com.dalmelia.firstpage.modules.edit.presenter.media;

import android.app.Activity;
import android.text.TextUtils;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.holder.menu.RecordingMenuHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.AudioRecordUtils;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.LocalMediaPlayer;

public class RecordingMediaPresenter extends MediaPresenter {

    private LocalMediaPlayer mediaPlayer;
    /**
     * Hash code of the last configured media. Zero means none yet, and a different media makes
     * startRecording call config again.
     */
    private int mMediaHashCode;
    private RecordingMenuHolder mRecordingMenuHolder;

    private Activity activity;

    ///////////////////////////////////////////////////////////////////////////
    // 配置
    ///////////////////////////////////////////////////////////////////////////
    public RecordingMediaPresenter(Activity activity) {
        this.activity = activity;
    }

    public boolean config(Media media){
        if (media == null || media.getCategory() != Media.RECORDING)
            return false;

        if (TextUtils.isEmpty(media.getUri())){
            return false;
        }

        // Remembers this media and releases any recorder resources still held from an earlier
        // session.
        mMediaHashCode = media.hashCode();
        if (AudioRecordUtils.instance().isUsedRecord())
            AudioRecordUtils.instance().clearResource();
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 操作
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 删除录音
     * @param media 当前正在编辑的录音Media, 旧录音
     */
    public void deleteRecording(Media media, EditMediaPresenter presenter){
        if (media != null && media.getCategory() == Media.RECORDING){
            presenter.deleteMedia(media, null, true, null);
        }
    }

    /**
     * 播放录音
     */
    public void playRecording(Media media){
        if (media == null || media.getCategory() != Media.RECORDING)
            return;

        if (mediaPlayer == null){
            mediaPlayer = new LocalMediaPlayer(activity);
        }

        String uri;
        if (!TextUtils.isEmpty(media.getClipImage())){
            uri = media.getClipImage();
        }else {
            uri = media.getUri();
        }

        mediaPlayer.play(uri);

    }

    public void startRecording(Media media, RecordingMenuHolder menuHolder){
        if (media == null || media.getCategory() != Media.RECORDING)
            return;

        if (mMediaHashCode == 0 || mMediaHashCode != media.hashCode()){
            config(media);
        }

        mRecordingMenuHolder = menuHolder;

        String path = FilePathUtils.getUserRecordingPath();

        // Clears the recorder before setting the new path, a duration of 30000 and the listener,
        // so no earlier session's state carries over.
        AudioRecordUtils.instance().clearResource();
        AudioRecordUtils.instance().setPath(path).setDuration(30000).setRecordingListener(new AudioRecordUtils.RecordingListener() {
            @Override
            public void stopRecording() {
                // Callbacks go to whichever holder is current. After stopRecording or
                // closeByClearResrouce the holder is null, and later callbacks are dropped.
                if (mRecordingMenuHolder != null)
                    mRecordingMenuHolder.stopRecording();
            }

            @Override
            public void setRecordingTime(int time) {
                if (mRecordingMenuHolder != null)
                    mRecordingMenuHolder.setRecordingTime(time);
            }

            @Override
            public void getCurrentVolume(double db) {
                if (mRecordingMenuHolder != null)
                    mRecordingMenuHolder.setVolume(db);
            }
        }).startAudioRecord();
    }

    public void stopPlayRecording(Media media){
        if (mediaPlayer != null){
            try {
                mediaPlayer.stop();
            }finally {
                // The reference is cleared even if stop throws, so the next play creates a fresh
                // player.
                mediaPlayer = null;
            }
        }
    }

    public void stopRecording(final Media media){
        if (media != null && media.getCategory() == Media.RECORDING){
            AudioRecordUtils.instance().finishAudioRecord(activity, new AudioRecordUtils.RecordingFinishListener() {
                @Override
                public void setMediaFilePath(String path) {
                    // The finished file's path goes into the clip image field, which playRecording
                    // then plays instead of the uri.
                    media.setClipImage(path);
                }
            });
            mRecordingMenuHolder = null;
        }
    }

    public void closeByClearResrouce(){
        mRecordingMenuHolder = null;
        stopPlayRecording(null);
        AudioRecordUtils.instance().clearResource();
    }

}
