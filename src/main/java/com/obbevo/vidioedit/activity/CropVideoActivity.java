/*
 * Lets the user choose a time range of a video, preview it, re-encode that range and upload the
 * result, then posts a ResultBean on EventBus carrying the id it was started with. initData
 * resolves the source: a local path is loaded directly, while an http path is taken from or
 * downloaded into the app's "video" folder. Once the player is prepared, onPrepared builds the
 * range seek bar and thumbnail strip and starts a 16 ms polling loop. leftProgress and
 * rightProgress hold the selected range in milliseconds. The seek bar listener writes them, and
 * the polling loop, play button, Save check and cropVideo read them.
 */
package com.obbevo.vidioedit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fastpage.queue.threadpool.Threadpool;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.obbevo.vidioedit.R;
import com.obbevo.vidioedit.base.BaseActivity;
import com.obbevo.vidioedit.bean.ResultBean;
import com.obbevo.vidioedit.utils.DownloadUtil;
import com.obbevo.vidioedit.utils.UIUtils;
import com.obbevo.vidioedit.utils.VideoUtil;
import com.obbevo.vidioedit.videorecord.util.FileUtil;
import com.obbevo.vidioedit.view.NormalProgressDialog;
import com.obbevo.vidioedit.view.RangeSeekBar;
import com.obbevo.vidioedit.view.VideoView;
import com.upyun.library.cy.CyUpManager;
import com.upyun.library.cy.UpFileProxy;
import com.upyun.library.utils.UpYunUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CropVideoActivity extends BaseActivity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
    /**
     * Also the base for scaling the thumbnail count when the video is longer than
     * MAX_CUT_DURATION.
     */
    private static final int MAX_COUNT_RANGE = 10; // seekBar的区域内一共有多少张图片
    private RecyclerView mVideoThumbListview;
    private TextView mVideoShootTip;
    private long duration;
    /**
     * Selected range in milliseconds of the video; playback is paused once it passes
     * rightProgress, and cropVideo trims to these values.
     */
    private long leftProgress, rightProgress;
    private long scrollPos = 0;
    /**
     * Scroll offset of the last accepted move, so moves smaller than the touch slop can be
     * ignored.
     */
    private int lastScrollX;
    private boolean isSeeking;
    private boolean isOverScaledTouchSlop;
    private static final long MAX_CUT_DURATION = 60 * 1000L;//视频最多剪切多长时间 60s
    /**
     * Handed to the seek bar as the smallest allowed gap between its two thumbs.
     */
    private static final long MIN_CUT_DURATION = 1000L;
    private int mMaxWidth;
    private int mThumbnailsCount;
    private int mScaledTouchSlop;
    private TextView mTvSave;
    /**
     * Horizontal margin on each side; mMaxWidth is the screen width minus twice this value.
     */
    private static final int MARGIN = UIUtils.dp2Px(60);
    private ImageView mIvBack;
    /**
     * Set when the path is an http URL; in that case Save starts hidden and only appears after the
     * range is changed.
     */
    private boolean isReCut;
    /**
     * Range at load time; initLeft keeps its default 0. Saving with an unchanged range re-encodes
     * the whole file without start or end times.
     */
    private long initLeft;
    private long initRight;

    /**
     * The id is echoed back in every ResultBean this screen posts, so the caller can tell which
     * item the result belongs to.
     */
    public static void startActivity(Context context, String path, int id) {
        Intent intent = new Intent(context, CropVideoActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so the window is
        // configured here along with the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_cropvideo;
    }

    @Override
    protected void initView() {
        super.initView();
        mIvBack = findViewById(R.id.iv_back);
        mVideoView = findViewById(R.id.sv_content);
        mIvPosition = findViewById(R.id.iv_position);
        mIvPlay = findViewById(R.id.iv_play);
        mVideoThumbListview = findViewById(R.id.video_thumb_listview);
        mVideoThumbListview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mIdSeekBarLayout = findViewById(R.id.id_seekBarLayout);

        mLlTrimContainer = findViewById(R.id.ll_trim_container);
        mTvDelete = findViewById(R.id.tv_delete);
        mVideoShootTip = findViewById(R.id.video_shoot_tip);
        mTvSave = findViewById(R.id.tv_save);
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mVideoView.getMediaPlayer().setOnCompletionListener(this);
        // Scrolls shorter than this many pixels are treated as jitter by the scroll listener.
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        int totalWidth = UIUtils.getScreenWidth() - MARGIN * 2;
        mMaxWidth = totalWidth;


        // 初始化容器
        if (duration <= MAX_CUT_DURATION) {
            mThumbnailsCount = MAX_COUNT_RANGE;
        } else {
            float rage = (float) duration * 1.0f / (float) (MAX_CUT_DURATION * 1.0f);
            mThumbnailsCount = (int) (rage * (float) MAX_COUNT_RANGE); // 初始化多少个缩略图
            totalWidth = totalWidth / MAX_COUNT_RANGE * mThumbnailsCount; // 所有缩略图的总长度
        }

        // 每像素对应的毫秒数
        averageMsPx = duration * 1.0f / totalWidth * 1.0f;
        // Pixels per millisecond of the selected range, spread across mMaxWidth.
        averagePxMs = mMaxWidth * 1.0f / (rightProgress - leftProgress);


    }

    /**
     * Receives the playhead's pixel offset from the polling loop, which runs off the main thread,
     * so any view work must be posted through runOnUiThread.
     */
    void setPosition(int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mVideoPath = getIntent().getStringExtra("videoPath");
        // A remote video is cached under its last path segment. For example, "a/b/clip.mp4"
        // becomes "clip.mp4" in the video folder, and a cached copy skips the download.
        if (mVideoPath.startsWith("http")) {
            isReCut = true;
            mTvSave.setVisibility(View.GONE);
            String[] strings = mVideoPath.split("/");
            String fileName = strings[strings.length - 1];
            File file = new File(VideoUtil.getPath(getApplication(), "video") + "/" + fileName);
            if (file.exists()) {
                mVideoPath = VideoUtil.getPath(getApplication(), "video") + "/" + fileName;
                loadData();
            } else {
                MaterialDialog show = createProcessBuilder().show();
                show.setContent("正在下载");
                DownloadUtil.get().download(mVideoPath, VideoUtil.getPath(getApplication(), "video"), fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // The download callback is not guaranteed to be on the main thread, so the
                        // dialog and the player are touched only inside runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                show.dismiss();
                                mVideoPath = file.getAbsolutePath();
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                        show.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // On failure only the dialog is closed; no video is loaded.
                        show.dismiss();
                    }
                });
            }
        } else {
            loadData();
        }

    }

    /**
     * Everything that needs the video length is deferred to onPrepared: seek bar, thumbnails and
     * position polling.
     */
    private void loadData() {
        mVideoView.loadUrl(mVideoPath);
        mVideoView.setStatusInterface(new VideoView.StatusInterface() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                long length = mVideoView.getLength();
                // The right edge starts at the full length, so the whole clip is selected at
                // first.
                initRight = length;
                rightProgress=length;
                initSeekBar(length);
                initBottomThumb(length);
                initPosition(length);
            }
        });
    }

    /**
     * Polls the player every 16 ms on the io scheduler. When playback passes rightProgress, pause
     * and the play button are posted to the UI thread. The subscription is kept in mSubscribe for
     * disposal in onDestroy. Because an error consumer is supplied, an error ends the interval
     * instead of crashing.
     */
    private void initPosition(double length) {
        mIvPlay.setVisibility(View.GONE);
        mSubscribe = Observable.interval(16, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        double currentPosition = mVideoView.getMediaPlayer().getCurrentPosition();
                        if (currentPosition>rightProgress){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mVideoView.pause();
                                    mIvPlay.setVisibility(View.VISIBLE);
                                }
                            });

                        }
                        // Maps playback time to a screen x. For example, 15000 ms of 60000 ms on a
                        // 1080 px screen gives 270.
                        setPosition((int) (currentPosition / length * UIUtils.getScreenWidth()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 横向滚动
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Playback is paused on scroll only after a move has exceeded the touch slop, so a tap
            // does not stop the video.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                isSeeking = true;
                if (isOverScaledTouchSlop) {
                    mVideoView.pause();
                }
            }
        }

        /**
         * 获取当前滚动的位置
         *
         * @return int 滚动条的位置
         */
        private int getScrollXDistance() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mVideoThumbListview.getLayoutManager();
            // 获取屏幕中第一个可见View的索引
            int position = layoutManager.findFirstVisibleItemPosition();
            // 获取对应的View
            View firstVisibleChildView = layoutManager.findViewByPosition(position);
            // Assumes all items share one width. For example, position 3, width 100 and left -40
            // give 3 * 100 + 40 = 340.
            return position * firstVisibleChildView.getWidth() - firstVisibleChildView.getLeft();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSeeking = false;
            int scrollX = getScrollXDistance();
            // lastScrollX is not updated here, so slow drags add up until they cross the slop.
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;
            // An offset of -MARGIN is the very start of the strip, which means no time shift.
            if (scrollX == -MARGIN) {
                scrollPos = 0;
            } else {
                mVideoView.pause();
                isSeeking = true;
                // The pixel offset including the margin is converted to milliseconds. Both range
                // ends are moved by it, and the player seeks to the new left end.
                scrollPos = (long) (averageMsPx * (MARGIN + scrollX));
                leftProgress = seekBar.getSelectedMinValue() + scrollPos;
                rightProgress = seekBar.getSelectedMaxValue() + scrollPos;
                mVideoView.seekTo((int) (leftProgress));
            }
            lastScrollX = scrollX;
        }
    };
    private float averagePxMs;

    private RangeSeekBar seekBar;

    /**
     * Timestamps are i * length / size for i from 1 to size - 1. For example, 30000 ms with size
     * 10 gives nine items, 3000 through 27000 ms.
     */
    private void initBottomThumb(long length) {
        mVideoShootTip.setText(String.format("裁剪 %d s", length / 1000));
        List<Long> list = new ArrayList<>();
        long size = mThumbnailsCount;
        long alength = length / size;
        for (long i = 1; i < size; i++) {
            list.add(i * alength);
        }
        mVideoThumbListview.setAdapter(new BaseQuickAdapter<Long, BaseViewHolder>(R.layout.video_thumb_item_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, Long item) {
                ImageView img = helper.getView(R.id.thumb);


                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();

                // Each cell is one tenth of the screen minus 30dp, whatever the thumbnail count,
                // so the strip scrolls when there are more than ten.
                layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dp2Px(30)) / 10;
                img.setLayoutParams(layoutParams);

                // Frames are extracted on a worker thread. The tag is compared afterwards so that,
                // if a recycled view was rebound to another timestamp in the meantime, the stale
                // bitmap is not shown.
                Threadpool.getmInstance().onSubThread(new Runnable() {
                    @Override
                    public void run() {
                        img.setTag(item);
                        Bitmap thumb = mVideoView.getThumb(item);
                        if (Long.parseLong(img.getTag().toString()) == item) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img.setImageBitmap(thumb);
                                }
                            });
                        }
                    }
                });

            }
        });
    }

    /**
     * Both thumbs start at the ends, 0 and length. The bar is created in code and appended to the
     * layout, so each call adds another bar.
     */
    private void initSeekBar(long length) {
        initRight = length;
        seekBar = new RangeSeekBar(this, 0l, length);
        seekBar.setSelectedMinValue(0l);
        seekBar.setSelectedMaxValue(length);
        seekBar.setMin_cut_time(MIN_CUT_DURATION); // 设置最小裁剪间隔
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        mIdSeekBarLayout.addView(seekBar);
    }

    private VideoView mVideoView;
    private ImageView mIvPosition;
    private float averageMsPx;
    private String mVideoPath;
    private ImageView mIvPlay;
    private LinearLayout mIdSeekBarLayout;
    private LinearLayout mLlTrimContainer;
    private TextView mTvDelete;
    private Disposable mSubscribe;

    private RangeSeekBar.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener
            = new RangeSeekBar.OnRangeSeekBarChangeListener() {

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            // For a remote video, Save visibility follows whether the stored range still equals
            // the range at load.
            if (isReCut) {
                if (leftProgress == initLeft && rightProgress == initRight) {
                    mTvSave.setVisibility(View.GONE);
                } else {
                    mTvSave.setVisibility(View.VISIBLE);
                }
            }
            leftProgress = minValue;
            rightProgress = maxValue;
            Log.d("CropVideoActivity", "length:" + String.format("裁剪 %d s", ((rightProgress - leftProgress) / 1000)));
            mVideoShootTip.setText(String.format("裁剪 %d s", ((rightProgress - leftProgress) / 1000)));
            // On down, playback pauses. While moving, the player seeks to the dragged thumb so its
            // frame is shown. On up, playback restarts from the left end of the selection.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isSeeking = false;
                    mVideoView.pause();
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.e("videoResult", (int) (pressedThumb == RangeSeekBar.Thumb.MIN ?
                            leftProgress : rightProgress) + "");
                    isSeeking = true;
                    mVideoView.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ?
                            leftProgress : rightProgress));
                    break;
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    mVideoView.seekTo((int) (leftProgress));
                    mVideoView.start();
                    mIvPlay.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // Whole seconds are compared, so a range of 60999 ms counts as 60 and is accepted.
                if ((rightProgress - leftProgress) / 1000 <= 60) {
                    if (leftProgress == initLeft && rightProgress == initRight) {
                        cropVideo(false);
                    }else{
                        cropVideo(true);
                    }
                } else {
                    new MaterialDialog.Builder(this).content("最多裁剪60秒").negativeText("好").show();
                }
                break;
            case R.id.tv_delete:
                // Null frame and URL together with the id tell the caller the item was removed.
                NormalProgressDialog.stopLoading();
                EventBus.getDefault().post(new ResultBean(null, null, getIntent().getIntExtra("id", 0)));
                finish();
                break;
            case R.id.iv_play:
                mIvPlay.setVisibility(View.GONE);
                // Play always restarts from the left end of the selection, not from where playback
                // stopped.
                mVideoView.seekTo((int) (leftProgress));
                mVideoView.start();
                break;
        }
    }

    /**
     * A non-cancelable dialog with a determinate 0–100 progress bar; it is also used for the
     * download, with its content text replaced.
     */
    public MaterialDialog.Builder createProcessBuilder() {
        return new MaterialDialog.Builder(this)
                .cancelable(false)
                .widgetColor(Color.parseColor("#ff6184"))
                .progress(false, 100, true)
                .content("正在裁剪");
    }

    /**
     * Output goes to the app video folder, named md5(fileName + current time) plus the source
     * extension, so repeated saves do not collide. For example, "clip.mp4" becomes "<md5>.mp4".
     * Encoding at bitrate 1800 and 30 fps runs on the thread pool, followed by a thumbnail save
     * and the upload.
     */
    private void cropVideo(boolean isCut) {
        MaterialDialog dialog = createProcessBuilder().show();
        String[] strings = mVideoPath.split("/");
        String fileName = strings[strings.length - 1];
        // The extension is the text after the last dot; a name without a dot yields the whole
        // name.
        String[] split = fileName.split("\\.");
        String dest = VideoUtil.getPath(getApplication(), "video") + "/"
                + UpYunUtils.md5(fileName + System.currentTimeMillis()) +
                "." + split[split.length - 1];
        File file = new File(dest);
        if (file.exists()) {
            file.delete();
        }
        mVideoView.getVideoWidth();
        mVideoView.getVideoHeight();
        Threadpool.getmInstance().onSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    dialog.setContent("正在裁剪");
                    VideoProcessor.Processor process = VideoProcessor.processor(CropVideoActivity.this)
                            .input(mVideoPath)
                            .output(dest)
                            .bitrate(1800)
                            .frameRate(30)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Progress is scaled by 100 to fill the dialog's 0–100
                                            // range.
                                            dialog.setProgress((int) (progress * 100));
                                        }
                                    });
                                }
                            });
                    // Start and end are set only when the range differs from the initial one;
                    // otherwise the full input is re-encoded.
                    if (isCut) {
                        process.startTimeMs((int) (leftProgress))
                                .endTimeMs((int) (rightProgress));
                    }
                    process.process();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setContent("正在上传");
                            dialog.setProgress(0);
                        }
                    });
                    // The cover frame is saved as a jpg named after the source file with its
                    // extension swapped.
                    Bitmap bitmap = mVideoView.getThumb(1l);
                    String firstFrame = FileUtil.saveBitmap(getApplicationContext(),
                            fileName.replace(split[split.length - 1], "jpg"), bitmap);
                    // On completion the dialog closes, the screen finishes, and the ResultBean
                    // carries the saved frame path, the upload result string and the id.
                    CyUpManager.getUpManager().upVideo(new UpFileProxy() {
                        @Override
                        public void onComplete(boolean success, String result) {
                            Log.e("上传成功:----->", result);
                            dialog.dismiss();
                            finish();
                            EventBus.getDefault().post(new ResultBean(firstFrame, result, getIntent().getIntExtra("id", 0)));
                        }

                        @Override
                        public void onRequestProgress(long current, long total, int progress) {
                            super.onRequestProgress(current, total, progress);
                            dialog.setProgress(progress);
                        }

                        @Override
                        public void upError(String errMessage) {
                            Log.e("上传失败:----->", errMessage);
                            dialog.dismiss();
                        }

                        @Override
                        protected String getFile() {
                            return dest;
                        }
                    });
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the polling loop before the player it reads from is released.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
        mSubscribe = null;
        try {
            mVideoView.release();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Shows the play button so the user can restart from the left end of the selection.
        mIvPlay.setVisibility(View.VISIBLE);
    }
}
