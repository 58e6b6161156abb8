/*
 * Shows a video file scaled to fit the view and gives access to its metadata and frame thumbnails.
 * initView places a full-size SurfaceView in the layout and creates one MediaPlayer and one
 * MediaMetadataRetriever. loadUrl points both at the same file. The player then prepares
 * asynchronously, and onPrepared resizes the surface to the video's aspect ratio, starts playback
 * and notifies StatusInterface. surfaceCreated connects the player to the surface whenever it
 * becomes available. The length, thumbnail and size getters only return data after loadUrl has set
 * the retriever's source, and release tears everything down.
 */
package com.obbevo.vidioedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fastpage.queue.threadpool.Threadpool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放控件.
 */
public class VideoView extends FrameLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {


    /**
     * Created once in initView and reused for every loadUrl; set to null by release.
     */
    private MediaPlayer mMediaPlayer;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    /**
     * Holds the same data source as the player, so the getters can read duration, size and frames
     * without touching playback.
     */
    private MediaMetadataRetriever mMetadataRetriever;


    public VideoView(Context context) {
        this(context, null);
    }


    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * The surface fills the FrameLayout at first; onPrepared later shrinks one dimension to keep
     * the video's aspect ratio.
     */
    private void initView(Context context){
        mSurfaceView = new SurfaceView(context);
        mMediaPlayer = new MediaPlayer();
        mMetadataRetriever = new MediaMetadataRetriever();
        LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        addView(mSurfaceView,params);

        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);

        mMediaPlayer.setOnPreparedListener(this);
    }

    /**
     * Returns the duration in milliseconds as reported by the retriever, or 0 when it has no
     * duration value.
     */
    public long getLength(){
        String duration = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration!=null){
           long number = Long.parseLong(duration);
           return number;
        }
        return 0;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * The argument is in milliseconds and is multiplied by 1000 because getFrameAtTime expects
     * microseconds; CLOSEST_SYNC returns the nearest sync frame rather than the exact time.
     */
    public Bitmap getThumb(long duration){
        Bitmap bitmap = mMetadataRetriever.getFrameAtTime(duration * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        return bitmap;
    }

    /**
     * Samples count frames at equal steps that start at 0 and never reach the end. For example,
     * length 10000 and count 5 give a step of 2000, so frames come from 0, 2000, 4000, 6000 and
     * 8000 ms. Entries may be null where the retriever returns no frame.
     */
    public List<Bitmap> getThumbList(long length,long count){
        List<Bitmap> mBitmapList = new ArrayList<>();
        long value = length / count;
        for (long i=0;i<count;i++){
            Bitmap bitmap = mMetadataRetriever.getFrameAtTime(i * value * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            mBitmapList.add(bitmap);
        }
        return mBitmapList;
    }

    /**
     * Reads the height in pixels from the retriever's metadata string.
     */
    public int getVideoHeight(){
        String heightStr = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return Integer.parseInt(heightStr);
    }


    public int getVideoWidth(){
        String widthStr = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return Integer.parseInt(widthStr);
    }


    /**
     * Returns silently when the file does not exist, so no callback follows.
     */
    public void loadUrl(final String path){
        if (!new File(path).exists()) return;
        // The source setup is handed to Threadpool.onSubThread; its result arrives later through
        // onPrepared.
        Threadpool.getmInstance().onSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // reset returns the player to the idle state, so a new setDataSource is
                    // allowed after an earlier load.
                    mMediaPlayer.reset();
                    // Sets the retriever first, so the metadata getters describe the same file
                    // that will play.
                    mMetadataRetriever.setDataSource(path);

                    mMediaPlayer.setDataSource(path);
                    // Preparation is asynchronous and finishes in onPrepared. If any step here
                    // throws, the error is only printed and onPrepared never fires.
                    mMediaPlayer.prepareAsync();
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void onPrepared(final MediaPlayer mp) {

        // Posting to the SurfaceView runs the resize on the UI thread, where the view's measured
        // size is available and its layout params may be changed.
        mSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();
                //获取窗口的宽高
                int surfaceWidth = mSurfaceView.getWidth();
                int surfaceHeight = mSurfaceView.getHeight();

                ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
                //根据视频的属性调整它的宽高
                Log.d("size:--->",videoHeight+"---"+videoWidth);
                // Landscape or square video fills the surface width, and portrait video fills the
                // height. For example, 1920x1080 in a 1080-wide surface gives 1080x607
                // (1080/1920*1080 = 607.5, truncated). A 720x1280 video in a 1920-high surface
                // gives 1080x1920.
                if (videoWidth>videoHeight||videoWidth==videoHeight){
                    params.width = surfaceWidth;
                    params.height = (int) (Float.parseFloat(surfaceWidth+"") / Float.parseFloat(videoWidth + "") * Float.parseFloat(videoHeight+""));
                }else {
                    params.height = surfaceHeight;
                    params.width = (int) (Float.parseFloat(surfaceHeight+"") / Float.parseFloat(videoHeight + "") * Float.parseFloat(videoWidth+""));
                }

                mSurfaceView.setLayoutParams(params);
                // Playback starts only after the new size is applied, and the listener is told
                // afterwards.
                mp.start();
                if (mStatusInterface!=null)mStatusInterface.onPrepared(mp);
            }
        });
    }

    /**
     * 暂停播放.
     */
    public void pause() {
        if (mMediaPlayer!=null&&mMediaPlayer.isPlaying())mMediaPlayer.pause();
    }

    /**
     * 资源回收
     */
    public void release() throws IOException {
        // After this every field is null, so this view cannot load or play again, and only pause
        // checks for null.
        mMediaPlayer.pause();
        mMediaPlayer.release();
        mMetadataRetriever.release();
        mHolder.removeCallback(this);

        mMetadataRetriever = null;
        mHolder = null;
        mMediaPlayer = null;
        mSurfaceView = null;
    }

    /**
     * The position is in milliseconds, as MediaPlayer.seekTo expects.
     */
    public void seekTo(int mesc) {
        mMediaPlayer.seekTo(mesc);
    }

    private StatusInterface mStatusInterface;
    public void setStatusInterface(StatusInterface statusInterface){
        mStatusInterface = statusInterface;
    }

    public interface StatusInterface{
        void onPrepared(MediaPlayer mp);
    }

    /**
     * 继续播放.
     */
    public void start() {
        // Only resumes when not already playing, so calling it twice has no extra effect.
        if (!mMediaPlayer.isPlaying()) mMediaPlayer.start();
    }

    /**
     * Hands each newly created surface to the player; without this the video would have nothing to
     * draw on.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mMediaPlayer.setSurface(surfaceHolder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }


}
