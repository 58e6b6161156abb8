/*
 * Drives the audio recording menu of the editor as a small state machine over five status codes.
 * Each state maps to button visibility, icons and the timer text, and to the matching
 * RecordingMediaPresenter call. refreshView creates the presenter, and configView derives the
 * starting state from the current media, whose action link holds the recording length in
 * milliseconds. Taps on the main button go to editMediaPresenter.startRecord(), while
 * startRecord() advances the machine one step; stopRecording() and setVolume() update the view on
 * completion and volume level. initView and then refreshView must run before any state change,
 * because changeRecordingStatus uses both the views and the presenter.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.media.RecordingMediaPresenter;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.view.ui.widget.AudioRecodingView;

/**
 * Recording menu
 */
public class RecordingMenuHolder extends EditMenuHolder implements View.OnClickListener {

    private TextView mTvRecordingTime; // recording timer
    private RelativeLayout mIvRecordingBtn;    // Start or stop recording button
    private TextView mTvRecordingRestart;    // Recording restart button
    private TextView mTvRecordingDelete;  //Record Delete button
    private ImageView mRecordingIcon;  // Start or stop recording button icon
    private AudioRecodingView mVolumeView; // recording animation

    /**
     * Holds the state to apply on the next startRecord() call, not the state on screen: each
     * branch of changeRecordingStatus stores its successor, giving INIT, then START, STOP, PLAY,
     * PLAY_STOP and back to PLAY.
     */
    private int mRecordingStatus = RECORDING_STATUS_INIT; // recording status, the default is recording initialization

    /**
     * Status codes handled by changeRecordingStatus; any other value falls into its default branch
     * and changes nothing.
     */
    public static final int RECORDING_STATUS_INIT = 1;
    public static final int RECORDING_STATUS_START = 2;
    public static final int RECORDING_STATUS_STOP = 3;
    public static final int RECORDING_STATUS_PLAY = 4;
    public static final int RECORDING_STATUS_PLAY_STOP = 5;

    /**
     * Created lazily in refreshView; changeRecordingStatus calls it without a null check, so it
     * must exist before any status change.
     */
    private RecordingMediaPresenter recordingMediaPresenter;    //recording operate presenter
    /**
     * True only while configView replays the derived state, so the STOP and PLAY branches update
     * the interface without stopping a recorder, resetting the animation, overwriting the stored
     * duration or starting playback.
     */
    private boolean mIsInitConfig = false;

    public RecordingMenuHolder(Activity context) {
        super(context);
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_recording_menu);
        mTvRecordingTime = (TextView) view.findViewById(R.id.holder_recording_menu_recording_time_tv);
        mIvRecordingBtn = (RelativeLayout) view.findViewById(R.id.holder_recording_menu_recording_rl);
        mTvRecordingRestart = (TextView) view.findViewById(R.id.holder_recording_menu_recording_restart_tv);
        mTvRecordingDelete = (TextView) view.findViewById(R.id.holder_recording_menu_recording_delete_tv);
        mRecordingIcon = (ImageView) view.findViewById(R.id.holder_recording_menu_recording_icon_iv);
        mVolumeView = (AudioRecodingView) view.findViewById(R.id.holder_recording_menu_audio_volume);

