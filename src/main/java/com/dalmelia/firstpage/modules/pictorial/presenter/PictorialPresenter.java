/*
 * Drives the photo book picker: it holds the product parameters and chosen photos, saves the
 * selection under the book's save key whenever photos are set or added, and manages cover mode.
 * Ordering runs in two stages: toOrder requires a cover when the book needs one, uploads photos
 * that have no cached URL yet and records the returned URLs in PhotoCache, then preOrder sends the
 * cached URLs with the product to the repository and opens order confirmation. setProduct and
 * setPhotos must be called before the other methods, which read both.
 */
package com.dalmelia.firstpage.modules.pictorial.presenter;

import android.text.TextUtils;

import com.dalmelia.firstpage.modules.pictorial.bean.BookParams;
import com.dalmelia.firstpage.modules.pictorial.bean.SavedBookPhotos;
import com.dalmelia.firstpage.modules.pictorial.contract.PictorialContract;
import com.dalmelia.firstpage.modules.pictorial.repository.PictorialRepository;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.jiaojiejia.googlephoto.bean.PhotoModule;
import com.example.jiaojiejia.googlephoto.greendao.CacheManager;
import com.example.jiaojiejia.googlephoto.greendao.PhotoCache;
import app.util2.ScreenUtils;
import app.util2.ValueUtils;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PictorialPresenter implements PictorialContract.Presenter {

    private PictorialContract.View mView;

    private PictorialRepository mRepository;

    private BookParams mBookParams;

    private List<PhotoEntry> mPhotos;

    private boolean coverMode;

    /**
     * Reused wrapper written to the cache; it refers to the live photo list, so each save reflects
     * mPhotos at that moment.
     */
    private SavedBookPhotos mSavedBookPhotos;

    public PictorialPresenter(PictorialContract.View view) {
        this.mView = view;
        mRepository = new PictorialRepository();
        mSavedBookPhotos = new SavedBookPhotos();
    }

    private boolean checkCoverSetted() {
        for (PhotoEntry item : mPhotos) {
            if (item.isCover()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 排序，封面第一张
     */
    private List<String> getPhotoUrls() {
        // Only photos whose cached entry already holds a valid URL contribute; a cover photo's URL
        // is also put at index 0 so the list begins with the cover.
        List<String> urls = new ArrayList<>(mPhotos.size());
        for (PhotoEntry photo : mPhotos) {
            PhotoModule photoModule = PhotoCache.getInstance().get(photo.getPath());
            if (photoModule != null && ValueUtils.isUrl(photoModule.getUrl())) {
                urls.add(photoModule.getUrl());
                if (photo.isCover()) {
                    urls.add(0, photoModule.getUrl());
                }
            }
        }
        return urls;
    }

    /**
     * 获取需要上传的图片列表
     */
    private List<String> getUploadPaths() {
        List<String> paths = new ArrayList<>();
        for (PhotoEntry photo : mPhotos) {
            PhotoModule photoModule = PhotoCache.getInstance().get(photo.getPath());
            // A photo never cached is uploaded from its own path, a cached entry without a valid
            // URL yet from the cache's path; photos that already have a URL are skipped.
            if(photoModule == null && !TextUtils.isEmpty(photo.getPath())) {
                paths.add(photo.getPath());
            } else if (photoModule != null && !ValueUtils.isUrl(photoModule.getUrl())) {
                paths.add(photoModule.getPath());
            }
        }
        return paths;
    }

    private boolean hasSuitCover() {
        for (PhotoEntry photo : mPhotos) {
            // Portrait means strictly taller than wide, matching the cell's check, so square
            // photos never qualify.
            if (photo.getWidth() < photo.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 预下单
     */
    private void preOrder() {
        mView.showProgressDialog();
        // Runs after uploads succeed, so the URLs come from PhotoCache; on success the order
        // number and the save key go to the view together.
        mRepository.preOrder(getPhotoUrls(), mBookParams)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String orderNo) throws Exception {
                        mView.dismissProgressDialog();
                        mView.toConfirmOrder(orderNo, mBookParams.getSaveKey());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        mView.dismissProgressDialog();
                        ScreenUtils.showToast("下单失败");
                    }
                });
    }

    /**
     * 保存已选照片
     */
    private void savePictorialPhotos() {
        // Stores the params and photo list together under the key built from BookParams, so each
        // product and SKU has its own entry.
        CacheManager.getInstance().save(mSavedBookPhotos, mBookParams.getSaveKey());
    }

    @Override
    public void addPhotos(List<PhotoEntry> photos) {
        // Appends to the existing list, so setPhotos must have run first; button state and the
        // saved selection are refreshed with the new size.
        mPhotos.addAll(photos);
        mView.checkBtnStatus(mPhotos.size());
        mSavedBookPhotos.setPhotos(mPhotos);
        savePictorialPhotos();
    }

    @Override
    public int getPhotoCount() {
        // Returns the smaller limit, so even a reversed min and max yields the lower one.
        return Math.min(mBookParams.getMinImage(), mBookParams.getMaxImage());
    }

    @Override
    public int getPhotoCountNeed() {
        // Example: max 30 with 12 chosen leaves 18, which AddPhotoHolder uses as the picker's cap.
        return mBookParams.getMaxImage() - mPhotos.size();
    }

    @Override
    public List<PhotoEntry> getPhotos() {
        return mPhotos;
    }

    @Override
    public boolean isCoverMode() {
        return coverMode;
    }

    @Override
    public void setCover(PhotoEntry item) {
        // Clears every flag before marking item, so item ends up the only cover when it belongs to
        // the list; leaving cover mode then refreshes the grid.
        for (PhotoEntry photo : mPhotos) {
            photo.setCover(false);
        }
        item.setCover(true);
        setCoverMode(false);
    }

    @Override
    public void setCoverMode(boolean coverMode) {
        // Turning cover mode off always works; turning it on needs at least one portrait photo,
        // otherwise the view is told none is suitable and the mode stays as it was.
        if (hasSuitCover() || !coverMode) {
            this.coverMode = coverMode;
            mView.refreshList();
        } else {
            mView.showNoCoverSuit();
        }
    }

    @Override
    public void setPhotos(List<PhotoEntry> photos) {
        // Takes the caller's list as the working list, so later addPhotos calls grow that same
        // list.
        mPhotos = photos;
        mView.checkBtnStatus(mPhotos.size());
        mSavedBookPhotos.setPhotos(mPhotos);
        savePictorialPhotos();
    }

    @Override
    public void setProduct(BookParams product) {
        mBookParams = product;
        mSavedBookPhotos.setBookParams(product);
    }

    /**
     * 提交，先上传图片
     */
    @Override
    public void toOrder() {
        // A book needing a cover cannot order until one is set; cover mode is entered instead so
        // the user can pick a portrait photo.
        if (mBookParams.isCover() && !checkCoverSetted()) {
            ScreenUtils.showToast("点击竖图设置封面");
            setCoverMode(true);
            return;
        }

        List<String> paths = getUploadPaths();
        // The dialog is sized to the number of files actually uploaded, which is zero when every
        // photo already has a URL.
        mView.showProgressDialog(paths.size());
        CyWorkUpload.upLoadImages(paths, mBookParams.getSkuId(), new CyUpload.UploadProgressSimple() {

            @Override
            public void error(@NotNull Pair<String, Integer> err) {
                mView.dismissProgressDialog();
                ScreenUtils.showToast("上传失败：" + err.getFirst());
            }

            @Override
            public void progress(float prog) {
                mView.setProgress(prog);
            }

            @Override
            public void success(@NotNull List<? extends UploadRes> res) {
                for(UploadRes resEach : res) {
                    // Each local path is mapped to its uploaded URL so getPhotoUrls in preOrder
                    // finds it and getUploadPaths skips it next time.
                    PhotoCache.getInstance().put(resEach.getLocalPath(), resEach.getUrl());
                }
                mView.dismissProgressDialog();
                preOrder();
            }
        });
    }
}
