/*
 * Drives the template selection screen, which turns chosen photos into an HTML preview and then
 * into a created work. Photos arrive through setImageUris or setSelectedImages. compressAndLoad
 * compresses them on a new thread and, on success, calls fullWebView, which builds ImageInfo
 * entries once and fetches preview HTML in the background for the view. setTemplateId records the
 * chosen SuitTemplate and moves the highlight between views. executeAuthorization checks exclusive
 * templates before createWork runs emitCreatedWork on the RxJava io scheduler, which creates the
 * work, stores it and uploads a thumbnail. createWork does nothing until setWorkPublishInfo has
 * supplied the work; clear resets the photo and template state.
 */
package com.dalmelia.firstpage.modules.creatework.presenter;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.manager.module.update.CompressImageTask;
import com.dalmelia.firstpage.manager.module.update.CompressListener;
import com.dalmelia.firstpage.modules.creatework.contract.SelectTemplateContract;
import com.dalmelia.firstpage.modules.creatework.javabean.ImageInfo;
import com.dalmelia.firstpage.modules.creatework.repository.CreateWorkRepository;
import com.dalmelia.firstpage.modules.creatework.repository.QuickWorkRepository;
import com.dalmelia.firstpage.modules.creatework.repository.SeleceTemplateRepository;
import com.dalmelia.firstpage.modules.edit.domain.template.SuitTemplate;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import app.gallery.AlbumManager;
import com.dalmelia.firstpage.config.ServerUrlData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectTemplatePresenter implements SelectTemplateContract.Presenter {

    /**
     * This is the work being created. setWorkPublishInfo sets it, and emitCreatedWork changes it
     * in place on the io thread by setting its code, id, url and thumbnail.
     */
    private WorkPublishInfo mWorkPublishInfo;
    private SeleceTemplateRepository mRepository;
    private QuickWorkRepository mQuickWorkRepository;
    private SelectTemplateContract.View mView;
    /**
     * This stays null until setTemplateId gets a template with a nonzero id. While it is null,
     * requests send 0 for both the template id and the from id, and authorization is skipped.
     */
    private SuitTemplate mSuitTemplate;

    private List<PhotoEntry> mGalleryPhotos;
    /**
     * This is the view highlighted last, kept so that the next setTemplateId call can deselect it.
     */
    private LoadingBgImageView mLastSelectedTemplate;
    /**
     * fullWebView builds this list from mGalleryPhotos only while it is empty, then reuses it
     * until clear sets it to null.
     */
    private List<ImageInfo> mPostPath;

    public SelectTemplatePresenter(SelectTemplateContract.View view) {
        this.mView = view;
        mRepository = new SeleceTemplateRepository();
        mQuickWorkRepository = new QuickWorkRepository();
    }

    /**
     * Runs on the io thread. It first points each image media at the full-size edited file where
     * one exists. It then creates the work on the server and, if that yields a positive id, fills
     * in the publish info, saves it, uploads the thumbnail and updates the work settings. Finally
     * it emits the WorkInfo and completes.
     */
    private void emitCreatedWork(EditRepository repository, ObservableEmitter emitter) throws Exception {

        for (Page page : mWorkPublishInfo.getPages()) {//检查精修图片保存的路径
            for (Media media : page.getMedias()) {
                if (media.getCategory() == Media.IMAGE) {
                    // Each image media is stamped with its page's ID before the work is created.
                    media.setPageId(page.getID());
                    String originalImage = media.getOriginalImage();

                    // A path like /p/a_mini.jpg is replaced by /p/a.jpg only if that file exists;
                    // otherwise the mini path is kept.
                    if (!TextUtils.isEmpty(originalImage) && originalImage.endsWith("_mini.jpg")) {

                        // This is the length of the suffix, 9, which is cut from the end before
                        // .jpg is added back.
                        int suffixIndex = "_mini.jpg".length();
                        String editPhotoName = originalImage.substring(0, originalImage.length() - suffixIndex) + ".jpg";

                        if (new File(editPhotoName).exists()) {
                            media.setOriginalImage(editPhotoName);
                            media.setLocalImage(editPhotoName);
                        }
                    }
                }
            }
        }

        SeleceTemplateRepository repository1 = mRepository;
        WorkPublishInfo workPublishInfo = mWorkPublishInfo;
        SuitTemplate suitTemplate = mSuitTemplate;
        // When no suit template is chosen, 0 is passed as the from id.
        WorkInfo spWorkInfo = repository1.createWork(workPublishInfo, suitTemplate != null ? suitTemplate.getFromId() : 0);

        // Success requires a non-null WorkInfo with a positive ID. Any other WorkInfo is still
        // emitted, and onWorkCreated shows the failure toast. A null one fails inside onNext
        // because RxJava 2 rejects null items, and the error handler shows the same toast.
        if (null != spWorkInfo && spWorkInfo.getID() > 0) {
            mWorkPublishInfo.setCode(BaseDomain.CODE_SUCCESS);
            mWorkPublishInfo.setId(spWorkInfo.getID());

            // The URL joins the ServerUrlData.point result, the creator's user id and the work id,
            // and ends in /work/<id>/index.html.
            String workUrl = ServerUrlData.point("http://works.example/") + spWorkInfo.getWorkUser().getUserId() + "/work/" + spWorkInfo.getID() + "/index.html";
            mWorkPublishInfo.setUrl(workUrl);
            // The database save happens after the id and url are set but before the thumbnail is
            // assigned below.
            WorkDataManager.getInstance().saveWorkToDB(mWorkPublishInfo);

            WorkSettings spWorkSettings = new WorkSettings(spWorkInfo);
            // One uploaded thumbnail string is set on both the publish info and the WorkInfo; then
            // EditRepository sends the settings.
            String thumbnail = spWorkSettings.upLoadThumbnail(mWorkPublishInfo.getPages());

            mWorkPublishInfo.setThumbnail(thumbnail);
            spWorkInfo.setThumbnail(thumbnail);

            repository.updateWorkSettings(spWorkSettings);

        }

        emitter.onNext(spWorkInfo);
        emitter.onComplete();
    }

    /**
     * Runs on the main thread. It closes the progress dialog, then opens the editor for a work
     * with a positive ID, and otherwise shows a toast saying the work could not be created.
     */
    private void onWorkCreated(WorkInfo info) throws Exception {
        MessageManager.closeProgressDialog();
        if (null != info && info.getID() > 0) {
            mView.jumpToEdit(info);
        } else {
            UIUtils.showToastSafe("作品创建失败");
        }
    }

    /**
     * Returns silently if setWorkPublishInfo has not supplied a work; otherwise a progress dialog
     * stays open until onWorkCreated or the error handler closes it.
     */
    private void createWork() {
        if (mWorkPublishInfo == null) return;

        final EditRepository repository = new EditRepository();

        MessageManager.showProgressDialog(mView.getContext(), "创建作品...", true);

        // Work runs on the scheduler from Schedulers.io() and the result is observed on AndroidSchedulers.mainThread(); any
        // thrown exception goes to the error handler, which closes the dialog.
        Observable.create((ObservableEmitter<WorkInfo> emitter) -> emitCreatedWork(repository, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(spWorkInfo -> onWorkCreated(spWorkInfo), throwable -> {
                MessageManager.closeProgressDialog();
                UIUtils.showToastSafe("作品创建失败");
            });

    }

    /**
     * This drops the photos, the cached ImageInfo list and the template, so the next fullWebView
     * rebuilds mPostPath. mWorkPublishInfo and mLastSelectedTemplate are kept.
     */
    @Override
    public void clear() {
        this.mGalleryPhotos = null;
        this.mPostPath = null;
        this.mSuitTemplate = null;
    }

    @Override
    public void compressAndLoad() {
        // Returns before showing any progress when Format.isEmpty reports no photos.
        if (Format.isEmpty(mGalleryPhotos)) return;

        mView.showProgress("压缩图片...");

        CompressListener listener = new CompressListener() {
            @Override
            public void end(List<PhotoEntry> result, boolean isSuccess) {
                MessageManager.closeProgressDialog();

                // An empty result or a false success flag shows a retry toast. Otherwise
                // fullWebView builds the preview from mGalleryPhotos; the returned list is used
                // only for this emptiness check.
                if (Format.isEmpty(result) || !isSuccess) {
                    UIUtils.showToastSafe("压缩错误，请重试");
                } else {
                    //加载Webview
                    fullWebView();
                }

            }
        };
        Thread thread = new Thread(new CompressImageTask(mGalleryPhotos, listener));
        thread.start();
    }

    /**
     * With no template, or one that is not exclusive, this goes straight to createWork. For an
     * exclusive template, needShowDialog decides whether to show the VIP dialog at once; otherwise
     * getUsufruct is checked in the background. A successful code there leads to createWork, and
     * anything else leads to the VIP dialog for the template's level.
     */
    @Override
    public void executeAuthorization() {

        if (mSuitTemplate == null || !mSuitTemplate.isExclusived()) {
            createWork();
            return;
        }

        if (AuthorityUtils.getAuthorityUtils().needShowDialog(mSuitTemplate)) {
            mView.showVipDialog(mSuitTemplate.getVipLevel());
        } else {
            mView.showProgress(null);

            new AsyncTask<Void, Void, BaseDomain>() {
                @Override
                protected BaseDomain doInBackground(Void... voids) {
                    return new CreateWorkRepository().getUsufruct(mSuitTemplate.getId());
                }

                @Override
                protected void onPostExecute(BaseDomain domain) {
                    MessageManager.closeProgressDialog();
                    if (null != domain && domain.checkCodeSuccess()) {
                        createWork();
                    } else {
                        mView.showVipDialog(mSuitTemplate.getVipLevel());
                    }
                }
            }.execute();
        }

    }

    /**
     * Converts the selected photos to ImageInfo entries, preferring a _mini.jpg sibling when one
     * exists, then fetches preview HTML in the background and passes a non-empty result to the
     * view.
     */
    @Override
    public void fullWebView() {

        if (Format.isEmpty(mGalleryPhotos)) return;

        // The list is built only while it is empty, so later calls reuse it even if
        // setSelectedImages has changed the photos in the meantime.
        if (Format.isEmpty(mPostPath)) {

            mPostPath = new ArrayList<>(mGalleryPhotos.size());
            for (PhotoEntry item : mGalleryPhotos) {

                String path = item.getPath();
                final String suffixPoint = ".";
                // Everything from the last dot onward is removed, so /p/a.png becomes /p/a and the
                // candidate file is /p/a_mini.jpg; if the only dot is in a folder name, the cut
                // begins there instead.
                if (path.contains(suffixPoint)) {
                    path = path.substring(0, path.lastIndexOf(suffixPoint));
                }

                String editPhotoName = path + "_mini.jpg";
                if (new File(editPhotoName).exists()) {
                    // This rewrites the path on the shared PhotoEntry, so later readers of
                    // mGalleryPhotos see the _mini path.
                    item.setPath(path + "_mini.jpg");
                }

                // ImageInfo reads the path after the rewrite above, so its Src points at the mini
                // file whenever that file exists.
                mPostPath.add(new ImageInfo(item));
            }
        }

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {

                if (mSuitTemplate == null) {
                    return mRepository.getTemplateCreateHTML_New(mPostPath, 0, 0);
                } else {
                    return mRepository.getTemplateCreateHTML_New(mPostPath, mSuitTemplate.getId(), mSuitTemplate.getFromId());
                }

            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // An empty or null HTML string leaves the WebView as it was, and no message is
                // shown.
                if (!TextUtils.isEmpty(s)) {
                    mView.refreshWebView(s);
                }
            }
        }.execute();

    }

    /**
     * Runs on the calling thread. A type whose isUpdate flag is set, as TemplateHolderPresenter
     * does when time flags differ, is loaded from the network; any other type comes from the local
     * list.
     */
    @Override
    public List<SuitTemplate> getSuitTemplates(TemplateType type, String showType) {

        return type.isUpdate() ?
            mQuickWorkRepository.getSuitTemplatesByNet(showType, String.valueOf(type.getId())) :
            mQuickWorkRepository.getSuitTemplateList(showType, String.valueOf(type.getId()));
    }

    @Override
    public int getTemplateId() {
        return mSuitTemplate == null ? 0 : mSuitTemplate.getId();
    }

    @Override
    public void setImageUris(List<Uri> uris) {

        // Empty input returns early, so the previous selection stays in place.
        if (Format.isEmpty(uris)) return;

        List<PhotoEntry> photos = new ArrayList<>(uris.size());

        for (Uri uri : uris) {
            String scheme = uri.getScheme();
            PhotoEntry photo = null;
            // A null scheme and the file scheme both take the URI path directly, while content
            // URIs are looked up through AlbumManager.queryImage. Other schemes, and lookups that
            // return null, are left out of the list.
            if (scheme == null) {
                photo = new PhotoEntry(uri.getPath());
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                photo = new PhotoEntry(uri.getPath());
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                photo = AlbumManager.queryImage(uri);
            }

            if (photo != null) photos.add(photo);
        }

        // Only the photo list is replaced; an mPostPath built earlier stays until clear runs.
        setSelectedImages(photos);
    }

    @Override
    public void setSelectedImages(List<PhotoEntry> photos) {
        this.mGalleryPhotos = photos;
    }

    @Override
    public void setTemplateId(SuitTemplate suitTemplate, LoadingBgImageView currentSelect) {
        // The previous highlight is cleared even when the new template has id 0.
        if (mLastSelectedTemplate != null) mLastSelectedTemplate.setSelected(false);

        // A template with id 0 leaves mSuitTemplate unchanged, keeping the earlier choice or null,
        // while its view is still highlighted.
        if (suitTemplate.getId() != 0) {
            this.mSuitTemplate = suitTemplate;
        }
        currentSelect.setSelected(true);
        mLastSelectedTemplate = currentSelect;
    }

    @Override
    public void setWorkPublishInfo(WorkPublishInfo workPublishInfo) {
        if (workPublishInfo == null) return;

        this.mWorkPublishInfo = workPublishInfo;
        for (Page page : mWorkPublishInfo.getPages()) {
            for (Media media : page.getMedias()) {
                if (media.getCategory() == Media.IMAGE) {
                    //去掉图片路径的前缀
                    String originalImage = media.getOriginalImage().substring(7);
                    media.setOriginalImage(originalImage);
                    media.setLocalImage(originalImage);
                    // Every image media is marked clipped and modified, and after its medias are
                    // handled every page is marked modified too.
                    media.setClip(true);
                    media.setModify(true);
                }
            }
            page.setIsModify(true);
        }
    }
}
