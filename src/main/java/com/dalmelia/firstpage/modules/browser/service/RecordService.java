/*
 * Records the screen by mirroring a MediaProjection onto a MediaRecorder surface, writing to a
 * file named after the work id, and can later mux that video with a separately stored audio file
 * into "<workId>_done.mp4". A client binds, takes the service from RecordBinder, and must call
 * setWorkId, setConfig, setMediaProject and setView before startRecord, because those fields feed
 * the recorder setup and the virtual display. stopRecord tears down recorder, display and
 * projection and, when a music URL is set, shows progress and fixes the audio file name.
 * combineVideo reads both files and always closes the progress dialog. The running flag keeps
 * start and stop paired.
 */
package com.dalmelia.firstpage.modules.browser.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.browser.contract.BrowseWorkContract;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 屏幕录制服务
 */
public class RecordService extends Service {

	/**
	 * Work id that names the recorded file, the audio file and the combined output.
	 */
	private int workId;

	/**
	 * Capture size defaults to 720x1080, and dpi stays 0 until setConfig runs.
	 */
	private int width = 720;
	private int height = 1080;
	private int dpi;
	/** 视频文件名 */
	private String videoFile;
	/** 音频文件名 */
	private String audioFile;
	private String musicUrl;

	/**
	 * True only between a successful startRecord and the next stopRecord.
	 */
	private boolean running;
	private MediaProjection mediaProjection;
	private MediaRecorder mediaRecorder;
	/**
	 * Set by initRecorder; startRecord gives up when prepare failed.
	 */
	private boolean recorderPrepared;
	private VirtualDisplay virtualDisplay;

	/**
	 * Only downloadMusic uses it, so it must be set before stopRecord whenever a music URL is
	 * present.
	 */
	private BrowseWorkContract.View mView;

	@Override
	public IBinder onBind(Intent intent) {
		return new RecordBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.running = false;
		// A single recorder serves every recording: stopRecord and a failed prepare both reset it,
		// which lets initRecorder configure it again.
		mediaRecorder = new MediaRecorder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
	}

	public boolean isRunning() {
		return this.running;
	}

	public void setConfig(int width, int height, int dpi) {
		this.width = width;
		this.height = height;
		this.dpi = dpi;
	}

	public void setMediaProject(MediaProjection project) {
		this.mediaProjection = project;
	}

