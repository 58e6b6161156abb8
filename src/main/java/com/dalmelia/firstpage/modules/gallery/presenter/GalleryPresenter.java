/*
 * Runs a photo picker screen: it scans device images on a background thread, shows the default
 * group from the scan first, lets the user switch groups and toggle photos up to a limit, then
 * returns or forwards the chosen photos according to the operation type. The presenter owns three
 * pieces of shared state: the current folder, a separate copy of that folder's photos, and the
 * selection list in the order photos were picked. Every visible change goes out through the view
 * interface. setStartInfo must be called before selectPhoto, because adding a photo reads the
 * start info's maximum without a null check. setOptionType must be called before selectFinished,
 * because switching on a null enum throws a NullPointerException. clear() drops all of this state,
 * along with the scanner's static results and the image loader's memory cache.
 */
package com.dalmelia.firstpage.modules.gallery.presenter;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.module.update.CompressImageTask;
import com.dalmelia.firstpage.manager.module.update.CompressListener;
import com.dalmelia.firstpage.manager.thread.GalleryScanner;
import com.dalmelia.firstpage.modules.browser.domain.MiaoWorkData;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.gallery.activity.GalleryActivity;
import com.dalmelia.firstpage.modules.gallery.contract.GalleryContract;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryStartInfo;
import com.dalmelia.firstpage.modules.gallery.holder.GalleryListItemView;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.social.domain.ImageFolder;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 相册扫描 处理逻辑
 */
public class GalleryPresenter implements GalleryContract.Presenter {

    /** 当前文件夹 即相册组 */
    private ImageFolder mFolder;
    /** 当前文件夹的图片数据 */
    private List<GalleryPhotoItem> mCurrentPhotots;
    /** 已选图 */
    private List<GalleryPhotoItem> mSelectedPhotos;

    /** 相册启动信息参数 */
    private GalleryStartInfo mStartInfo;
    /** 操作类型 */
    private CommonEnum.SelectImageEnum optionType;
    /** 回调参数 */
    private int resultCode;

    /** 选择模板 或者编辑作品时需要的模板参数 */
    private TemplateModel mTemplate;
    /** 喵印作品参数 */
    private MiaoWorkData mMiaoWorkData;

    /**
     * Receives every UI update; the presenter never touches widgets except for the one item view
     * cast in selectPhoto.
     */
    private GalleryContract.View mGalleryView;

    /**
     * Both lists start empty, so setFolder and selectPhoto have lists to work on even before the
     * first scan finishes.
     */
    public GalleryPresenter(GalleryContract.View mGalleryView) {
        this.mGalleryView = mGalleryView;
        mSelectedPhotos = new ArrayList<>();
        mCurrentPhotots = new ArrayList<>();
    }

    /**
     * Resets every field, including both lists to null, and empties the static scanner results and
     * the loader's memory cache.
     */
    @Override
    public void clear() {
        mStartInfo = null;
        optionType = null;
        resultCode = 0;
        mFolder = null;
        mCurrentPhotots = null;
        mSelectedPhotos = null;
        mTemplate = null;
        mMiaoWorkData = null;
        GalleryScanner.clear();
        ImageLoader.clearMemory();
    }

