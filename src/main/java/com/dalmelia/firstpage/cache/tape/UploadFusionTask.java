/*
 * Uploads the media of one locally saved page, found by localPageID, as a Tape task, then turns
 * the page into a work. execute loads the page and, on a ThreadManager pool thread, routes each
 * media. dealImageView chooses between uploading the original, clipping, or keeping an existing
 * remote address; clipImageAndUpload uploads a clipped or recorded file; other media count as done
 * at once. Each path files the media in successUploads or failUploads and calls checkTask.
 * checkTask is a countdown shared by all paths, and the call that finds it at zero runs
 * updataFusionData. That step either saves the page back and reports failure, or creates the work
 * and deletes the local copy.
 */
package com.dalmelia.firstpage.cache.tape;

import android.text.TextUtils;
import android.util.SparseArray;

import com.dalmelia.firstpage.config.CommonData;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.manager.ImageClipManager;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.fusion.logic.FusionLogic;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.v4.upload.CyTimeLineUpload;
import com.squareup.tape.Task;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import kotlin.Pair;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UploadFusionTask implements Task<UploadFusionTask.Callback> {


    /**
     * Keyed by media id, so a second put for the same media replaces the first; writes go through
     * the synchronized putMedia.
     */
    private SparseArray<Media> successUploads;
    /**
     * Any entry here makes updataFusionData fail the whole task, whatever successUploads holds,
     * because failures are checked first.
     */
    private SparseArray<Media> failUploads;
    private String localPageID;
    /**
     * Created in execute with the page's media count and null before that. checkTask lowers it
     * once per report and finishes the task on the call that finds it at zero.
     */
    private AtomicInteger taskSize;

    public UploadFusionTask(String localPageID) {
        successUploads = new SparseArray<>();
        failUploads = new SparseArray<>();
        this.localPageID = localPageID;
    }
    private Page page;

    /**
     * Loads the page on first use and keeps it. Uploads change this same instance in place, and
     * updataFusionData saves or converts it.
     */
    public Page getPage() {
        if (page == null) {
            FusionLogic logic = new FusionLogic();
            page = logic.getLocalMoment(localPageID);
        }
        return page;
    }

    /**
     * With N medias the count starts at N. The first N calls lower it to zero, and call N+1, in
     * whatever order the calls arrive, runs completion. Example: 2 medias where both upload
     * asynchronously. The trailing call from execute takes the count 2 to 1, the first upload 1 to
     * 0, and the second upload triggers updataFusionData.
     */
    private synchronized void checkTask(final Callback callback) {
        if (taskSize.intValue() > 0) {
            taskSize.decrementAndGet();
            return;
        }
        changeMedias(failUploads);
        changeMedias(successUploads);
        updataFusionData(callback);
    }

    private synchronized void putMedia(SparseArray<Media> items, int mediaId, Media media) {
        items.put(mediaId, media);
    }

    /**
     * On failure the page, including any URIs already replaced by finished uploads, is written
     * back as the local moment before onFailure.
     */
    private void updataFusionData(final Callback callback) {
        if (!Format.isEmpty(failUploads)) {
            LogUtil.i("failUploads:count:" + failUploads.size());
            failUploads.clear();
            FusionLogic logic = new FusionLogic();
            logic.addLocalMoment(page);
            callback.onFailure();
            return;
        }
        successUploads.clear();
        boolean isSuccess = true;
        String imageUrl = "";
        for (Media media : page.getMedias()) {
            if (media.getCategory() != Media.IMAGE) {
                continue;
            }
            if (!TextUtils.isEmpty(media.getUri()) && media.getUri().startsWith("http")) {
                imageUrl = media.getUri();
                continue;
            }
            isSuccess = false;
            break;
        }
        // A page with no IMAGE media leaves imageUrl empty, so it fails here without being saved
        // back.
        if (isSuccess && !TextUtils.isEmpty(imageUrl)) {
            page.setThumbnail(imageUrl);
            FusionLogic fusionLogic = new FusionLogic();
            WorkInfo workInfo = fusionLogic.createFusionWork(page);
            if (workInfo != null) {
                CommonData.addWork(localPageID, workInfo);
                // The work is recorded under localPageID before the local moment is deleted.
                fusionLogic.deleteLocalMoment(localPageID);
                callback.onSuccess("");
            } else {
                fusionLogic.addLocalMoment(page);
                callback.onFailure();
            }
        } else {
            callback.onFailure();
        }
    }

    /**
     * 剪辑图片并且上传作品-图片|| 剪辑
     */

    private void clipImageAndUpload(Media media, final Callback callback) {
        // Locks on the media itself, so the clip and the choice of upload for one media do not
        // overlap with another thread working on the same object.
        synchronized (media){
            String image = null;
            if (media.getCategory() == Media.IMAGE) {
                if (!TextUtils.isEmpty(media.getOriginalImage())) {
                    //图片如果需要剪辑则剪辑并且上传
                    if (media.isClip()) {
                        // Clips only when the media is flagged for it; clipImage then supplies the
                        // file to upload.
                        ImageClipManager.clipImage(media);
                    }
                    //如果是发图片的话用剪辑图片作为中值图片
                    image = media.getClipImage();
                }
            } else if (media.getCategory() == Media.TEXT_TO_IMAGE) {
                //文字的中值图是剪辑的部分
                image = media.getClipImage();
                // An http: clip image is already uploaded and is filed as a success. With neither
                // a clip image nor a uri, the media is filed as failed.
                if (!TextUtils.isEmpty(image) && image.startsWith("http:")) {
                    //有中值图，且已经上传到又拍云 那就不用剪辑了，直接放到上传成功的中进行处理
                    putMedia(successUploads, media.getID(), media);
                } else if (TextUtils.isEmpty(image) && TextUtils.isEmpty(media.getUri())) {
                    putMedia(failUploads, media.getID(), media);
                }
            } else if (media.getCategory() == Media.MASK_IMAGE) {
                image = media.getClipImage();
            } else if (media.getCategory() == Media.RECORDING){
                image = media.getClipImage();
            }
            if (!TextUtils.isEmpty(image)){
                // An image that already starts with http: is counted as uploaded without a new
                // upload.
                if (image.startsWith("http:")){
                    putMedia(successUploads, media.getID(), media);
                    checkTask(callback);
                    return;
                }
                // The clip flag is cleared before upload. The error callback sets it back to true
                // and empties clipImage, so a later run treats the media as needing a new clip.
                media.setClip(false);
                //如果是音频，则UploadDataEnum的type为RECORD
                final CommonEnum.UploadDataEnum type = (media.getCategory() != Media.RECORDING)?CommonEnum.UploadDataEnum.IMAGE: CommonEnum.UploadDataEnum.RECORD;
                final int mediaId = media.getID();
                CyTimeLineUpload.upLoadMedia(media, image, type, new CyUpload.UploadProgressSingle() {
                    @Override
                    public void error(@NotNull Pair<String, Integer> error) {
                        // Callbacks look the media up in page by id, so updates land on the
                        // instance the page holds. If the id is no longer in page, the callback
                        // returns without calling checkTask.
                        Media media = getMedia(mediaId);
                        if (media == null) {
                            return;
                        }
                        media.setClipImage("");
                        //设置剪辑的标识为true
                        media.setClip(true);
                        putMedia(failUploads, mediaId, media);
                        checkTask(callback);
                    }

                    @Override
                    public void success(@Nullable UploadRes result) {
                        // On success the uploaded URL replaces uri and the clip image is dropped,
                        // so later checks see a remote address.
                        String url = result.getUrl();
                        Media media = getMedia(mediaId);
                        if (media == null) {
                            return;
                        }
                        media.setClipImage(null);
                        media.setUri(url);
                        media.setClip(false);
                        media.setImageError(false);
                        media.setUpdateError(true);
                        putMedia(successUploads, mediaId, media);
                        checkTask(callback);
                    }
                });
            }else{
                // With no image to upload, such as an IMAGE without an original, the media counts
                // as a success.
                putMedia(successUploads, media.getID(), media);
                checkTask(callback);
            }
        }
    }

    /**
     * 根据原图的状态决定上传原图、剪辑上传或记为失败
     */
    private void dealImageView(final Media media, int mediaType, final Callback callback) {
        // The file to upload comes from originalImage for category 2 and from svg for category 9.
        String imagePath = null;
        if (mediaType == 2) {
            imagePath = media.getOriginalImage();
        } else if (mediaType == 9) {
            imagePath = media.getSvg();
        }

        int imageStatus;//图片状态：1，上传本地原图；2，剪辑图片；3，处理非剪辑图片；4，没有图片，记为失败
        // A path ending in first_page_default_null.jpg is treated the same as no path.
        if (!TextUtils.isEmpty(imagePath) && !imagePath.endsWith("first_page_default_null.jpg")) {
            //判断是否是远端图片
            if (!imagePath.startsWith("http")) {
                imageStatus = 1;
            } else {
                //判断是否需要剪辑
                if (media.isClip() || !TextUtils.isEmpty(media.getClipImage())) {
                    imageStatus = 2;
                } else {
                    //不需要剪辑的远端图片
                    imageStatus = 3;
                }
            }
        } else {
            // Falls back to a usable uri and copies it into originalImage. For category 9 this
            // means the uri, not svg, becomes the upload path.
            if (!TextUtils.isEmpty(media.getUri()) && !media.getUri().endsWith("first_page_default_null.jpg")) {
                media.setOriginalImage(media.getUri());
                imagePath = media.getUri();
            }
            if (TextUtils.isEmpty(imagePath)) {
                imageStatus = 4;
            } else if (!imagePath.startsWith("http")) {
                imageStatus = 1;
            } else {
                imageStatus = 3;
            }
        }
        switch (imageStatus) {
            case 1://上传本地原图
                getUploadRunable(media, imagePath, true, callback);
                break;
            case 2://剪辑图片上传
                clipImageAndUpload(media, callback);
                break;
            case 3://处理非剪辑图片
                // Case 3 takes the existing remote originalImage as the final uri without
                // uploading.
                media.setUri(media.getOriginalImage());
                putMedia(successUploads, media.getID(), media);
                checkTask(callback);
                break;
            case 4://没有图片，记为失败
                // Marking the media for clipping lets a later run retry it once an image is
                // available.
                media.setClip(true);
                putMedia(failUploads, media.getID(), media);
                checkTask(callback);
                break;
        }
    }


    /**
     * Searches only the page's top-level medias by id and returns null when none matches.
     */
    private Media getMedia(int mediaId) {
        for (Media media : page.getMedias()) {
            if (mediaId == media.getID()) {
                return media;
            }
        }
        return null;
    }

    /**
     * Uploads the original file. On success, processing continues into clipImageAndUpload, so an
     * IMAGE media gets its uri from the original upload and then from the clip upload if there is
     * a clip. Example: the original uploads to URL1 and there is no clip image, so
     * clipImageAndUpload counts it a success with uri URL1.
     */
    private void getUploadRunable(final Media media, final String imagePath, boolean isOriginal, final Callback callback) {
        //原图上传
        final int mediaId = media.getID();
        CyTimeLineUpload.upLoadMedia(media, imagePath, CommonEnum.UploadDataEnum.IMAGE, new CyUpload.UploadProgressSingle() {
            @Override
            public void error(@NotNull Pair<String, Integer> error) {
                //判断本地图片是否存在
                Media media = getMedia(mediaId);
                if (media == null) {
                    return;
                }
                // A media with no original left is filed as failed at once.
                if (TextUtils.isEmpty(media.getOriginalImage())) {
                    putMedia(failUploads, mediaId, media);
                    checkTask(callback);
                    return;
                }
                //为辨别图片原图来源，有时候会把和本地绝对路径赋值给OriginalImage
                boolean isLocalOriginImage = false;
                // Only a local path that still exists as a file goes on to clipping; a missing
                // file marks the media failed. A remote original counts as success, and an
                // empty original marks the media failed.
                if (!media.getOriginalImage().startsWith("http")) {
                    File localFile = new File(media.getOriginalImage());
                    if (!localFile.exists() || !localFile.isFile()) {
                        isLocalOriginImage = true;
                    } else {
                        putMedia(failUploads, mediaId, media);
                        clipImageAndUpload(media, callback);
                    }
                } else {
                    media.setUri(media.getOriginalImage());
                    putMedia(successUploads, media.getID(), media);
                    checkTask(callback);
                }
                if (isLocalOriginImage == true) {
                    media.setClip(true);
                    LogUtil.i("原图上传失败--文件不存在");
                    putMedia(failUploads, mediaId, media);
                    checkTask(callback);
                }

            }

            @Override
            public void success(@Nullable UploadRes result) {
                String url = result.getUrl();
                Media media = getMedia(mediaId);
                if (media == null) {
                    return;
                }
                int mediaCategory = media.getCategory();
                // The URL goes to uri for IMAGE and to svg for MASK_IMAGE; other categories keep
                // their fields unchanged.
                if (mediaCategory == Media.IMAGE) {
                    media.setUri(url);
                } else if (mediaCategory == Media.MASK_IMAGE) {
                    media.setSvg(url);
                }
                LogUtil.i(media.getID()+"上传原图成功--mediaid:" + mediaId + ",url:" + url);
                // A mask-only media whose clip image is the file just uploaded is complete here,
                // so it is marked a success without a second upload.
                if(media.getCategory() == Media.MASK_IMAGE && media.isSaveOnlyMask() && media.getClipImage().equals(result.getLocalPath())){
                    media.setIsSaveOnlyMask(false);
                    media.setClipImage(null);
                    media.setUri(url);
                    media.setClip(false);
                    media.setImageError(false);
                    putMedia(successUploads, mediaId, media);
                    checkTask(callback);
                }else{
                    // Otherwise the clip step decides whether a clip image still needs uploading;
                    // that step makes this media's single checkTask call.
                    clipImageAndUpload(media, callback);
                }
            }
        });
    }

    private void changeMedias(SparseArray<Media> items) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Media el = items.valueAt(i);
            for (Media element : page.getMedias()) {
                if (element.getID() == el.getID()) {
                    element = el;
                    break;
                }
            }
            if (el.isMulitChild()) {
                for (Media element : page.getMedias()) {
                    if (element.getCategory() != Media.MULTI_IMAGE) {
                        continue;
                    }
                    for (Media childMedia : element.MediaItems) {
                        if (childMedia.getID() == el.getID()) {
                            childMedia = el;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * onSuccess is called with "" on every path in this class.
     */
    public static interface Callback {
        void onSuccess(String obj);

        void onFailure();
    }

    @Override
    public void execute(final Callback callback) {
        // The work runs on a pool thread, so execute returns before any upload starts or ends.
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                Page page = getPage();
                // When no local moment exists for the id, the task reports success without
                // uploading anything.
                if (page == null) {
                    callback.onSuccess("");
                    return;
                }
                //设置任务数
                taskSize = new AtomicInteger(page.getMedias().size());
                for (Media media : page.getMedias()) {
                    int mediaType = media.getCategory();
                    // Categories 2 and 9 first go through dealImageView for their original file;
                    // category 7 and recordings go straight to clipImageAndUpload.
                    if (mediaType == 2 || mediaType == 9 || mediaType == 7) {
                        if (mediaType == 2 || mediaType == 9) {
                            dealImageView(media, mediaType, callback);//当mediaType是2或者是9需要上传一下原图
                        } else {
                            clipImageAndUpload(media, callback);
                        }

                    } else if (media.getCategory() == Media.RECORDING){
                        clipImageAndUpload(media, callback);
                    } else {
                        // Every other category needs no upload and reports at once.
                        putMedia(successUploads, media.getID(), media);
                        checkTask(callback);
                    }
                }
                // This extra call is the N+1th report the countdown waits for, so completion
                // cannot run until execute has routed every media.
                checkTask(callback);
            }
        });
    }
}
