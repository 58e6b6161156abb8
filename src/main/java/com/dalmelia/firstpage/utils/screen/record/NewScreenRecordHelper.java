package com.dalmelia.firstpage.utils.screen.record;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen to an MP4 in the Movies folder, through MediaProjection. startRecord asks
 * the user for the screen capture first; the activity hands the answer to onActivityResult and
 * then calls startRecord again.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NewScreenRecordHelper {
    /** The request code BrowseWorkActivity answers with startRecord(). */
    public static final int REQUEST_CODE = 101;
    private static final int BIT_RATE = 5 * 1024 * 1024;
    private static final int FRAME_RATE = 30;

    public interface OnVideoRecordListener {
        /** Before the user is asked for the screen capture. */
        void onBeforeRecord();

        void onStartRecord();

        /** The user refused the screen capture, or recording could not start. */
        void onCancelRecord();

        void onEndRecord();

        /** The size the recorded page should take. */
        void changeWebviewSize(int screenWidth, int screenHeight);
    }

    private final Activity activity;
    private final OnVideoRecordListener listener;
    private final String saveName;
    private final MediaProjectionManager projectionManager;
    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay virtualDisplay;
    private boolean recording;
    private File videoFile;

    public NewScreenRecordHelper(Activity activity, OnVideoRecordListener listener, String saveName) {
        this.activity = activity;
        this.listener = listener;
        this.saveName = saveName;
        this.projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        if (projection == null) {
            listener.onBeforeRecord();
            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // encoders want even sizes
        int width = metrics.widthPixels / 2 * 2;
        int height = metrics.heightPixels / 2 * 2;
        listener.changeWebviewSize(width, height);
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            videoFile = new File(dir, saveName + ".mp4");
            recorder = new MediaRecorder();
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(BIT_RATE);
            recorder.setVideoFrameRate(FRAME_RATE);
            recorder.prepare();
            virtualDisplay = projection.createVirtualDisplay("screen-record", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            recording = true;
            listener.onStartRecord();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            listener.onCancelRecord();
        }
    }

    /**
     * Ends the recording; the video stays in the Movies folder.
     *
     * @param musicUrl the work's background music (not mixed into the video)
     */
    public void stopRecord(String musicUrl) {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any frame was written
            if (videoFile != null) {
                videoFile.delete();
            }
        }
        release();
        listener.onEndRecord();
    }

    public boolean isRecording() {
        return recording;
    }

    public void pause() {
        if (recording && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.pause();
        }
    }

    public void resume() {
        if (recording && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.resume();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancelRecord();
            return;
        }
        // the activity calls startRecord() again for this request code
        projection = projectionManager.getMediaProjection(resultCode, data);
    }

    /**
     * Stops everything and lets go of the screen capture.
     */
    public void clearAll() {
        if (recording) {
            recording = false;
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
        }
        release();
        if (projection != null) {
            projection.stop();
            projection = null;
        }
    }

    private void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }
}
