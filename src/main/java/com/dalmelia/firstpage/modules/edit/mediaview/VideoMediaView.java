/*
 * Displays one video slot on an edit page. It inflates a layout holding a thumbnail, a surface and
 * a play/add button into the parent, and opens the video album or the cropper when tapped. The
 * chosen video comes back as a ResultBean over EventBus. A matching result is uploaded, and its
 * URL is stored in the media and saved with the current page; a result with no path clears the
 * video. initView registers with EventBus and creates the MediaPlayer, and clearResource undoes
 * both, so the two calls are paired.
 */
package com.dalmelia.firstpage.modules.edit.mediaview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.obbevo.vidioedit.activity.CropVideoActivity;
import com.obbevo.vidioedit.activity.VideoAlbumActivity;
import com.obbevo.vidioedit.bean.ResultBean;
import com.obbevo.vidioedit.utils.VideoUtil;
import com.obbevo.vidioedit.videorecord.util.FileUtil;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import com.afollestad.materialdialogs.Theme;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Pair;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.ThreadMode;

public class VideoMediaView extends BaseMediaView implements View.OnClickListener {
    private SurfaceView mSurfaceView;

    private ImageView mImageView;
    /**
     * Created in initListener; in this class it is only reset, paused and released.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * 添加的时候显示增添
     */
    private ImageView mAddImg;
    /**
     * Null means the slot has no video yet; onClick uses this to choose between the album and the
     * cropper.
     */
    private String videoUrl;

    public VideoMediaView(Context context, Media media, FrameLayout parentView,
                          EditMediaPresenter editMediaPresenter) {
        super(context, media, parentView, editMediaPresenter);
    }

