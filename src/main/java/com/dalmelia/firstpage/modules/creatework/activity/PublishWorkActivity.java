/*
 * Hosts the work publish settings screen. init reads the work, the hide flag and the source code
 * from the intent and gives the work to a PublishWorkPresenter, which the content holder shares.
 * Sub-screens for visibility, pinning and privacy return a changed work that replaces the one in
 * the activity, presenter and holder. A cover pick goes through a square UCrop step whose result
 * becomes the thumbnail. While resumed, the activity listens on the Otto bus and tells the
 * presenter when the upload queue empties.
 */
package com.dalmelia.firstpage.modules.creatework.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.PublishWorkInfoHolder;
import com.dalmelia.firstpage.upload2.OttoBus;
import com.dalmelia.firstpage.upload2.bean.UploadQueueSizeEvent;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;

import com.squareup.otto.Subscribe;
import com.yalantis.ucrop.UCrop;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.File;

/**
 * 描述 发布作品
 */
public class PublishWorkActivity extends BaseActivity {
    public final static int VISIABLE_REQUEST     = 1;   // 可见性
    public final static int TOP_REQUEST          = 2;   // 置顶
    public final static int THUMBNAIL_REQUEST   = 3;   // 封面
    /**
     * Request codes for onActivityResult. The cover pick uses SET_WORK_COVER (10010), and any other
     * code with data is treated as the crop result.
     */
    public final static int DOPRIVACY_REQUEST    = 4;

    private WorkInfo mWorkInfo;
    private PublishWorkInfoHolder mPublishWorkInfoHolder;
    private PublishWorkPresenter publishWorkPresenter;
    /**
     * Passed to the presenter; when true, the title bar's extra (save to draft) button is not
     * shown.
     */
    private boolean hideBtn;
    /**
     * A value of 2 makes back navigation open HomeActivity before finishing.
     */
    private int from;


    public static void open(Context context, WorkInfo workInfo) {
        Intent intent = new Intent(context, PublishWorkActivity.class);
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("workinfo", (Parcelable) workInfo);
        context.startActivity(intent);
    }

    public static void open(Context context, WorkInfo workInfo, boolean hide) {
        Intent intent = new Intent(context, PublishWorkActivity.class);
        intent.putExtra("workinfo", (Parcelable) workInfo);
        intent.putExtra("hide", hide);
        context.startActivity(intent);
    }

    public static void open(Context context, WorkInfo workInfo,int consumed) {
        Intent intent = new Intent(context, PublishWorkActivity.class);
        intent.putExtra("workinfo", (Parcelable) workInfo);
        intent.putExtra("from", consumed);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if(intent != null){
            mWorkInfo = (WorkInfo) intent.getSerializableExtra ("workinfo");  //  可能为空
            hideBtn =intent.getBooleanExtra("hide", false);
            from = intent.getIntExtra("from", 0);
        }
        // The presenter is built even when there is no intent; hideBtn is then false and the work
        // is null.
        publishWorkPresenter = new PublishWorkPresenter(this, hideBtn);
        publishWorkPresenter.setWorkInfo(mWorkInfo);
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);

        initTittleBar();

