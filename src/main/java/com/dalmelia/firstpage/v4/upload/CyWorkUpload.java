package com.dalmelia.firstpage.v4.upload;

import android.text.TextUtils;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.dalmelia.firstpage.modules.edit.repository.EditRepository;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadInfo;
import com.upyun.library.bean.UploadRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlinx.coroutines.GlobalScope;

/**
 * 作品相关的上传：作品和页面里的本地媒体、封面、头像、音乐、视频、海报、画报图片和日志。Files go to
 * upyun through CyUpload under an upload business (UploadBusiness) and the work id; uploaded urls are
 * written back into the medias, which are then saved.
 */
public class CyWorkUpload {

    public static final CyUpload mCyUpload = new CyUpload(UIUtils.getContext(), publicParams());

    private static Map<String, String> publicParams() {
        Map<String, String> params = new HashMap<>();
        params.put(OkGoClient.DEVICE, OkGoClient.ANDROID);
        params.put(OkGoClient.VERSION, UIUtils.getAppVersionName());
        params.put(OkGoClient.NETTP, String.valueOf(NetworkUtil.getNetTypeName()));
        return params;
    }

    private static String token() {
        return SPCacheUtil.getString("Authorization", "");
    }

    private static boolean isLocal(String path) {
        return !TextUtils.isEmpty(path) && !path.startsWith("http") && new File(path.replace("file://", "")).exists();
    }

    private static String localPath(String path) {
        return path.replace("file://", "");
    }

    /**
     * The local files of the medias (and of the medias nested in a multi-image media), each with
     * the write-back of its url.
     */
    public static List<MediaUploadInfo> convertMediaToUploadInfo(List<Media> medias, int workId) {
        List<MediaUploadInfo> infos = new ArrayList<>();
        if (medias == null) {
            return infos;
        }
        String business = UploadBusiness.WORK.getBusiness();
        String businessId = String.valueOf(workId);
        String token = token();
        for (Media media : medias) {
            if (media == null) {
                continue;
            }
            List<Media> nested = media.getMediaItems();
            if (nested != null && !nested.isEmpty()) {
                for (Media item : nested) {
                    String original = item.getLocalImage() != null ? item.getLocalImage() : item.getOriginalImage();
                    if (isLocal(original)) {
                        infos.add(new MediaUploadInfo(business, businessId, token, localPath(original), item,
                                new NestedMediaOriginalUrlCallback(item)));
                    }
                }
                continue;
            }
            String original = media.getLocalImage() != null ? media.getLocalImage() : media.getOriginalImage();
            String clip = media.getClipImage();
            if (isLocal(clip) && !TextUtils.equals(clip, original)) {
                if (isLocal(original)) {
                    infos.add(new MediaUploadInfo(business, businessId, token, localPath(original), media,
                            res -> {
                                media.setOriginalImage(res.getUrl());
                                return kotlin.Unit.INSTANCE;
                            }));
                }
                kotlin.jvm.internal.Ref.ObjectRef<String> clipPath = new kotlin.jvm.internal.Ref.ObjectRef<>();
                clipPath.element = localPath(clip);
                infos.add(new MediaUploadInfo(business, businessId, token, localPath(clip), media,
                        new MediaClipUrlCallback(media, clipPath)));
            } else if (isLocal(original)) {
                infos.add(new MediaUploadInfo(business, businessId, token, localPath(original), media,
                        new MediaOriginalUrlCallback(media)));
            }
            if (isLocal(media.getSvg())) {
                infos.add(new MediaUploadInfo(business, businessId, token, localPath(media.getSvg()), media,
                        new MediaSvgCallback(media)));
            }
        }
        return infos;
    }

    /**
     * 上传作品：压缩并上传所有页面的本地媒体（forceReupload 时页面都标为已修改），再把页面保存到服务器。
     * Runs in the background; the progress callbacks come on the main thread.
     */
    public static void upLoadWork(final WorkPublishInfo work, final UploadProgress progress, final boolean forceReupload) {
        final List<Media> medias = new ArrayList<>();
        if (work != null && work.getPages() != null) {
            for (Page page : work.getPages()) {
                if (forceReupload) {
                    page.setIsModify(true);
                }
                if (page.getMedias() != null) {
                    medias.addAll(page.getMedias());
                }
            }
        }
        ThreadManager.getLongPool().execute(() -> {
            try {
                final List<MediaUploadInfo> infos = convertMediaToUploadInfo(medias, work.getId());
                UIUtils.runInMainThread(() -> progress.setMax(infos.size()));
                new UploadMediasBlock(medias, work.getId(), new UploadProgress() {
                    @Override
                    public void setMax(int max) {
                    }

                    @Override
                    public void incrementProgress() {
                        UIUtils.runInMainThread(progress::incrementProgress);
                    }

                    @Override
                    public void success() {
                    }

                    @Override
                    public void error(Throwable throwable) {
                    }
                }).invoke(GlobalScope.INSTANCE);
                savePages(work, work.getPages());
                UIUtils.runInMainThread(progress::success);
            } catch (final Exception e) {
                UIUtils.runInMainThread(() -> progress.error(e));
            }
        });
    }

    /**
     * 上传单个页面：上传页面里的本地媒体，再把页面保存到服务器
     */
    public static void upLoadPageAsync(final WorkPublishInfo work, final Page page, final UploadProgressSimple progress) {
        ThreadManager.getLongPool().execute(() -> {
            try {
                new UploadMediasBlock(page.getMedias(), work.getId(), null).invoke(GlobalScope.INSTANCE);
                savePages(work, Collections.singletonList(page));
                if (progress != null) {
                    UIUtils.runInMainThread(progress::success);
                }
            } catch (final Exception e) {
                if (progress != null) {
                    UIUtils.runInMainThread(() -> progress.error(e));
                }
            }
        });
    }

