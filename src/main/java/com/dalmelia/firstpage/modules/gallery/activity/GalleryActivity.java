/*
 * Shows the device's photos in a grid with a folder list, lets the user pick images or take a new
 * photo, and ends with a result for the caller or a move to template selection. A caller starts it
 * through an openGallery overload, whose extras init reads back and hands to the presenter.
 * initView then builds the adapters and runs the scan only once storage access is held. The
 * presenter drives the screen back through callbacks such as fullFolders, switchFolder, updateSize
 * and setFinishable. A camera capture keeps its target path in newPhotoPath until onActivityResult
 * reads it.
 */
package com.dalmelia.firstpage.modules.gallery.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.creatework.activity.SelectTemplateActivity;
import com.dalmelia.firstpage.modules.gallery.adapter.FoldersAdapter;
import com.dalmelia.firstpage.modules.gallery.adapter.GalleryAdapter;
import com.dalmelia.firstpage.modules.gallery.contract.GalleryContract;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryStartInfo;
import com.dalmelia.firstpage.modules.gallery.presenter.GalleryPresenter;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.social.domain.ImageFolder;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Methods marked with permission annotations below are reached through
 * GalleryActivityPermissionsDispatcher, which checks or requests the permission before calling
 * them.
 */
@RuntimePermissions
public class GalleryActivity extends BaseActivity
        implements GalleryContract.View, View.OnClickListener , AdapterView.OnItemClickListener {


    /**
     * Assigned only in init, and only when the StartInfo extra is present; otherwise it stays null
     * and the activity finishes.
     */
    private GalleryContract.Presenter mPresenter;
    private GridView mGvPhotots;
    private GalleryAdapter mAdapter;
    private ListView mLvFolders;
    private FoldersAdapter mFoldersAdapter;
    private TextView mTvImgsSize;
    private View mRlFinishBtn;
    private TextView mTvMessages;
    /**
     * Set by generateImageName just before the camera is launched, and read in onActivityResult to
     * find the captured file.
     */
    private String newPhotoPath;
    private View mLoadingView;
    public static final int DEFAULT_IMAGE_COUNT = 20;
    /**
     * Request code for the camera capture intent, so onActivityResult can tell the camera's return
     * apart from other results.
     */
    public static final int CAMERA_REQUEST_CODE = 123;


    /**
     * @param fromActivity
     * @param startInfo    所有参数
     */
    public static void openGallery(Context fromActivity, GalleryStartInfo startInfo, CommonEnum.SelectImageEnum type, int code, int resultCode) {
        // fromActivity must be an Activity, since the cast below fails for any other Context. The
        // result comes back to its onActivityResult under request code code, while resultCode
        // travels as an extra for the presenter.
        Intent intent = new Intent(fromActivity, GalleryActivity.class);
        intent.putExtra("StartInfo", startInfo);
        intent.putExtra("options_type", type);
        intent.putExtra("resultCode", resultCode);
        ((Activity) fromActivity).startActivityForResult(intent, code);
    }

    /*** 选择图片的界面跳转，当前界面最多选number张 ***/
    public static void openGallery(Context fromActivity, TemplateModel templateModel, CommonEnum.SelectImageEnum type, int code, int resultCode) {
        Intent intent = new Intent(fromActivity, GalleryActivity.class);
        intent.putExtra("template", templateModel);
        // The start info is built from the template's image count, so the selection limit follows
        // the template.
        intent.putExtra("StartInfo", new GalleryStartInfo(1, templateModel.getImageCount()));
        intent.putExtra("options_type", type);
        intent.putExtra("resultCode", resultCode);
        ((Activity) fromActivity).startActivityForResult(intent, code);
    }

    /*** 选择图片的界面跳转，当前界面最多选number张 ***/
    public static void openGallery(Context fromActivity, MiaoWorkData browseInfo, CommonEnum.SelectImageEnum type, int code, int resultCode) {
        Intent intent = new Intent(fromActivity, GalleryActivity.class);
        intent.putExtra("browse_info", browseInfo);
        // Same pattern as the template overload, with the picture count of the browsed work as the
        // second start-info argument.
        intent.putExtra("StartInfo", new GalleryStartInfo(1, browseInfo.getPictureNumber()));
        intent.putExtra("options_type", type);
        intent.putExtra("resultCode", resultCode);
        ((Activity) fromActivity).startActivityForResult(intent, code);
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        // Without a StartInfo extra nothing can be configured, so the activity closes and
        // mPresenter is left null.
        if (intent == null || intent.getSerializableExtra("StartInfo") == null) {
            finish();
        } else {
            mPresenter = new GalleryPresenter(this);
            // Only one openGallery overload adds template and only one adds browse_info, so for
            // the other callers these casts pass null to the presenter.
            mPresenter.setTemplate((TemplateModel) intent.getSerializableExtra("template"));
            mPresenter.setBrowseInfo((MiaoWorkData) intent.getSerializableExtra("browse_info"));
            mPresenter.setStartInfo((GalleryStartInfo) intent.getSerializableExtra("StartInfo"));
            mPresenter.setOptionType((CommonEnum.SelectImageEnum) intent.getSerializableExtra("options_type"));
            // A missing resultCode extra reaches the presenter as 0.
            mPresenter.setResultCode(intent.getIntExtra("resultCode", 0));
        }
    }

    @Override
    public void initView() {

        setContentView(R.layout.activity_gallery);

        mGvPhotots = (GridView) findViewById(R.id.gv_img_list);
        mLvFolders = (ListView) findViewById(R.id.lv_folder_list);
        mTvMessages = (TextView) findViewById(R.id.tv_select_message);
        mTvImgsSize = (TextView) findViewById(R.id.tv_select_image_size);
        mRlFinishBtn = findViewById(R.id.rl_finish_btn);

        mLoadingView = findViewById(R.id.rl_loading);

        // If init left no presenter, the screen cannot be filled, so it finishes before any
        // adapter or listener is set up.
        if(mPresenter == null){
            finish();
            return;
        }

        mTvMessages.setText(mPresenter.getStartInfo().getImgSelectMsg());

        mAdapter = new GalleryAdapter(this);
        mGvPhotots.setAdapter(mAdapter);
        // The grid and the folder list share this activity as item listener; onItemClick tells
        // them apart by the parent view's id.
        mGvPhotots.setOnItemClickListener(this);

        mFoldersAdapter = new FoldersAdapter(this);
        mLvFolders.setAdapter(mFoldersAdapter);
        mLvFolders.setOnItemClickListener(this);

        findViewById(R.id.tv_select_image_dir).setOnClickListener(this);
        mRlFinishBtn.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);


        // Scans right away if storage read access is already held; otherwise the scan starts only
        // after the user grants it.
        GalleryActivityPermissionsDispatcher.startScanGalleryWithCheck(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // The result code is not checked; the existence test covers a cancelled capture, where
            // no file was written at newPhotoPath.
            if (!TextUtils.isEmpty(newPhotoPath) && new File(newPhotoPath).exists()) {
                // Asks the media scanner to index the new file before the presenter adds it to the
                // list.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(newPhotoPath))));
                mPresenter.addCameraPhoto(newPhotoPath);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_image_dir:
                // The folder button toggles: it hides the list when shown and shows it otherwise.
                if (mLvFolders.getVisibility() == View.VISIBLE) {
                    hideFolders();
                } else {
                    showFolders();
                }
                break;
            case R.id.rl_finish_btn:
                mPresenter.selectFinished();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void refreshIndex() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so this closing animation replaces the default one.
        overridePendingTransition(R.anim.activity_normal, R.anim.activity_bottom);
    }

    @Override
    public void showFolders() {
        CommonUtils.updateVisibility(mLvFolders, View.VISIBLE);
    }

    @Override
    public void hideFolders() {
        CommonUtils.updateVisibility(mLvFolders, View.GONE);
    }

    @Override
    public void updateSize(int size) {
        mTvImgsSize.setText(String.valueOf(size));
    }

    @Override
    public void setFinishable(boolean finishable) {
        if (finishable) {
            mRlFinishBtn.setActivated(true);
            mRlFinishBtn.setBackgroundColor(UIUtils.getColor(R.color.image_list_finish_btn_normal));
        } else {
            mRlFinishBtn.setActivated(false);
            mRlFinishBtn.setBackgroundColor(UIUtils.getColor(R.color.image_list_finish_btn_disable));
        }
        // The clickable flag is set last, so a disabled finish button stops delivering clicks to
        // onClick.
        mRlFinishBtn.setClickable(finishable);
    }

    @Override
    public void setResultAndFinish(int rlt, Intent data) {
        setResult(rlt, data);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid clicks select a photo by position; folder list clicks make the presenter switch
        // folders, which comes back through switchFolder.
        switch (parent.getId()) {
            case R.id.gv_img_list:
                //选择一张图片
                mPresenter.selectPhoto(position, view);
                break;
            case R.id.lv_folder_list:
                //选择图片文件夹
                mPresenter.setFolder(position);
                break;
        }
    }

    @Override
    public void switchFolder(ImageFolder imageFloder) {
        // The grid adapter is pointed at the new folder and redrawn; the presenter decides which
        // folder that is.
        mAdapter.setImageFolder(imageFloder);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void fullFolders(List<ImageFolder> imageFolders) {
        mFoldersAdapter.setFolders(imageFolders);
        mFoldersAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress(String message) {
        MessageManager.showProgressDialog(this, message, true);
    }

    @Override
    public void showSnackBar(String message) {
        UIUtils.showSnackBar(mGvPhotots, message);
    }

    // ============== 动态权限 ===================//
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void startScanGallery() {
        // Reached only once READ_EXTERNAL_STORAGE is held, either at once or after the grant.
        mPresenter.startScan();
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showDeniedForStorage() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用扫描相册");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showNeverAskForStorage() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用扫描相册");
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the photo straight to this file; generateImageName also records
        // its path in newPhotoPath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(generateImageName()));
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    public File generateImageName() {
        // The name uses the current time down to seconds, giving a name of the form IMG_ plus an
        // eight-digit date, an underscore and a six-digit time, then .jpg.
        String filename = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(FirstPageConstants.FileRoot.getSystemDefualtCameraPath() + File.separator + "IMG_" + filename + ".jpg");
        newPhotoPath = file.getPath();
        return file;
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void showDeniedForCamera() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用拍照功能");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void showNeverAskForCamera() {
        showPermissionDialog("在设置-应用-初页-权限中开启存储权限，以正常使用拍照功能");
    }

    @Override
    public void openCamera() {
        // An empty camera directory means there is nowhere to save the photo, so the user sees a
        // message and no camera permission is asked for.
        if (TextUtils.isEmpty(FirstPageConstants.FileRoot.getSystemDefualtCameraPath())) {
            MessageManager.showMessage(this, UIUtils.getString(R.string.not_sdcard_not_camera));
            return;
        }
        GalleryActivityPermissionsDispatcher.startCameraWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        GalleryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void toPreview(List<PhotoEntry> medias) {

    }

    @Override
    public void toSelectTemplate(List<PhotoEntry> medias)
    {
        // The gallery finishes after opening template selection, so going back from that screen
        // does not return here.
        SelectTemplateActivity.open(this, medias);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is missing when the activity was started without start info
        if (mPresenter != null) {
            mPresenter.clear();
        }
    }
}