    public VideoMediaView(Context context, Media media, FrameLayout parentView, int pageId, int index, int workId) {
        super(context, media, parentView, pageId, index, workId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Registration lets videoResult receive picker results; clearResource must unregister it.
        EventBus.getDefault().register(this);

        findViewByid();

        initListener();

        loadData();
    }

    private void loadData() {
        String mediaUrl = media.getUri();
        // An empty URI is treated as no video, leaving the add button and an empty thumbnail.
        if (mediaUrl != null && mediaUrl.equals("")) {
            mediaUrl = null;
        }
        if (mediaUrl != null) {
            mAddImg.setImageResource(R.drawable.ic_play);
            // Sizing is posted so it runs after the button has been attached and has layout
            // params.
            mAddImg.post(this::adjustAddImgSize);
            videoUrl = mediaUrl;

            // The cover name is the last path segment with its extension replaced by jpg, so
            // ".../clip.mp4" gives "<cover dir>/clip.jpg"; a name with no dot is replaced whole by
            // "jpg".
            String[] split = mediaUrl.split("/");
            String fileName = split[split.length - 1];
            String[] split1 = fileName.split("\\.");
            String coverPath = VideoUtil.getCoverPath(context) + "/" + fileName.replace(split1[split1.length - 1],
                    "jpg");
            // A cached cover is loaded directly. Otherwise a frame is extracted on an io thread,
            // saved under the same cover name for next time, and shown on the main thread. If
            // extraction returns null, nothing is emitted and the thumbnail stays empty.
            if (new File(coverPath).exists()) {
                Glide.with(context).load(coverPath).into(mImageView);
            } else {
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                        Bitmap bitmap = createVideoThumbnail(videoUrl, mImageView.getWidth(), mImageView.getHeight());
                        if (bitmap != null) {
                            FileUtil.saveBitmap(context, fileName.replace(split1[split1.length - 1], "jpg"), bitmap);
                            e.onNext(bitmap);
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        mImageView.setImageBitmap(bitmap);
                                    }
                                });
            }
        }

    }

    /**
     * Returns null instead of throwing when the source can't be read. getFrameAtTime takes
     * microseconds, so 1000 asks for the frame at 1 ms. The retriever is released in every case,
     * and failures during release are ignored.
     */
    private Bitmap createVideoThumbnail(String url, int width, int height) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime(1000);
        } catch (RuntimeException ex) {
            // 读取失败时返回 null
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    @Override
    public void initSacleData() {
        // The scaled preview shows only the thumbnail: the add button is hidden, and neither
        // listeners, a player nor EventBus registration are set up.
        super.initSacleData();
        findViewByid();
        loadData();
        mAddImg.setVisibility(View.GONE);
    }

    private void findViewByid() {
        /**
         * 载入本地视屏布局
         */
        View view = LayoutInflater.from(context).inflate(R.layout.media_video, null);
        mAddImg = (ImageView) view.findViewById(R.id.iv_add_video);
        mImageView = (ImageView) view.findViewById(R.id.iv_image);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.glview_content);
        mParentView.addView(view, params);
    }

    private void initListener() {
        mAddImg.setOnClickListener(this);
        mSurfaceView.setOnClickListener(this);
        mImageView.setOnClickListener(this);

        mMediaPlayer = new MediaPlayer();
    }

    /**
     * 添加按钮宽为标尺宽的1/6,高再乘以1.1的系数
     */
    private void adjustAddImgSize() {
        // For example, a ruler width of 720 gives a button 120 wide and 132 high.
        ViewGroup.LayoutParams layoutParams = mAddImg.getLayoutParams();
        layoutParams.width = editMediaPresenter.getRulerWidth() / 6;
        layoutParams.height = (int) (editMediaPresenter.getRulerWidth() / 6.0f * 1.1f);
        mAddImg.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // While a menu is open, any tap only clears the current edit and closes the menu.
        if (editMediaPresenter.isMenuOpen()) {
            editMediaPresenter.clearCurrentEdit();
            editMediaPresenter.closeMenu();
        } else {
            // The picker limit is 60 seconds, or 15 minutes when needShowDialog(2) returns true.
            long maxDuration = 60 * 1000;
            if (AuthorityUtils.getAuthorityUtils().needShowDialog(2)) {
                maxDuration = 15 * 60 * 1000;
            }
            int id = v.getId();
            // media.getPageId() + media.getID() is the request id that videoResult compares
            // against, so both launches must build it the same way.
            if (id == R.id.glview_content || id == R.id.iv_add_video) {
                if (videoUrl == null) {
                    VideoAlbumActivity.startActivity(context, media.getPageId() + media.getID(), maxDuration);
                } else {
                    CropVideoActivity.startActivity(context, videoUrl, media.getPageId() + media.getID());
                }
            }
            // The thumbnail opens the cropper only once a video exists.
            if (videoUrl != null && v.getId() == R.id.iv_image) {
                if (videoUrl == null) {
                    VideoAlbumActivity.startActivity(context, media.getPageId() + media.getID(), maxDuration);
                } else {
                    CropVideoActivity.startActivity(context, videoUrl, media.getPageId() + media.getID());
                }
            }
        }

    }

    @Override
    public void clearResource() {
        // Unregisters first so no result arrives after the player has been released and cleared.
        EventBus.getDefault().unregister(this);
        mMediaPlayer.pause();
        mMediaPlayer.release();
        mMediaPlayer = null;
        mSurfaceView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoResult(ResultBean resultBean) {
        // Results for other slots share the bus and are ignored here.
        if (resultBean.getId() != media.getPageId() + media.getID()) {
            return;
        }
        // A null path clears the slot: the media is marked modified with no URI, the player is
        // reset and the add icon returns.
        if(resultBean.getPath() == null){
            media.setModify(true);
            media.setUri(null);
            mAddImg.setImageResource(R.drawable.v4_add_video);
            videoUrl = null;
            mMediaPlayer.reset();
            mImageView.setVisibility(View.GONE);
        }else {
            // Progress runs from 0 to 100, and upload progress is truncated to an int for it.
            final com.afollestad.materialdialogs.MaterialDialog progress = com.example.jiaojiejia.googlephoto.dialog.DialogHelper.createLoading(context).theme(Theme.LIGHT).widgetColorRes(R.color.main_color).progress(false, 100).content("正在上传").show();
            CyWorkUpload.upLoadVideo(
                    resultBean.getPath(), editMediaPresenter.getWorkPublishInfo().getId(),
                    new CyUpload.UploadProgressSingle() {

                        @Override
                        public void progress(float progress1) {
                            progress.setProgress((int) progress1);
                        }

                        @Override
                        public void success(final UploadRes uploadRes) {
                            // The success callback's UI and media updates are posted to the main
                            // thread. They dismiss the dialog, store the uploaded URL, save the
                            // current page and show the first frame decoded from the result's
                            // file.
                            UIUtils.runInMainThread(() -> {
                                progress.dismiss();
                                media.setModify(true);
                                media.setUri(uploadRes.getUrl());
                                editMediaPresenter.savePageSync(editMediaPresenter.getPageByIndex
                                        (editMediaPresenter.getCurrentIndex()));
                                mAddImg.setImageResource(R.drawable.ic_play);
                                mImageView.setVisibility(View.VISIBLE);
                                Bitmap bitmap = BitmapFactory.decodeFile(resultBean.getFirstFrame());
                                mImageView.setImageBitmap(bitmap);
                                videoUrl = uploadRes.getUrl();
                            });

                        }


                        @Override
                        public void error(@NotNull Pair<String, Integer> errorBundle) {
                            progress.dismiss();
                            // The presenter gets the first chance to handle the error, and a toast
                            // is shown only if it declines.
                            if (!editMediaPresenter.dispatchError(errorBundle)) {
                                UIUtils.showToastSafe("上传失败:" + errorBundle.getFirst());
                            }
                        }
                    });
        }
    }


    @Override
    public boolean initFinish() {
        // Always reports not finished.
        return false;
    }
}
