/*
 * Records microphone audio as a chain of AAC segment files that can be paused, resumed and finally
 * joined into one file. A single shared instance holds the session state. startAudioRecord builds
 * a MediaRecorder on a pool thread and hands doStart to the main thread. pauseAudioRecord stops
 * and drops the recorder, so the next start opens the next numbered segment, and finishAudioRecord
 * concatenates the segments on a pool thread. While recording, a pool task polls amplitude for
 * volume callbacks and a main-thread ticker reports elapsed seconds, asking the listener to stop
 * once the duration limit is reached.
 */
package com.dalmelia.firstpage.util;

import android.app.Activity;
import android.media.MediaRecorder;
import android.media.MediaRecorder.AudioEncoder;
import android.media.MediaRecorder.AudioSource;
import android.media.MediaRecorder.OutputFormat;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AudioRecordUtils implements MediaRecorder.OnErrorListener {

    /**
     * Lazily created shared instance; the setters and initAudioRecord return it so calls can be
     * chained.
     */
    private static AudioRecordUtils mAudioRecordUtils = null;

    /**
     * Recorder for the current segment; it is null while paused or stopped, which ends the
     * amplitude polling loop and lets startAudioRecord create a new one.
     */
    private static MediaRecorder mMediaRecorder = null;

    private RecordingListener mRecordingListener;

    /**录音文件的保存路径*/
    private String mPath;

    /** 录音文件的名字 */
    private String audioFileName;

    /** 录音最大限制时长(毫秒) */
    private int mDuration = 90000;
    /**
     * Reference amplitude for the dB conversion; with 1, a raw amplitude of 999 gives
     * 20*log10(1000) = 60 dB.
     */
    private static float BASE = 1;
    /**
     * Milliseconds slept between amplitude polls, so volume is reported about ten times a second.
     */
    private static int SPACE = 100;// 间隔取样时间

    /**
     * Set by the first doStart of a session and cleared only by resetParams; finishAudioRecord
     * merges only while it is set.
     */
    private boolean isRecording = false;
    /**
     * True when no segment is being captured; doStart prepares and starts only while it is set,
     * and pauseAudioRecord stops only while it is clear.
     */
    private boolean isPause = true;

    /**
     * Number of segments started so far and the suffix of the next segment's name, so segments are
     * numbered 0 to count-1.
     */
    private int count = 0;
    private long startTime = 0;
    /**
     * Uptime at the last pause, 0 when not paused; startAudioRecord uses it to push startTime
     * forward by the paused span.
     */
    private long pauseTime = 0;
    private boolean mUsedRecord = false;
    private boolean isSilent = false;
    private int tempVolume;

    /**
     * Guards the check-and-create of mMediaRecorder in startAudioRecord against the stop-and-clear
     * in pauseAudioRecord.
     */
    private Object recordLock = new Object();

    public static AudioRecordUtils instance() {

        if (null == mAudioRecordUtils) {

            synchronized (AudioRecordUtils.class) {
                mAudioRecordUtils = new AudioRecordUtils();
            }

        }
        return mAudioRecordUtils;

    }

    /**
     * 初始化录音的时间、以及临时的音频文件名字
     */
    public AudioRecordUtils initAudioRecord() {

        // Only the first start of a session fixes startTime and the file name; a resumed start
        // keeps the name, and startTime is only shifted by the paused span, so elapsed time and
        // segment names stay continuous.
        if (!isRecording) {
            // 得到开始时间点
            startTime = SystemClock.uptimeMillis();

            // Keeps the last five digits of the wall-clock milliseconds as the session's base
            // name, e.g. a value ending in 12345 gives 12345.
            audioFileName = String.valueOf(System.currentTimeMillis());
            audioFileName = audioFileName.substring(audioFileName.length() - 5, audioFileName.length());

            // Starts the amplitude poller and the elapsed-time ticker for the first segment;
            // doStart restarts them itself for resumed segments.
            ThreadManager.getShortPool().execute(mUpdateMicStatusTimer);
            UIUtils.getHandler().post(mTicker);
        }

        return instance();

    }

    public AudioRecordUtils setPath(String path) {

        // Null or empty input keeps the previous path; file names are appended to it with no
        // separator, so it must end with one.
        mPath = TextUtils.isEmpty(path) ? mPath : path;

        return instance();

    }

    public AudioRecordUtils setRecordingListener(RecordingListener recordingListener) {

        mRecordingListener = recordingListener;

        return instance();

    }

    /**
     * 设置录音的最长时间 (不少于10秒)
     */
    public AudioRecordUtils setDuration(int duration) {

        // Values under 10 seconds are ignored, e.g. 5000 keeps the current limit of 90000.
        mDuration = duration < (1000 * 10) ? mDuration : duration;

        return instance();

    }

    public boolean isUsedRecord() {
        return mUsedRecord;
    }

    /**
     * 开始录音
     */
    public synchronized void startAudioRecord() {

        // Recorder setup runs off the main thread; prepare and start happen later in doStart on
        // the main thread.
        ThreadManager.getShortPool().execute(new Runnable() {

            @Override
            public void run() {

                synchronized (recordLock) {
                    // An existing recorder means a segment is running, so a repeated start does
                    // nothing.
                    if (null != mMediaRecorder) {
                        return;
                    }
                    mMediaRecorder = new MediaRecorder();
                }

                // On resume the paused span is added to startTime, e.g. paused at 50000 and
                // resumed at 58000 moves startTime 8000 ms later, so elapsed time leaves out the
                // pause.
                if (0 != pauseTime) {
                    startTime += SystemClock.uptimeMillis() - pauseTime;
                    pauseTime = 0;
                }

                mMediaRecorder.setAudioSource(AudioSource.MIC);

                // ADTS output puts a header on every AAC frame, which lets finishAudioRecord join
                // segments by plain byte concatenation.
                mMediaRecorder.setOutputFormat(OutputFormat.AAC_ADTS);

                mMediaRecorder.setAudioEncoder(AudioEncoder.AAC);

                mMediaRecorder.setAudioSamplingRate(16000);

                // The segment's limit is the time left in the whole session, e.g. a 90000 ms limit
                // with 30000 ms used gives 60000 ms.
                long duration = SystemClock.uptimeMillis() - startTime;
                duration = mDuration - duration;
                mMediaRecorder.setMaxDuration((int) duration);

                File dirFile = new File(mPath);

                // mkdir creates only the last directory level, so the parent must already exist.
                if (!dirFile.exists()) {
                    dirFile.mkdir();
                }

                UIUtils.post(new Runnable() {

                    @Override
                    public void run() {

                        doStart();

                    }

                });

            }
        });
    }

    public void continueAudioRecord() {

        startAudioRecord();

    }

    /**
     * 录音开始
     */
    private void doStart() {

        // Captured before initAudioRecord, because that call and this method act differently for a
        // first start and for a resume after a pause.
        boolean resuming = isRecording;
        initAudioRecord();

        mUsedRecord = true;

        isRecording = true;

        if (null != mMediaRecorder) {

            // Name is path, base name and segment number, e.g. /rec/ + 12345 + 0 gives
            // /rec/123450.aac.
            String fileName = mPath + audioFileName + count + ".aac";
            mMediaRecorder.setOutputFile(fileName);
            count++;

            try {

                if (isPause) {

                    isPause = false;

                    mMediaRecorder.prepare();

                    mMediaRecorder.start();

                    // A pause cancelled the poller and ticker, so a resumed segment restarts them;
                    // on the first start initAudioRecord already did.
                    if (resuming) {
                        ThreadManager.getShortPool().execute(mUpdateMicStatusTimer);
                        UIUtils.getHandler().post(mTicker);
                    }

                }

            } catch (IOException e) {

                e.printStackTrace();
                // Undoes the number and drops the recorder so the failed segment is not merged and
                // a later start can build a new recorder.
                count--;
                isPause = true;
                mMediaRecorder.release();
                mMediaRecorder = null;

            }

        }

    }

    /**
     * 完成录音
     */
    public void finishAudioRecord(Activity context, final RecordingFinishListener recordingFinishListener) {

        // Stopping first closes the current segment so its file is complete before it is merged.
        pauseAudioRecord();

        MessageManager.showProgressDialog(context, "保存录音...", true);

        // 在子线程中合成音频文件
        ThreadManager.getShortPool().execute(new Runnable() {

            @Override
            public void run() {

                // Merges only when a session exists and no recorder is active; otherwise only the
                // dialog is closed.
                if (null == mMediaRecorder && isRecording) {

                    List<String> list = null;

                    FileOutputStream fos = null;

                    SequenceInputStream sis = null;

                    try {

                        list = new ArrayList<String>(count);

                        Vector<InputStream> vector = new Vector<InputStream>();

                        // If any segment file is missing, FileNotFoundException skips the merge,
                        // the listener is not called and the user is told; the finally block still
                        // deletes the segments.
                        for (int i = 0; i < count; i++) {

                            String string = mPath + audioFileName + i + ".aac";

                            list.add(string);

                            FileInputStream fis = new FileInputStream(string);

                            vector.add(fis);

                        }

                        sis = new SequenceInputStream(vector.elements());

                        // The merged file uses the base name without a segment number, e.g.
                        // /rec/12345.aac.
                        String path = mPath + audioFileName + ".aac";

                        fos = new FileOutputStream(path);

                        byte[] b = new byte[1024];

                        int len = 0;

                        // SequenceInputStream reads each segment to its end in order, so the
                        // output holds the segments' bytes back to back.
                        while ((len = sis.read(b)) != -1) {

                            fos.write(b, 0, len);

                        }
                        // The listener is called on the pool thread, not the main thread.
                        if (null != recordingFinishListener)recordingFinishListener.setMediaFilePath(path);

                    } catch (FileNotFoundException e) {

                        e.printStackTrace();
                        UIUtils.showToastSafe("保存录音失败");

                    } catch (IOException e) {

                        e.printStackTrace();
                        UIUtils.showToastSafe("保存录音失败");

                    } finally {
                        // 关闭窗口
                        MessageManager.closeProgressDialog();

                        // 删除原有零散文件
                        if (null != list && list.size() != 0) {

                            // Segment files are deleted whether or not the merge succeeded.
                            for (String string : list) {

                                File file = new File(string);

                                if (file.exists()) {

                                    file.delete();

                                }

                            }

                        }

                        if (fos != null) {

                            try {

                                fos.close();

                            } catch (IOException e) {

                                e.printStackTrace();

                            }

                        }

                        if (sis != null) {

                            try {

                                sis.close();

                            } catch (IOException e) {

                                e.printStackTrace();

                            }

                        }


                    }

                } else {

                    // 关闭窗口
                    MessageManager.closeProgressDialog();

                }

            }

        });

    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {

        // A recorder error is handled as a pause, keeping the segments written so far so recording
        // can resume.
        pauseAudioRecord();

    }

    /**
     * 暂停录音
     */
    public synchronized void pauseAudioRecord() {

        // Ticker and poller are cancelled even when nothing is recording.
        UIUtils.getHandler().removeCallbacks(mTicker);
        ThreadManager.getShortPool().cancel(mUpdateMicStatusTimer);

        synchronized (recordLock) {

            if (null != mMediaRecorder && isRecording && !isPause) {
                mMediaRecorder.setOnErrorListener(this);
                try {

                    mMediaRecorder.stop();
                    mMediaRecorder.release();

                } catch (IllegalStateException e) {

                    e.printStackTrace();

                } finally {

                    // Runs even when stop throws, so the session always ends paused with the
                    // recorder cleared.
                    pauseTime = SystemClock.uptimeMillis();
                    isPause = true;
                    mUsedRecord = false;
                    mMediaRecorder = null;

                }
            }


        }

    }

    private Runnable mUpdateMicStatusTimer = new Runnable() {

        public void run() {

            updateMicStatus();

        }

    };

    private final Runnable mTicker = new Runnable() {

        public void run() {

            if (!onTimeChanged()) {

                long now = SystemClock.uptimeMillis();
                // Schedules the next tick on the next whole second of uptime, e.g. 12345 gives
                // 13000 and 13000 gives 14000.
                long next = now + (1000 - now % 1000);
                UIUtils.getHandler().postAtTime(mTicker, next);

            }

        }

    };

    private void updateMicStatus() {

        // Loops on a pool thread until pauseAudioRecord or clearResource clears the recorder;
        // getMaxAmplitude gives the peak since its previous call.
        while (null != mMediaRecorder) {

            // Stays 1 if getMaxAmplitude throws, which is then reported as about 6 dB.
            int mRatio = 1;

            try {

                mRatio = mMediaRecorder.getMaxAmplitude();

            } catch (RuntimeException e) {

            }

            final double finalDb;

            try {

                float ratio = (float) mRatio;

                float f = (ratio / BASE) + 1;

                // Silence is not reported: amplitude 0 gives f = 1.
                if (f > 1) {

                    double db = 20 * Math.log10(f);

                    finalDb = db;

                    UIUtils.runInMainThread(new Runnable() {

                        @Override
                        public void run() {

                            if (null != mRecordingListener) mRecordingListener.getCurrentVolume(finalDb);

                        }

                    });

                }

                Thread.sleep(SPACE);

            } catch (InterruptedException e) {

                e.printStackTrace();

            } catch (IllegalStateException e) {

                e.printStackTrace();

            }

        }

    }

    private boolean onTimeChanged() {

        // Without a listener no elapsed time is checked and false keeps the ticker running.
        if (null != mRecordingListener) {

            long newTaken = SystemClock.uptimeMillis() - startTime;

            // E.g. 90400 ms elapsed against the default 90000 ms reports 90 seconds, cancels
            // ticker and poller and asks the listener to stop; true keeps mTicker from
            // rescheduling.
            if (newTaken >= mDuration) {

                UIUtils.getHandler().removeCallbacks(mTicker);
                ThreadManager.getShortPool().cancel(mUpdateMicStatusTimer);

                int recordingTime = (int) (newTaken / 1000);
                mRecordingListener.setRecordingTime(recordingTime);
                UIUtils.post(new Runnable() {

                    @Override
                    public void run() {

                        mRecordingListener.stopRecording();

                    }

                });
                return true;
            } else {

                int recordingTime = (int) (newTaken / 1000);
                mRecordingListener.setRecordingTime(recordingTime);

            }

        }

        return false;

    }


    public void clearResource() {
        // Also clears path and base name, so setPath must be called again before the next start.
        resetParams();
        if (null != mMediaRecorder) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        UIUtils.getHandler().removeCallbacks(mTicker);
        ThreadManager.getShortPool().cancel(mUpdateMicStatusTimer);
    }

    private void resetParams() {

        isRecording = false;
        isPause = true;

        count = 0;
        pauseTime = 0;
        mPath=null;
        audioFileName=null;

    }


    public interface RecordingFinishListener {
        void setMediaFilePath(String path);
    }

    public interface RecordingListener {

        void getCurrentVolume(double db);

        void setRecordingTime(int time);

        void stopRecording();

    }

    public int getDuration() {
        return mDuration;
    }

    public String getPath() {
        // Returns the path only while a recorder is active.
        if (null != mMediaRecorder) {
            if (!TextUtils.isEmpty(mPath)){
                return mPath;
            }
        }
        return null;
    }
}