        initContent();

    }

    // 初始化 标题栏
    private void initTittleBar() {
        // 获取标题栏 父容器
        RelativeLayout titleContainerView = (RelativeLayout) this.findViewById(R.id.rl_tittles_container);
        titleContainerView.addView(new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                PublishWorkActivity.this.onBackPressed();
            }

            @Override
            public void callbackToOther(View view) {
                // The title typed into the holder is written back before the presenter saves the
                // draft.
                mPublishWorkInfoHolder.saveInputTitle();
                publishWorkPresenter.saveToDraft();
            }

            @Override
            public void setOther(TextView otherView) {

            }

            @Override
            public boolean getOther() {
                return !hideBtn;
            }

            @Override
            public String getTitle() {
                return PublishWorkActivity.this.getString(R.string.work_setting);
            }
        }.getRootView());
    }

    // 初始化 内容布局
    private void initContent() {
        // 获取内容父容器
        RelativeLayout projectContainer = (RelativeLayout) this.findViewById(R.id.rl_content_container);
        mPublishWorkInfoHolder = new PublishWorkInfoHolder(this,publishWorkPresenter);
        mPublishWorkInfoHolder.setData(mWorkInfo);
        projectContainer.addView(mPublishWorkInfoHolder.getRootView());
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result without an Intent, such as a cancelled pick, is ignored.
        if(data == null) return;

        // This fixed file is both the crop output and the path read back in the default branch, so
        // the two must stay the same.
        File mFile = new File(FilePathUtils.getUserEditPath(), "work_cover_img.jpg");
        switch (requestCode) {
            case VISIABLE_REQUEST: {
                // 获取可见性
                mWorkInfo = (WorkInfo) data.getSerializableExtra("workinfo_changed");
                publishWorkPresenter.setWorkInfo(mWorkInfo);
                mPublishWorkInfoHolder.setData(mWorkInfo);
            }
            break;
            case TOP_REQUEST: {
                // 获取置顶
                mWorkInfo = (WorkInfo) data.getSerializableExtra("workinfo_changed");
                publishWorkPresenter.setWorkInfo(mWorkInfo);
                mPublishWorkInfoHolder.setData(mWorkInfo);
            }
            break;
            case DOPRIVACY_REQUEST: {
                // 获取权限
                mWorkInfo = (WorkInfo) data.getSerializableExtra("workinfo_changed");
                publishWorkPresenter.setWorkInfo(mWorkInfo);
                mPublishWorkInfoHolder.setData(mWorkInfo);
            }
            break;
            case GalleryRequestCode.SET_WORK_COVER: {
                // 获取 封面
                PhotoEntry mediaItem = (PhotoEntry) GalleryBuilder.getPhotoEntries(data).get(0);
                // This is only a warning and the crop still runs. For example, 800 by 1200 warns
                // because the width is under 1000, while a size of 0 is treated as unknown and
                // does not warn.
                if(mediaItem == null || (mediaItem.getWidth() > 0 && mediaItem.getWidth() < 1000 ) || (mediaItem.getHeight() > 0 && mediaItem.getHeight() < 1000)){
                    UIUtils.showToastSafe("该图片清晰度不足，建议更换高清图片");
                }
                Uri inputUri = Uri.fromFile(new File(mediaItem.getPath()));
                Uri outputUri = Uri.fromFile(mFile);
                UCrop cropper = UCrop.of(inputUri, outputUri);
                UCrop.Options cropOptions = new UCrop.Options();
                cropOptions.setHideBottomControls(true);
                cropOptions.setAllowedGestures(0, 0, 0);
                cropOptions.setToolbarTitle(getString(R.string.crop_cover));
                cropOptions.setStatusBarColor(getResources().getColor(R.color.timeline_dark_bg));
                cropOptions.setToolbarColor(getResources().getColor(R.color.timeline_bg));
                cropOptions.setToolbarWidgetColor(getResources().getColor(R.color.black_text_1));
                // The crop is fixed to 1:1 and at most 1000 by 1000 pixels, with bottom controls
                // hidden. Its result comes back with UCrop's own request code, which the default
                // branch handles.
                cropper.withAspectRatio(1, 1)
                        .withMaxResultSize(1000, 1000)
                        .withOptions(cropOptions)
                        .start(this);
            }
            break;
            // Any other request code that carries data is taken as the crop finishing, and the
            // holder shows the cropped file as the thumbnail.
            default:   // 封面裁剪
                mPublishWorkInfoHolder.setWorkThumbnailImage(mFile.getAbsolutePath());
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // When opened with from 2, home is opened before this screen finishes.
        if(from==2){
            HomeActivity.open(this);
        }
        finish();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity registers in onResume and unregisters here, so it receives queue events
        // only while in the foreground.
        OttoBus.getInstance().unregister(this);
    }

    //监听 上传队列大小变化, 如果队列清空，既是还有未上传的图片，等待上传完成后，则可以立即 提交服务器
    @Subscribe
    public void onQueueSizeChanged(final UploadQueueSizeEvent event) {
        Log.i("======", "PublishWorkActivity $ onQueueSizeChanged: "+event.size);
        // The handler moves to the UI thread before calling the presenter, because the event may
        // be posted from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            //队列数大小为 0时，才执行 publish, 如果 队列数大于 0 则不予处理
                if (event.size == 0){
                    publishWorkPresenter.onUploadQueueEmpty();
                }
            }
        });
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        OttoBus.getInstance().register(this);
    }

}