    @Override
    public void startScan(){
        // 加载图片
        boolean sdCardExsit = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        // When external storage is not mounted, the toast appears only if FileRoot also reports no
        // valid root path, and the scan is skipped in both cases.
        if(!sdCardExsit) {
            //显示提示
            if(TextUtils.isEmpty(FirstPageConstants.FileRoot.getValidRootPath())){
                UIUtils.showToastSafe(UIUtils.getString(R.string.not_sdcard));
            }
            return;
        }

        // Scan results are held in the task's own fields, so the presenter's state is changed only
        // in onPostExecute, on the main thread.
        new AsyncTask<Integer, Void, Boolean>() {
            private ImageFolder folder;
            private List<GalleryPhotoItem> scanned;

            @Override
            public Boolean doInBackground(Integer... params) {
                GalleryScanner.startScan();
                // An empty group map means no images were found; returning false skips
                // onPostExecute's work, so hideLoading is not called.
                if(!GalleryScanner.mGruopMap.isEmpty()){
                    folder = GalleryScanner.mDefaultFolder;
                    // Copying the folder's list matters: setFolder later clears mCurrentPhotots in
                    // place, and without the copy that would also empty the folder itself.
                    scanned = new ArrayList<>(folder.getList());
                    return true;
                }else{
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if(result){
                    if(Format.isEmpty(mCurrentPhotots)){
                        mCurrentPhotots = new ArrayList<>();
                    }
                    //初始展示最新图片组
                    mCurrentPhotots.addAll(scanned);
                    // Order of view calls: hide the loader, show the default folder's photos, then
                    // fill the folder chooser from the scanner's full folder list.
                    mFolder = folder;
                    mGalleryView.hideLoading();
                    mGalleryView.switchFolder(mFolder);
                    mGalleryView.fullFolders(GalleryScanner.imageFloders);
                }
            }
        }.execute();
    }

    @Override
    public void setFolder(int position) {
        // The position indexes GalleryScanner.imageFloders, the same list given to fullFolders.
        // The photo list is refilled in place rather than replaced, and the view is switched and
        // the chooser hidden even when the entry is null.
        mFolder = GalleryScanner.imageFloders.get(position);
        if(mFolder != null) {
            mCurrentPhotots.clear();
            mCurrentPhotots.addAll(mFolder.getList());
        }

        mGalleryView.switchFolder(mFolder);
        mGalleryView.hideFolders();
    }

    @Override
    public void selectPhoto(int position, View itemView) {
        // Positions past the end, or taps while the list is empty or null, are ignored.
        if(Format.isEmpty(mCurrentPhotots) || position >= mCurrentPhotots.size()) return;

        // 如果点击第一个item且当前文件夹为最近图片
        if(position == 0 && mFolder != null && mFolder.isPhoto()){
            mGalleryView.openCamera();
            return;
        }

        GalleryPhotoItem photoItem = mCurrentPhotots.get(position);
        if(!photoItem.isChoose()) { //添加已选图
            // Adding stops once the count reaches getMaxNum(). The hint snackbar appears only when
            // that maximum equals DEFAULT_IMAGE_COUNT.
            if(mSelectedPhotos.size() >= mStartInfo.getMaxNum()){
                if(mStartInfo.getMaxNum() == GalleryActivity.DEFAULT_IMAGE_COUNT){
                    mGalleryView.showSnackBar("更多图片可以在编辑时添加");
                }
                return;
            }

            mSelectedPhotos.add(photoItem);
        }else{ //删除未选图
            mSelectedPhotos.remove(photoItem);
            // A deselected item has its index reset to 0 and its own cell redrawn. Here itemView
            // must be a GalleryListItemView.
            photoItem.setIndex(0);

            ((GalleryListItemView) itemView).setData(photoItem);
        }

        // Renumbers from 1 in selection order. Example: pick A, B, C to get 1, 2, 3; deselect B
        // and B becomes 0, A stays 1, and C becomes 2.
        for(int i=0;i<mSelectedPhotos.size();i++){
            GalleryPhotoItem photoItem2 = mSelectedPhotos.get(i);
            photoItem2.setIndex(i+1);
        }

        mGalleryView.refreshIndex();
        mGalleryView.updateSize(mSelectedPhotos.size());

        //更新操作按钮状态
        if(mStartInfo != null){
            // Finishing is allowed only when minNum ≤ count ≤ maxNum. Example with min 1 and max
            // 9: 0 photos gives false and 3 photos gives true.
            boolean finishable = (mSelectedPhotos.size() < mStartInfo.getMinNum() || mSelectedPhotos.size() > mStartInfo.getMaxNum())? false : true;
            mGalleryView.setFinishable(finishable);
        }
    }

    @Override
    public void addCameraPhoto(String path) {
        GalleryPhotoItem cameraItem = new GalleryPhotoItem(path);
        // Inserts at index 1, just after the camera tile at 0. Both lists need the insert because
        // mCurrentPhotots is a copy. mFolder must already be set, by a finished scan or by
        // setFolder.
        mFolder.getList().add(1, cameraItem);
        mCurrentPhotots.add(1, cameraItem);
        mGalleryView.switchFolder(mFolder);
    }

    @Override
    public void selectFinished() {
        // Three result paths: return a single image, return paths for editing, or compress and
        // move on. Any other type does nothing.
        switch(optionType){
            case SELECT_WORK_THUMB: //选择作品缩略图
            case SELECT_COVER_IMAGE: //选择封面
            case SELECT_HEAD_PORTRAIT: //设置用户头像
                selectImageFinish();
                break;
            case SELECT_SINGLE_IMAGE: //选择单图(编辑)
            case SELECT_MULIT_IMAGE: //多选
                compressEditImages();
                break;
            case FREE_CREATE: //新版自由创作 选择模板
            case QUICK_CRATE_WORK: //快速创作
            case MIAO_CREATE: //喵印创作
                compressAndJump();
                break;
            default:
                break;
        }
    }

    /** 单图选择：返回第一张已选图 */
    private void selectImageFinish(){
        // Nothing happens while the selection is empty. Otherwise the first picked item goes back
        // under "result_path".
        if(!Format.isEmpty(mSelectedPhotos)) {
            Intent intent = new Intent();
            intent.putExtra("result_path", mSelectedPhotos.get(0));
            mGalleryView.setResultAndFinish(resultCode, intent);
        }
    }

    /** 喵印(新版自由创作)压缩并跳转 */
    private void compressAndJump(){
        if(Format.isEmpty(mSelectedPhotos)) return;

        mGalleryView.showProgress("压缩图片...");

        CompressListener listener = new CompressListener() {
            @Override
            public void end(List<PhotoEntry> result, boolean isSucess) {
                // The progress dialog is closed on every outcome before the result is checked.
                MessageManager.closeProgressDialog();

                if(!Format.isEmpty(result) && isSucess) {
                    // Checked again here because clear() can reset optionType while compression is
                    // still running.
                    if(optionType == null) {
                        UIUtils.showToastSafe("压缩错误，请退出重试");
                        return;
                    }
                    //free create 选择模板
                    switch (optionType){
                        case FREE_CREATE:
                            mGalleryView.toSelectTemplate(result);
                            break;
                        case QUICK_CRATE_WORK: //快速创作
                        case MIAO_CREATE: //喵印创作
                            mGalleryView.toPreview(result);
                            break;
                        default:
                            break;
                    }
                }else{
                    UIUtils.showToastSafe("压缩错误，请重试");
                }
            }
        };
        List<PhotoEntry> photos = new ArrayList<>();
        for (GalleryPhotoItem item : mSelectedPhotos) {
            // Each selected item is mapped field by field. The constant 0, the empty string and 0D
            // fill three positions that take no value from the item.
            photos.add(new PhotoEntry(item.getId(), 0, "", item.getPath(), item.getImageWidth(), item.getImageHeight(), item.getSize(),
                    item.getLatitude(), item.getLongitude(), 0D, item.getOrientation(), item.getTokenDate(), item.getModified()));
        }
        // Compression runs on a plain new thread, and its outcome comes back only through the
        // listener's end().
        new Thread(new CompressImageTask(photos, listener)).start();
    }

    /** 编辑功能：返回结果并结束页面 */
    private void compressEditImages(){
        // Despite the name, nothing is compressed here: the selected paths are collected in
        // selection order and returned under "imagePath" with resultCode.
        if(Format.isEmpty(mSelectedPhotos)) return;

        new AsyncTask<Void, Void, ArrayList<String>>(){
            @Override
            public void onPreExecute() {
                mGalleryView.showProgress("");
            }

            @Override
            public ArrayList<String> doInBackground(Void... params) {
                ArrayList<String> selectPaths = new ArrayList<>();
                for (GalleryPhotoItem item : mSelectedPhotos) {
                    selectPaths.add(item.getPath());
                }
                return selectPaths;
            }

            @Override
            public void onPostExecute(ArrayList<String> paths) {
                MessageManager.closeProgressDialog();

                Intent intent = new Intent();
                intent.putStringArrayListExtra("imagePath", paths);
                mGalleryView.setResultAndFinish(resultCode, intent);
            }
        }.execute();
    }

    @Override
    public GalleryStartInfo getStartInfo() {
        return mStartInfo;
    }

    @Override
    public TemplateModel getTemplate() {
        return mTemplate;
    }

    @Override
    public MiaoWorkData getBrowseInfo() {
        return mMiaoWorkData;
    }

    /**
     * Supplies the min and max counts that selectPhoto checks.
     */
    @Override
    public void setStartInfo(GalleryStartInfo mStartInfo) {
        this.mStartInfo = mStartInfo;
    }

    /**
     * Decides which path selectFinished takes, and where compressAndJump sends its result.
     */
    @Override
    public void setOptionType(CommonEnum.SelectImageEnum optionType) {
        this.optionType = optionType;
    }

    /**
     * Passed to setResultAndFinish by both returning paths.
     */
    @Override
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public void setTemplate(TemplateModel mTemplate) {
        this.mTemplate = mTemplate;
    }

    @Override
    public void setBrowseInfo(MiaoWorkData workData) {
        this.mMiaoWorkData = workData;
    }
}