	public void setView(BrowseWorkContract.View mView) {
		this.mView = mView;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public boolean startRecord() {
		// Refuses with false when no projection is set or a recording is already in progress, so a
		// second start never reconfigures a running recorder.
		if (mediaProjection == null || running) {
			return false;
		}
		initRecorder();
		if (!recorderPrepared) {
			return false;
		}
		// 创建虚拟显示
		createVirtualDisplay();
		// The recorder's surface is only valid after prepare, so the display is created between
		// initRecorder and start.
		mediaRecorder.start();
		this.running = true;
		return true;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public boolean stopRecord() {
		if (!running) {
			return false;
		}
		// The flag is cleared first, so a repeated stopRecord returns false at once.
		running = false;
		// Stop comes before reset, and only then are the display and projection released; the
		// stopped projection means setMediaProject needs a new one before the next recording.
		mediaRecorder.stop();
		mediaRecorder.reset();
		virtualDisplay.release();
		mediaProjection.stop();
		//如果有背景音乐，需要下载
		downloadMusic();
		return true;
	}

	public class RecordBinder extends Binder {
		public RecordService getRecordService() {
			return RecordService.this;
		}
	}
	/** 设置作品ID */
	public void setWorkId(int id, String musicUrl) {
		// For id 42 the video becomes "42.mp4" and the audio "42"; downloadMusic appends the
		// extension later.
		workId = id;
		videoFile = workId + ".mp4";
		audioFile = "" + workId;
		this.musicUrl = musicUrl;
	}


	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void createVirtualDisplay() {
		// Auto-mirrors the screen into the recorder's input surface at the configured size and
		// dpi, with no callback or handler.
		virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void downloadMusic() {
		if (TextUtils.isEmpty(musicUrl)) {
			return;
		}

		// The empty message shows progress that combineVideo's finally block closes.
		mView.showProgress("");
		// 音频文件名加上音乐地址的扩展名
		String audioType = musicUrl.substring(musicUrl.lastIndexOf('.'));
		audioFile += audioType;
	}

	/** 合并视频和音频 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void combineVideo() {
		try {
			MediaExtractor video = new MediaExtractor();
			video.setDataSource(getSaveDirectory() + videoFile);
			int videoIndex = 0;
			MediaFormat videoFormat = null;
			int frameRate = 0;
			// Picks the first track whose MIME starts with "video/"; the frame rate is read on
			// every pass, so it ends up as the chosen track's rate.
			for (; videoIndex < video.getTrackCount(); videoIndex++) {
				videoFormat = video.getTrackFormat(videoIndex);
				String mime = videoFormat.getString(MediaFormat.KEY_MIME);
				frameRate = videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
				if (mime.startsWith("video/")) {
					break;
				}
			}
			// -1 marks that no video track was found; the audio search does the same.
			if (videoIndex >= video.getTrackCount()) {
				videoIndex = -1;
			}
			MediaExtractor audio = new MediaExtractor();
			audio.setDataSource(getSaveDirectory() + audioFile);
			int audioIndex = 0;
			MediaFormat audioFormat = null;
			for (; audioIndex < audio.getTrackCount(); audioIndex++) {
				audioFormat = audio.getTrackFormat(audioIndex);
				if (audioFormat.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
					break;
				}
			}
			if (audioIndex >= audio.getTrackCount()) {
				audioIndex = -1;
			}

			video.selectTrack(videoIndex);
			audio.selectTrack(audioIndex);
			MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
			videoInfo.presentationTimeUs = 0;
			MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
			audioInfo.presentationTimeUs = 0;
			MediaMuxer muxer = new MediaMuxer(getSaveDirectory() + "/" + workId + "_done.mp4", MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
			// Both tracks must be added before muxer.start().
			int videoTrackIndex = muxer.addTrack(videoFormat);
			int audioTrackIndex = muxer.addTrack(audioFormat);
			muxer.start();
			// One 1 MiB buffer carries both video and audio samples, and each sample is written
			// before the next read overwrites it.
			ByteBuffer videoData = ByteBuffer.allocate(1024 * 1024);
			video.unselectTrack(videoIndex);
			video.selectTrack(videoIndex);
			// Each pass writes one video sample and then at most one audio sample, and the loop
			// ends only when video runs out, so audio past the video's end is dropped.
			while (true) {
				int sampleSize = video.readSampleData(videoData, 0);
				if (sampleSize < 0) {
					break;
				} else {
					videoInfo.size = sampleSize;
					// Video timestamps are synthesized, not read: at 30 fps each sample adds
					// 1000000/30 = 33333 µs, and the first sample gets 33333 because the add
					// happens before the write.
					videoInfo.presentationTimeUs += 1000 * 1000 / frameRate;
					videoInfo.offset = 0;
					// Every video sample is flagged as a sync frame.
					videoInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
					muxer.writeSampleData(videoTrackIndex, videoData, videoInfo);
					video.advance();
				}
				int audioSampleSize = audio.readSampleData(videoData, 0);
				if (audioSampleSize < 0) {
					audioSampleSize = audio.readSampleData(videoData, 0);
				}
				// Once audio is exhausted, no audio is written and the remaining passes carry
				// video alone.
				if (audioSampleSize >= 0) {

					audioInfo.size = audioSampleSize;
					// Unlike video, audio keeps the timestamps from its source file.
					audioInfo.presentationTimeUs = audio.getSampleTime();
					audioInfo.offset = 0;
					audioInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
					muxer.writeSampleData(audioTrackIndex, videoData, audioInfo);
					audio.advance();
				}

			}
			muxer.stop();
			muxer.release();
			video.release();
			audio.release();

		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			MessageManager.closeProgressDialog();
		}

	}

	/** 初始化MediaRecorder */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void initRecorder() {
		//设置视频图像的采集方式
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
		//设置输出和编码的格式
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		// The recording goes to the save directory plus the name set by setWorkId.
		mediaRecorder.setOutputFile(getSaveDirectory() + videoFile);
		mediaRecorder.setVideoSize(width, height);
		mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		// 5 * 1024 * 1024 = 5,242,880 bits per second.
		mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
		mediaRecorder.setVideoFrameRate(30);
		try {
			mediaRecorder.prepare();
			recorderPrepared = true;
		} catch (IOException e) {
			e.printStackTrace();
			// On a failed prepare the flag stays false and the recorder is reset, so a later
			// startRecord can configure it from scratch.
			recorderPrepared = false;
			mediaRecorder.reset();
		}
	}



	/**
	 * Returns the path from FilePathUtils.getMusicPath(), creating it when missing, or null when
	 * external storage isn't mounted or mkdirs fails.
	 */
	public String getSaveDirectory() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String rootDir = FilePathUtils.getMusicPath();
			File file = new File(rootDir);
			if (!file.exists()) {
				if (!file.mkdirs()) {
					return null;
				}
			}
			return rootDir;
		} else {
			return null;
		}
	}

}