        // The three controls share this holder as listener, and onClick tells them apart by view
        // id.
        mIvRecordingBtn.setOnClickListener(this);
        mTvRecordingRestart.setOnClickListener(this);
        mTvRecordingDelete.setOnClickListener(this);
        return view;
    }

    @Override
    public void refreshView() {
        // Built on the first refresh only and reused afterwards, so the same presenter that starts
        // playback is the one destory() stops.
        if (recordingMediaPresenter == null)
            recordingMediaPresenter = new RecordingMediaPresenter(editMediaPresenter.getContext());
        configView();
    }

    /**
     * Configuration interface
     */
    public void configView(){
        Media media = getMedia();
        // With no media under edit the view is left as it was.
        if (media == null) return;
        // Changing the interface based on whether the recording has been
        if (!TextUtils.isEmpty(media.getClipImage())) {
            // After checking the cropped icon, recording is over, the state is paused recording
            mRecordingStatus = RECORDING_STATUS_STOP;
        } else if (!TextUtils.isEmpty(media.getUri())){
            // Recording is over, the paused recording status
            mRecordingStatus = RECORDING_STATUS_STOP;
        } else {
            // Recording need to reset status
            mRecordingStatus = RECORDING_STATUS_INIT;
        }
        // The action link carries the recording length in milliseconds: for "75000", duration
        // becomes 75 and the timer reads 1''15. A missing value leaves duration at 0, which
        // setRecordingTime ignores, and a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        String durationStr = media.getActionLink();
        int duration = 0;
        if (!TextUtils.isEmpty(durationStr)) {
            duration = (int) (Long.parseLong(durationStr) / 1000);
        }
        setRecordingTime(duration);
        // The flag brackets the replay so a stored recording only gets its STOP or INIT look and
        // next state; clearing it afterwards lets later taps act on the recorder again.
        mIsInitConfig = true;
        changeRecordingStatus(mRecordingStatus);
        mIsInitConfig = false;
    }

    /**
     * Start and stop recording
     */
    public void startRecord() {
        // Applies the stored next state, so repeated calls step through recording, stopping,
        // playing and pausing playback.
        changeRecordingStatus(mRecordingStatus);
    }

    /**
     * Clicking on a recording event monitor
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.holder_recording_menu_recording_rl: // Start or stop recording
                // The tap is handed to editMediaPresenter rather than changing state here.
                editMediaPresenter.startRecord();
                break;
            case R.id.holder_recording_menu_recording_restart_tv: // recording restart
                // Returns to the initial prompt, which also stops any playback; the next step will
                // start a new recording.
                changeRecordingStatus(RECORDING_STATUS_INIT);
                break;
            case R.id.holder_recording_menu_recording_delete_tv:
                editMediaPresenter.deleteMedia(getMedia(), null, true, null);//deleted Record
                // After the media is deleted, PLAY_STOP stops playback and leaves PLAY as the next
                // step.
                changeRecordingStatus(RECORDING_STATUS_PLAY_STOP);
                break;
            default:
                break;
        }
    }

    /**
     * Recording is complete notice
     */
    public void stopRecording() {
        // The animation is stopped before the STOP transition, which also resets it and stops the
        // recorder when not in configuration.
        if (mVolumeView != null) {
            mVolumeView.stopRecordingAnimmation();
        }
        changeRecordingStatus(RECORDING_STATUS_STOP);
    }

    /**
     *Release Resources
     */
    public void destory(){
        // Does nothing if refreshView never ran; otherwise it stops any playback of the current
        // media.
        if(recordingMediaPresenter != null){
            recordingMediaPresenter.stopPlayRecording(getMedia());
        }
    }

    /**
     * Change the status of the interface according to the state
     * @param status The current state
     */
    private void changeRecordingStatus(int status){
        switch (status){
            case RECORDING_STATUS_INIT:
                // Only change the buttons' visibility when it differs from the wanted one
                if (mTvRecordingRestart.getVisibility() != View.INVISIBLE) {
                    mTvRecordingRestart.setVisibility(View.INVISIBLE);
                    mTvRecordingRestart.setClickable(false);
                }
                if (mTvRecordingDelete.getVisibility() != View.INVISIBLE) {
                    mTvRecordingDelete.setVisibility(View.INVISIBLE);
                    mTvRecordingDelete.setClickable(false);
                }
                // Change the screen content
                mTvRecordingTime.setText("\u70b9\u51fb\u5f55\u97f3");
                mRecordingIcon.setImageResource(R.drawable.x2_record_btn_init);
                mIvRecordingBtn.setBackgroundResource(R.drawable.recording_btn_bg);
                mRecordingStatus = RECORDING_STATUS_START;
                // Stops any playback of the current media when returning to the initial state.
                recordingMediaPresenter.stopPlayRecording(getMedia());
                break;
            case RECORDING_STATUS_START:
                if (mTvRecordingRestart.getVisibility() != View.INVISIBLE) {
                    mTvRecordingRestart.setVisibility(View.INVISIBLE);
                    mTvRecordingRestart.setClickable(false);
                }
                if (mTvRecordingDelete.getVisibility() != View.INVISIBLE) {
                    mTvRecordingDelete.setVisibility(View.INVISIBLE);
                    mTvRecordingDelete.setClickable(false);
                }
                // Change the screen content
                mTvRecordingTime.setText("00''00");
                mRecordingIcon.setImageResource(R.drawable.x2_recording_btn_start);
                mIvRecordingBtn.setBackgroundResource(R.drawable.recording_btn_normal_bg);
                mRecordingStatus = RECORDING_STATUS_STOP;
                recordingMediaPresenter.startRecording(getMedia(), this);
                break;
            case RECORDING_STATUS_STOP:
                if (mTvRecordingRestart.getVisibility() != View.VISIBLE) {
                    mTvRecordingRestart.setVisibility(View.VISIBLE);
                    mTvRecordingRestart.setClickable(true);
                }
                if (mTvRecordingDelete.getVisibility() != View.VISIBLE) {
                    mTvRecordingDelete.setVisibility(View.VISIBLE);
                    mTvRecordingDelete.setClickable(true);
                }
                // Change the screen content
                mRecordingIcon.setImageResource(R.drawable.x2_play_btn);
                mIvRecordingBtn.setBackgroundResource(R.drawable.recording_btn_normal_bg);
                mRecordingStatus = RECORDING_STATUS_PLAY;
                // Skipped during configView, where the recording already exists and its duration
                // is already in the action link.
                if (!mIsInitConfig) {
                    mVolumeView.resetAnimation();
                    recordingMediaPresenter.stopRecording(getMedia());

                    // The tag holds whole seconds from setRecordingTime, so 75 is saved as
                    // "75000". If no positive time was ever shown, the tag is null and the action
                    // link is kept.
                    Object duration = mTvRecordingTime.getTag();
                    if(duration != null && getMedia() != null){
                        getMedia().setActionLink(String.valueOf(Long.parseLong(duration.toString()) * 1000));
                    }
                }

                break;
            case RECORDING_STATUS_PLAY:
                if (mTvRecordingRestart.getVisibility() != View.VISIBLE) {
                    mTvRecordingRestart.setVisibility(View.VISIBLE);
                    mTvRecordingRestart.setClickable(true);
                }
                if (mTvRecordingDelete.getVisibility() != View.VISIBLE) {
                    mTvRecordingDelete.setVisibility(View.VISIBLE);
                    mTvRecordingDelete.setClickable(true);
                }
                // Change the screen content
                mRecordingIcon.setImageResource(R.drawable.x2_stop_btn);
                mIvRecordingBtn.setBackgroundResource(R.drawable.recording_btn_normal_bg);
                mRecordingStatus = RECORDING_STATUS_PLAY_STOP;
                // Guarded like STOP, so a configuration pass never starts playback.
                if(!mIsInitConfig){
                    recordingMediaPresenter.playRecording(getMedia());
                }
                break;
            case RECORDING_STATUS_PLAY_STOP:
                if (mTvRecordingRestart.getVisibility() != View.VISIBLE) {
                    mTvRecordingRestart.setVisibility(View.VISIBLE);
                    mTvRecordingRestart.setClickable(true);
                }
                if (mTvRecordingDelete.getVisibility() != View.VISIBLE) {
                    mTvRecordingDelete.setVisibility(View.VISIBLE);
                    mTvRecordingDelete.setClickable(true);
                }
                // Change the screen content
                mRecordingIcon.setImageResource(R.drawable.x2_play_btn);
                mIvRecordingBtn.setBackgroundResource(R.drawable.recording_btn_normal_bg);
                // The next step plays again, so play and pause alternate from here on.
                mRecordingStatus = RECORDING_STATUS_PLAY;
                recordingMediaPresenter.stopPlayRecording(getMedia());
                break;
            default:
                break;
        }
    }

    public void setRecordingTime(int duration) {
       // Zero or negative durations leave the text and tag unchanged, so a new recording keeps
       // showing 00''00 until the first positive update.
       if(mTvRecordingTime != null && duration > 0){
           String durationStr;
           // Under a minute the seconds get two digits, so 7 becomes 00''07; from 60 on, minutes
           // and seconds are joined, so 75 becomes 1''15.
           if(duration < 60)
           {
               durationStr =  "00''" + (duration < 10 ? "0" + duration : duration);
           }
           else {
               durationStr   = duration/60 + "''" + duration % 60;
           }
           // Stored as the whole number of seconds. STOP saves it in milliseconds as the media's action link.
           mTvRecordingTime.setTag(duration);
           mTvRecordingTime.setText(durationStr);
       }

    }

    /**
     * Set the volume dynamic effects
     */
    public void setVolume(double volume) {
        if (mVolumeView != null) {
            LogUtil.i("mMaxVolume holder:  " + volume);
            // The recording view takes the level as a float, so the double is narrowed here.
            mVolumeView.setMaxVolume((float) volume);
        }
    }

    public Media getMedia() {
        // Returns null when no item is under edit; configView and the STOP branch check for this.
        if(editMediaPresenter.getCurrentOperater() == null)
            return null;
        return editMediaPresenter.getCurrentOperater().getMedia();
    }
}
