/*
 * A photo picker that shows gallery images in a grid, can take a new photo with the camera, and
 * goes on to FusionEditActivity with the selection and an optional timeline. A presenter owns the
 * photos and the selection. It is created in init with the timeline from the intent, fills the
 * grid through fullAdapter after the storage check in initView, and handles taps through
 * selectPhoto. It reports back through setFinishable and refreshIndex. Camera and storage access
 * go through GalleryTodayActivityPermissionsDispatcher, which runs the annotated method once
 * permission is granted or shows a settings hint. A captured photo's path is kept in newPhotoPath,
 * media-scanned and handed to the presenter when the camera returns.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.fusion.contract.GalleryTodayContract;
import com.dalmelia.firstpage.modules.fusion.presenter.GalleryTodayPresenter;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.social.adapter.gallery.ImageGridAdapter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 扫描手机内存图库的界面
 */
@RuntimePermissions
public class GalleryTodayActivity extends BaseActivity implements GalleryTodayContract.View, View.OnClickListener, AdapterView.OnItemClickListener {

    private GalleryTodayContract.Presenter mPresenter;

    private GridView photoGv;

    private ImageGridAdapter imageGridAdapter;

    private RelativeLayout finishRl;
    private TextView numberTv;//选中图片的个数

    /**
     * 打开图库界面
     */
    public static void openGalleryToday(Context context) {
        // Without a timeline extra, init passes null to the presenter.
        Intent galleryIntent = new Intent(context, GalleryTodayActivity.class);
        context.startActivity(galleryIntent);
    }

    /*适配adapter*/
    @Override
    public void fullAdapter(List<GalleryPhotoItem> galleryImages) {
        // Closes the dialog opened through showProgressDialog before the new list is shown.
        MessageManager.closeProgressDialog();
        imageGridAdapter.setData(galleryImages);
        imageGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressDialog(String text) {
        MessageManager.showProgressDialog(this, text, true);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    /*
    * 带着时间轴对象打开图库界面
    * */
    public static void openGalleryToday(Context context, TimelineInfo timelineInfo) {
        Intent galleryIntent = new Intent(context, GalleryTodayActivity.class);
        galleryIntent.putExtra("timelineInfo", timelineInfo);
        context.startActivity(galleryIntent);
    }

    @Override
    public void init() {
        mPresenter = new GalleryTodayPresenter(this);
        // getSerializableExtra returns null when the extra is absent, and the cast lets null
        // through.
        mPresenter.setTimelineInfo((TimelineInfo) getIntent().getSerializableExtra("timelineInfo"));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_gallery_today);
        photoGv = (GridView) findViewById(R.id.activity_gallery_today_gv);
        finishRl = (RelativeLayout) findViewById(R.id.activity_gallery_today_finish_rl);
        numberTv = (TextView) findViewById(R.id.activity_gallery_today_finish_number_tv);
        imageGridAdapter = new ImageGridAdapter(GalleryTodayActivity.this);
        photoGv.setAdapter(imageGridAdapter);
        photoGv.setOnItemClickListener(this);//设置选中图片的监听
        findViewById(R.id.activity_gallery_today_camera_iv).setOnClickListener(this);
        findViewById(R.id.activity_gallery_today_cancel_tv).setOnClickListener(this);
        // Needs mPresenter from init; without permission, scanning waits for
        // onRequestPermissionsResult.
        GalleryTodayActivityPermissionsDispatcher.startScanGalleryWithCheck(this);
    }

    /**
     * Matched in onActivityResult to recognise the camera's return.
     */
    public static final int CAMERA_REQUEST_CODE = 123;

    /**
     * Path of the file the camera was told to write, set by generateImageName just before launch.
     */
    private String newPhotoPath;

    /**
     * 根据时间戳拼出拍照时的文件名
     */
    public File generateImageName() {
        //生成文件名
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The pattern gives "IMG_" plus eight date digits, an underscore, six time digits and
        // ".jpg"; two shots within the same second map to the same file.
        String currentDate = simpleDateFormat.format(new Date());
        String fileName = "IMG_" + currentDate + ".jpg";
        File f = new File(FirstPageConstants.FileRoot.getSystemDefualtCameraPath() + File.separator + fileName);
        newPhotoPath = f.getPath();
        return f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Success is judged by the output file existing rather than by resultCode.
            if (!TextUtils.isEmpty(newPhotoPath) && new File(newPhotoPath).exists()) {
                //扫描刚刚拍的这张图片
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newPhotoPath))));
                mPresenter.addCameraPhoto(newPhotoPath);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_gallery_today_finish_rl://点击了完成
                Intent intent = new Intent(GalleryTodayActivity.this, FusionEditActivity.class);
                // The presenter's selection is passed as Serializable, so the list it returns must
                // really be serializable.
                intent.putExtra("imagePath", (Serializable) mPresenter.getSelectedPhotos());
                intent.putExtra("timelineInfo", mPresenter.getTimelineInfo());
                startActivity(intent);
                finish();
                break;
            case R.id.activity_gallery_today_cancel_tv://点击了取消
                onBackPressed();
                break;
            case R.id.activity_gallery_today_camera_iv://启动相机
                // An empty camera path means no storage is available, so the camera is not
                // started.
                if (TextUtils.isEmpty(FirstPageConstants.FileRoot.getSystemDefualtCameraPath())) {
                    MessageManager.showMessage(this, UIUtils.getString(R.string.not_sdcard_not_camera));
                    return;
                }
                GalleryTodayActivityPermissionsDispatcher.startCameraWithCheck(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its state when the screen is destroyed.
        mPresenter.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.selectPhoto(position, view);
    }


    @Override
    public void setFinishable(boolean finishable) {
        if (finishable) {
            // The finish button gets a click listener only while finishable, so taps while it is
            // disabled do nothing; the counter shows 1 or 0.
            numberTv.setText(String.valueOf(1));
            finishRl.setOnClickListener(this);
            finishRl.setBackgroundColor(getResources().getColor(R.color.image_list_finish_btn_normal));
        } else {
            numberTv.setText(String.valueOf(0));
            finishRl.setOnClickListener(null);
            finishRl.setBackgroundColor(getResources().getColor(R.color.image_list_finish_btn_disable));
        }
    }

    @Override
    public void refreshIndex() {
        imageGridAdapter.notifyDataSetChanged();
    }

    /**
     * 动态拍照
     */
    @NeedsPermission(android.Manifest.permission.CAMERA)
    public void startCamera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Records the target path in newPhotoPath as a side effect, which onActivityResult reads
        // back.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(generateImageName()));
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @OnPermissionDenied(android.Manifest.permission.CAMERA)
    public void showDeniedForCamera() {
        // Denial and never-ask-again show the same settings hint for the camera.
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用拍照功能");
    }

    @OnNeverAskAgain(android.Manifest.permission.CAMERA)
    public void showNeverAskForCamera() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用拍照功能");
    }

    /**
     * 动态扫描图库
     */

    @NeedsPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    public void startScanGallery() {
        mPresenter.fullGallery();
    }

    @OnPermissionDenied(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showDeniedForStorage() {
        // Storage denial and never-ask-again share one settings hint for scanning.
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用扫描相册");
    }

    @OnNeverAskAgain(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showNeverAskForStorage() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用扫描相册");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can run the pending action or a denial
        // handler.
        GalleryTodayActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