    private static void savePages(WorkPublishInfo work, List<Page> pages) {
        if (work == null || pages == null) {
            return;
        }
        EditRepository repository = new EditRepository();
        for (Page page : pages) {
            if (page.isModify()) {
                Page saved = repository.putPage(work.getId(), page);
                if (saved != null) {
                    page.setIsModify(false);
                }
            }
        }
        WorkDataManager.getInstance().saveWorkToDB(work);
    }

    /**
     * 上传媒体（上传队列里的任务）
     */
    public static void upLoadMedia(Media media, String path, CommonEnum.UploadDataEnum uploadType, CyUpload.UploadProgress progress) {
        UploadInfo[] infos = {new UploadInfo(UploadBusiness.WORK.getBusiness(), String.valueOf(media.getWorkId()), token(), path)};
        if (uploadType == CommonEnum.UploadDataEnum.IMAGE) {
            mCyUpload.compressPicAndUpload(infos, progress);
        } else {
            mCyUpload.uploadFiles(infos, progress);
        }
    }

    /**
     * 上传作品封面
     */
    public static void upLoadThumbnail(String path, int workId, CyUpload.UploadProgressSingle progress) {
        mCyUpload.compressPicAndUpload(new UploadInfo[]{
                new UploadInfo(UploadBusiness.WORK.getBusiness(), String.valueOf(workId), token(), path)}, progress);
    }

    /**
     * 在当前线程上传作品封面，上传完才返回
     */
    public static void upLoadThumbnailSync(String path, int workId, CyUpload.UploadProgressSingle progress) {
        String compressed = mCyUpload.compressPic(path);
        UploadInfo info = new UploadInfo(UploadBusiness.WORK.getBusiness(), String.valueOf(workId), token(),
                compressed != null ? compressed : path);
        if (compressed != null) {
            info.setOriginPath(path);
        }
        List<UploadRes> res = mCyUpload.uploadFiles(new UploadInfo[]{info}, null, true);
        if (res != null && !res.isEmpty()) {
            progress.success(res);
        } else {
            progress.error(new Pair<>("上传失败", 0));
        }
    }

    /**
     * 上传视频
     */
    public static void upLoadVideo(String path, int workId, CyUpload.UploadProgress progress) {
        mCyUpload.uploadFiles(new UploadInfo[]{
                new UploadInfo(UploadBusiness.WORK.getBusiness(), String.valueOf(workId), token(), path)}, progress);
    }

    /**
     * 上传头像
     */
    public static void upLoadUserPhoto(String path, CyUpload.UploadProgress progress) {
        mCyUpload.compressPicAndUpload(new UploadInfo[]{
                new UploadInfo(UploadBusiness.ASSETS.getBusiness(), String.valueOf(SPCacheUtil.getInt(SPCacheUtil.user_id, 0)), token(), path)}, progress);
    }

    /**
     * 上传本地音乐
     */
    public static void upLoadMusic(String path, CyUpload.UploadProgress progress) {
        mCyUpload.uploadFiles(new UploadInfo[]{
                new UploadInfo(UploadBusiness.ASSETS.getBusiness(), String.valueOf(SPCacheUtil.getInt(SPCacheUtil.user_id, 0)), token(), path)}, progress);
    }

    /**
     * 上传贴纸
     */
    public static void upLoadPaster(String path, CyUpload.UploadProgress progress) {
        mCyUpload.compressPicAndUpload(new UploadInfo[]{
                new UploadInfo(UploadBusiness.ASSETS.getBusiness(), String.valueOf(SPCacheUtil.getInt(SPCacheUtil.user_id, 0)), token(), path)}, progress);
    }

    /**
     * 上传海报
     */
    public static void upLoadPoster(String path, CyUpload.UploadProgress progress) {
        mCyUpload.compressPicAndUpload(new UploadInfo[]{
                new UploadInfo(UploadBusiness.POSTER_LOG.getBusiness(), String.valueOf(SPCacheUtil.getInt(SPCacheUtil.user_id, 0)), token(), path)}, progress);
    }

    /**
     * 上传画报（打印订单）的图片
     */
    public static void upLoadImages(List<String> paths, String businessId, CyUpload.UploadProgress progress) {
        UploadInfo[] infos = new UploadInfo[paths == null ? 0 : paths.size()];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new UploadInfo(UploadBusiness.ORDER.getBusiness(), businessId, token(), paths.get(i));
        }
        mCyUpload.compressPicAndUpload(infos, progress);
    }

    /**
     * 上传日志：日志内容写成文件后上传
     */
    public static void upLoadLog(String workId, String log, CyUpload.UploadProgress progress) {
        ThreadManager.getLongPool().execute(() -> {
            File file = new File(UIUtils.getContext().getCacheDir(), "log_" + workId + "_" + System.currentTimeMillis() + ".txt");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(log == null ? new byte[0] : log.getBytes("UTF-8"));
            } catch (IOException e) {
                if (progress != null) {
                    progress.error(new Pair<>(String.valueOf(e.getMessage()), 0));
                }
                return;
            }
            mCyUpload.uploadFiles(new UploadInfo[]{
                    new UploadInfo(UploadBusiness.WORK.getBusiness(), workId, token(), file.getAbsolutePath())}, progress);
        });
    }

    /**
     * 作品上传进度：先给出要上传的文件数，每处理一个加一
     */
    public abstract static class UploadProgress {
        public abstract void setMax(int max);

        public abstract void incrementProgress();

        public abstract void success();

        public abstract void error(Throwable throwable);
    }

    /**
     * 只关心结果的上传回调
     */
    public abstract static class UploadProgressSimple {
        public abstract void success();

        public abstract void error(Throwable throwable);
    }
}
