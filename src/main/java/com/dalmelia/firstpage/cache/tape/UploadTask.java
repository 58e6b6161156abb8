/*
 * Syncs the edited medias of one page as a queued Tape task, working on the upload thread pool. If
 * no page is found it reports success at once. If the server flagged the page as deleted, the page
 * is deleted through the edit logic. Otherwise each modified media takes a path chosen by its
 * category. Images and masks are compressed and uploaded, then any clip image or recording is
 * uploaded as a second step. Each path ends by recording the media in successUploads or
 * failUploads and calling checkUploadInfo, which counts down taskSize; the first call that finds
 * the counter at zero reports onSuccess if nothing failed, else onFailure.
 */
package com.dalmelia.firstpage.cache.tape;

import android.text.TextUtils;
import android.util.SparseArray;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.manager.module.update.CompressImageItemTask;
import com.dalmelia.firstpage.manager.module.update.UploadCheckListener;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.upload.UploadTools;
import com.dalmelia.firstpage.util.BitmapUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.squareup.tape.Task;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadTask implements Task<UploadTask.Callback> {
    private static final long serialVersionUID = 126142781146165256L;
    private String TAG = "UploadTask";
    /**
     * workID and pageID pick the page to delete in dealDeletePage; pageID also tags the summary
     * log lines.
     */
    private int workID;
    private int pageID;
    /**
     * Set at the start of execute and read later by getMedia, changeMedias and doUpdateMedias, so
     * those only work after execute has run.
     */
    private Page page;
    /**
     * Pending callback count: the number of top-level medias, raised for multi-image children.
     * checkUploadInfo decrements it, and the completion step runs on the call that finds it
     * already at zero.
     */
    private AtomicInteger taskSize;
    /**
     * Both arrays are keyed by media ID, so a repeated put for the same media replaces the entry
     * instead of counting twice. A media can sit in both arrays; any entry in failUploads makes
     * the whole task fail.
     */
    private SparseArray<Media> successUploads = new SparseArray<>();
    private SparseArray<Media> failUploads = new SparseArray<>();

    public UploadTask(int workID, int pageID) {
        this.workID = workID;
        this.pageID = pageID;
    }

    @Override
    public void execute(Callback callback) {
        // The work runs on the upload pool, so execute returns before any callback fires, and
        // callbacks arrive from pool or upload-listener threads.
        ThreadManager.getUploadPool().execute(new Runnable() {
            @Override
            public void run() {
                page = getPage();
                if (page == null) {
                    //page没找到，跳过
                    callback.onSuccess();
                    return;
                }
                if (page.isDeleteFlag()) {
                    //服务器是否删除后的page
                    dealDeletePage(callback);
                    return;
                }
                // Example: two top-level medias give 2. Each handled media calls checkUploadInfo
                // once (2→1→0), and the extra call after the loop finds 0 and finishes the task.
                taskSize = new AtomicInteger(page.getMedias().size());
                for (Media media : page.getMedias()) {
                    //排除没有改变的
                    if (!media.isModify()) {
                        // Unchanged medias are not uploaded but still count down once, so the
                        // tally stays balanced.
                        checkUploadInfo(callback);
                        continue;
                    }
                    media.setModify(false);
                    int category = media.getCategory();
                    switch (category) {
                        case Media.IMAGE:
                        case Media.MASK_IMAGE:
                            dealImageView(media, category, callback);
                            break;
                        // Text-to-image and recording medias skip compression and go straight to
                        // the clip-image upload.
                        case Media.TEXT_TO_IMAGE:
                            uploadClipImage(media, callback);
                            break;
                        case Media.RECORDING:
                            uploadClipImage(media, callback);
                            break;
                        case Media.MULTI_IMAGE:
                            if (Format.isEmpty(media.getMediaItems())) {
                                checkUploadInfo(callback);
                                continue;
                            }
                            // The parent already counts as one, and each child will report once.
                            // Example: three children turn a count of 1 into 3.
                            taskSize.addAndGet(media.getMediaItems().size() - 1);
                            /**
                             * 多图上传
                             */
                            for (Media tempMedia : media.getMediaItems()) {
                                if (!tempMedia.isModify()) {
                                    checkUploadInfo(callback);
                                    continue;
                                }
                                tempMedia.setModify(false);
                                dealImageView(tempMedia, tempMedia.getCategory(), callback);
                            }
                            break;
                        // Videos only count down; they are placed in neither result array.
                        case Media.VIDEO:
                            checkUploadInfo(callback);
                            break;
                        default:
                            // Any other category is taken as uploaded without sending anything.
                            successUploads.put(media.getID(), media);
                            checkUploadInfo(callback);
                            break;
                    }
                }

                // The N+1th call that lets the counter, already at zero, trigger completion when
                // every media reported synchronously.
                checkUploadInfo(callback);
            }
        });
    }

    /**
     * Reports onFailure when the delete call returns null or a failing code, otherwise onSuccess;
     * no media are processed for such a page.
     */
    private void dealDeletePage(Callback callback) {
        EditWorkLogic logic = new EditWorkLogic();
        BaseDomain baseDomain = logic.deletePage(workID, pageID);
        if (baseDomain == null || !baseDomain.checkCodeSuccess()) {
            callback.onFailure();
            return;
        }
        callback.onSuccess();
    }

    private Page getPage() {
        return null;
    }

    /**
     * Finds a media by ID among the top-level medias and, for each MULTI_IMAGE entry, among its
     * children, which are checked first. Returns null when nothing matches; the listeners then
     * just count the item as done.
     */
    private Media getMedia(int tempID) {
        Media findMedia = null;
        for (Media tempMedia : page.getMedias()) {
            if (tempMedia.getCategory() == Media.MULTI_IMAGE) {
                for (Media media : tempMedia.MediaItems) {
                    if (tempID == media.getID()) {
                        findMedia = media;
                        break;
                    }
                }
                if (findMedia != null) {
                    break;
                }
            }
            if (tempID == tempMedia.getID()) {
                findMedia = tempMedia;
                break;
            }
        }
        return findMedia;
    }

    /**
     * 图片view处理：本地path先压缩上传；服务器地址有抠图则上传抠图，否则只更新内存；没有地址则记为失败
     */
    private void dealImageView(Media media, int category, Callback callback) {
        // IMAGE reads the original image and MASK_IMAGE reads the svg. Any other category leaves
        // path null and ends in the no-address case.
        String path = null;
        switch (category) {
            case Media.IMAGE:
                path = media.getOriginalImage();
                break;
            case Media.MASK_IMAGE:
                path = media.getSvg();
                break;
            default:
                break;
        }

        // Case codes: 1 = local file to compress and upload, 2 = server address with a clip to
        // upload, 3 = server address only, refresh in memory, 4 = no address, record failure.
        int progress = 1;

        // A path ending in the default placeholder file name counts as missing. Example: a local
        // original path gives 1. An http original with a clip image gives 2, and without one gives
        // 3.
        if (!TextUtils.isEmpty(path) && !path.endsWith("first_page_default_null.jpg")) {
            if (!Format.isHttpUrl(path)) {
                progress = 1;
            } else {
                if (media.isClip() || !Format.isEmpty(media.getClipImage())) {
                    progress = 2;
                } else {
                    progress = 3;
                }
            }
        } else {
            // Falls back to the uri, copying it into the original image so later steps see it.
            if (!TextUtils.isEmpty(media.getUri()) && !media.getUri().endsWith("first_page_default_null.jpg")) {
                media.setOriginalImage(media.getUri());
                path = media.getUri();
            }
            if (TextUtils.isEmpty(path)) {
                progress = 4;
            } else {
                if (Format.isHttpUrl(path)) {
                    progress = 3;
                } else {
                    progress = 1;
                }
            }
        }

        switch (progress) {
            case 1:
                compressAndUploadImage(media.getID(), path, callback);
                break;
            case 2:
                // A clipped GIF is not uploaded. When the uri is still local, it is pointed at the
                // original and the clip is dropped.
                if (BitmapUtils.isGifUrl(media.getOriginalImage())) {//抠gif图未上传
                    if (!Format.isHttpUrl(media.getUri())) {
                        media.setClipImage("");
                        media.setUri(media.getOriginalImage());
                        successUploads.put(media.getID(), media);
                    }
                    checkUploadInfo(callback);
                } else {
                    uploadClipImage(media, callback);
                }
                break;
            case 3://只需要更新到内存
                // A uri that is already a URL is left unchanged and the media is not recorded, but
                // the callback still counts down.
                if (!Format.isHttpUrl(media.getUri())) {
                    media.setUri(media.getOriginalImage());
                    successUploads.put(media.getID(), media);
                }
                checkUploadInfo(callback);
                break;
            case 4://已经索引不在
                // Flags clip and update error so the media is reported as failed.
                media.setClip(true);
                media.setUpdateError(true);
                failUploads.put(media.getID(), media);
                checkUploadInfo(callback);
                break;
            default:
                break;
        }
    }

    private void compressAndUploadImage(final int id, String path, final Callback callback) {
        // Both outcomes go on to upload: the compressed path on finish, the unchanged path on
        // error. The captured id is used rather than the listener's tempID.
        CompressImageItemTask compressImageItemTask = new CompressImageItemTask(id, path, new CompressImageItemTask.CompressImageLisenter() {
            @Override
            public void finish(int tempID, String newPath) {
                getUploadRunable(id, newPath, callback);
            }

            @Override
            public void error(String oldPath) {
                getUploadRunable(id, oldPath, callback);
            }
        });
        compressImageItemTask.run();
    }

    /**
     * Uploads the main image or mask file and then picks the next step from the returned public
     * path.
     */
    private void getUploadRunable(final int tempID, final String path, final Callback callback) {
        UploadTools uploadTools = new UploadTools(tempID, path, new UploadCheckListener() {
            @Override
            public void onUploadProgress(long bytesWritten, long totalSize) {
            }

            @Override
            public void start(int tempID) {
            }

            @Override
            public void end(int tempID, String publicPath, String code) {
                Media findMedia = getMedia(tempID);
                if (findMedia == null) {
                    checkUploadInfo(callback);
                    return;
                }
                // A result that is not an http URL counts as a failed upload. For an image, the
                // GIF test checks the local image when present, else the original.
                if (Format.isHttpUrl(publicPath)) {
                    if (findMedia.getCategory() == Media.IMAGE) {
                        String pathTemp = TextUtils.isEmpty(findMedia.getLocalImage()) ? findMedia.getOriginalImage() : findMedia.getLocalImage();
                        if (BitmapUtils.isGif(pathTemp)) {//抠gif图未上传
                            findMedia.setOriginalImage(publicPath);
                            findMedia.setClipImage("");
                            findMedia.setUri(findMedia.getOriginalImage());
                            successUploads.put(findMedia.getID(), findMedia);
                            checkUploadInfo(callback);
                        } else {
                            findMedia.setOriginalImage(publicPath);
                            // Stores the uploaded address first so uploadClipImage can fall back
                            // to it when there is no clip to send.
                            uploadClipImage(findMedia, callback);
                        }
                    } else if (findMedia.getCategory() == Media.MASK_IMAGE) {
                        findMedia.setSvg(publicPath);
                        uploadClipImage(findMedia, callback);
                    }
                } else {
                    findMedia.setUpdateError(true);
                    failUploads.put(tempID, findMedia);
                    checkUploadInfo(callback);
                }
            }

            @Override
            public void error(int tempID, String path, int errorCode) {
                // Code 1997 goes straight to onTimeout and returns without counting down or
                // recording anything.
                if (errorCode == 1997) {
                    callback.onTimeout();
                    return;
                }
                boolean deteleLog = false;
                Media findMedia = getMedia(tempID);
                if (findMedia == null) {
                    checkUploadInfo(callback);
                    return;
                }

                // An empty or remote original means there is nothing local to retry, so the media
                // is marked failed.
                if (TextUtils.isEmpty(findMedia.getOriginalImage()) || Format.isHttpUrl(findMedia.getOriginalImage())) {
                    deteleLog = true;
                } else {
                    File file = new File(findMedia.getOriginalImage());
                    // The local file still exists: the media is recorded as failed but its clip
                    // upload is still tried, and that call does the counting down.
                    if (file.exists() && file.isFile()) {
                        findMedia.setUpdateError(true);
                        failUploads.put(tempID, findMedia);
                        uploadClipImage(findMedia, callback);
                    } else {
                        // The local file is gone but the uri is already remote, so the media is
                        // kept as a success.
                        if (Format.isHttpUrl(findMedia.getUri())) {
                            successUploads.put(tempID, findMedia);
                            checkUploadInfo(callback);
                        } else {
                            deteleLog = true;
                        }
                    }
                }
                if (deteleLog) {
                    findMedia.setClip(true);
                    findMedia.setUpdateError(true);
                    failUploads.put(tempID, findMedia);
                    checkUploadInfo(callback);
                }
            }
        });
        uploadTools.run();
    }

    /**
     * Locks on the media so two uploads of the same media do not change its clip fields at once. A
     * clip that is empty or already a URL needs no upload; otherwise it is sent as an image, or as
     * a record for recordings.
     */
    private void uploadClipImage(Media findMedia, final Callback callback) {
        synchronized (findMedia) {
            String clipImage = null;
            if (findMedia.getCategory() == Media.IMAGE) {
                clipImage = findMedia.getClipImage();
            } else if (findMedia.getCategory() == Media.TEXT_TO_IMAGE) {
                clipImage = findMedia.getClipImage();
                // For text-to-image, a remote clip becomes the uri and is recorded as success
                // before the shared check below.
                if (TextUtils.isEmpty(clipImage) && TextUtils.isEmpty(findMedia.getUri())) {
                    findMedia.setClip(true);
                    findMedia.setImageError(true);
                } else {
                    if (Format.isHttpUrl(clipImage)) {
                        findMedia.setUri(clipImage);
                        successUploads.put(findMedia.getID(), findMedia);
                    } else {
                        if (TextUtils.isEmpty(clipImage) && Format.isHttpUrl(findMedia.getUri())) {
                            successUploads.put(findMedia.getID(), findMedia);
                        }
                    }
                }
            } else if (findMedia.getCategory() == Media.MASK_IMAGE) {
                clipImage = findMedia.getClipImage();
            } else if (findMedia.getCategory() == Media.RECORDING) {
                clipImage = findMedia.getClipImage();
            }
            // With nothing to upload, the result rests on existing addresses: a remote uri, else a
            // remote original copied into the uri. Otherwise text-to-image still counts as
            // success, recordings are left unrecorded and the rest fail.
            if (Format.isEmpty(clipImage) || Format.isHttpUrl(clipImage)) {
                if (Format.isHttpUrl(findMedia.getUri())) {
                    successUploads.put(findMedia.getID(), findMedia);
                } else if (Format.isHttpUrl(findMedia.getOriginalImage())) {
                    findMedia.setUri(findMedia.getOriginalImage());
                    successUploads.put(findMedia.getID(), findMedia);
                } else {
                    if (findMedia.getCategory() == Media.TEXT_TO_IMAGE) {
                        findMedia.setClip(true);
                        successUploads.put(findMedia.getID(), findMedia);
                    } else if (findMedia.getCategory() != Media.RECORDING) {
                        failUploads.put(findMedia.getID(), findMedia);
                    }
                }
                checkUploadInfo(callback);
                return;
            }
            // The clip flag is cleared before upload; the error handlers set it again where they
            // mark a failure.
            findMedia.setClip(false);
            CommonEnum.UploadDataEnum uploadDataEnum = CommonEnum.UploadDataEnum.IMAGE;
            if (findMedia.getCategory() == Media.RECORDING) {
                uploadDataEnum = CommonEnum.UploadDataEnum.RECORD;
            }
            UploadTools uploadTools = new UploadTools(findMedia.getID(), clipImage, uploadDataEnum, new UploadCheckListener() {
                @Override
                public void start(int tempID) {
                }

                @Override
                public void end(int tempID, String publicPath, String code) {
                    Media findMedia = getMedia(tempID);
                    if (findMedia == null) {
                        checkUploadInfo(callback);
                        return;
                    }
                    // On success the public path replaces the uri and the local clip reference is
                    // cleared.
                    findMedia.setClipImage("");
                    findMedia.setUri(publicPath);
                    findMedia.setClip(false);
                    findMedia.setImageError(false);
                    findMedia.setUpdateError(true);
                    successUploads.put(tempID, findMedia);
                    checkUploadInfo(callback);
                }

                @Override
                public void error(int tempID, String path, int errorCode) {
                    Media findMedia = getMedia(tempID);
                    if (findMedia == null) {
                        checkUploadInfo(callback);
                        return;
                    }
                    // For these three codes a media whose uri is already remote is still kept as a
                    // success; otherwise the clip is dropped and the media fails.
                    if (errorCode == 1000 || errorCode == -20005 || errorCode == -20004) {
                        if (Format.isHttpUrl(findMedia.getUri())) {
                            findMedia.setClipImage("");
                            successUploads.put(tempID, findMedia);
                        } else {
                            findMedia.setClip(true);
                            findMedia.setClipImage("");
                            findMedia.setImageError(true);
                            failUploads.put(tempID, findMedia);
                        }
                    } else {
                        // For other codes, a clip file still on disk keeps its path and is flagged
                        // with an update error. A missing file has its clip cleared and is flagged
                        // with an image error.
                        if (Format.isEmpty(findMedia.getClipImage())) {
                            findMedia.setImageError(true);
                            failUploads.put(tempID, findMedia);
                        } else {
                            findMedia.setClip(true);
                            File localFile = new File(findMedia.getClipImage());
                            if (localFile.exists() && localFile.isFile()) {
                                findMedia.setUpdateError(true);
                                failUploads.put(tempID, findMedia);
                            } else {
                                findMedia.setClipImage("");
                                findMedia.setClip(true);
                                findMedia.setImageError(true);
                                failUploads.put(tempID, findMedia);
                            }
                        }
                    }
                    checkUploadInfo(callback);
                }

                @Override
                public void onUploadProgress(long bytesWritten, long totalSize) {
                }
            });
            uploadTools.run();
        }
    }

    /**
     * Synchronized so the read-then-decrement and the one-time completion step are not interleaved
     * by concurrent listener callbacks.
     */
    private synchronized void checkUploadInfo(Callback callback) {
        if (taskSize.intValue() > 0) {
            taskSize.decrementAndGet();
        } else {
            // Failures are logged and walked before successes, then doUpdateMedias picks the
            // outcome.
            LogUtil.i(TAG, "media--fail--start--pageID:%d , count:%d ", pageID, failUploads.size());
            changeMedias(failUploads);
            LogUtil.i(TAG, "media--success--start--pageID:%d , count:%d ", pageID, successUploads.size());
            changeMedias(successUploads);
            doUpdateMedias(callback);
        }
    }

    /**
     * Logs category, ID, clip image and uri for each recorded media. It then walks the page
     * medias, and the multi-image children for child medias, for the entry with the same ID.
     */
    private void changeMedias(SparseArray<Media> medias) {
        Media findMedia;

        for (int i = 0; i < medias.size(); i++) {
            findMedia = medias.valueAt(i);
            if (findMedia != null) {
                LogUtil.i(TAG, "media--category:%d ,ID:%d ,clipImage:%s ,uri:%s", findMedia.getCategory(), findMedia.getID(), findMedia.getClipImage(), findMedia.getUri());
                if (findMedia != null) {
                    for (Media tempMedia : page.getMedias()) {
                        if (findMedia.getID() == tempMedia.getID()) {
                            tempMedia = findMedia;
                            break;
                        }
                    }
                }
                if (findMedia != null && findMedia.isMulitChild()) {
                    for (Media tempMedia : page.getMedias()) {
                        if (tempMedia.getCategory() == Media.MULTI_IMAGE) {
                            for (Media child : tempMedia.MediaItems) {
                                if (child.getID() == findMedia.getID()) {
                                    child = findMedia;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * With no failures the successes are cleared, the page's editor version is updated and
     * onSuccess fires. Otherwise only failUploads is cleared and onFailure fires.
     */
    private void doUpdateMedias(Callback callback) {
        if (Format.isEmpty(failUploads)) {
            successUploads.clear();
            page.setEditorVer(UIUtils.getEditorVersion());
            callback.onSuccess();
        } else {
            LogUtil.i("failUploads:count:" + failUploads.size());
            failUploads.clear();
            callback.onFailure();
        }
    }


    /**
     * Outcome of one task run, reported once per completion. A timeout comes through onTimeout
     * instead of either of the other two.
     */
    public interface Callback {
        void onSuccess();

        void onFailure();

        void onTimeout();
    }
}
