/*
 * Uploads local files to storage through UploadManager.formUpload. Each public entry point builds
 * an UpInfo holding a CyUpServer bucket and key, plus a PathIntercepte that computes the remote
 * save path with UpFileConfig. It also installs a completion interceptor that turns the returned
 * relative url into a full one. upFile then builds the form parameters and routes progress,
 * completion and signature callbacks back to the UpFileProxy. The singleton's shared WorkInfo
 * supplies user and work ids, so setWorkInfo must be called before upVideo or upDebugFile, or they
 * report "workInfo is null" and send nothing.
 */
package com.upyun.library.cy;

import com.alibaba.fastjson.JSON;
import com.upyun.library.common.ResultBean;
import com.upyun.library.common.UploadManager;
import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CyUpManager {
    /**
     * Eagerly created single instance, so every caller of getUpManager shares the same WorkInfo
     * and UpFileConfig.
     */
    private static CyUpManager sUpManager = new CyUpManager();
    /**
     * A single config lives as long as the manager, so its poster date folder is fixed when the
     * manager is created.
     */
    private UpFileConfig mUpFileConfig = new UpFileConfig();
    private WorkInfo mWorkInfo;

    public WorkInfo getWorkInfo() {
        return mWorkInfo;
    }

    /**
     * Read when each later upload builds its UpInfo, and again in upFile if that UpInfo has none.
     */
    public void setWorkInfo(WorkInfo workInfo) {
        this.mWorkInfo = workInfo;
    }

    public static CyUpManager getUpManager() {
        return sUpManager;
    }

    public void upDebugFile(final UpFileProxy fileListener) {
        UpInfo upinfo = new UpInfo(fileListener.getFile(), mWorkInfo);
        upinfo.setServer(CyUpServer.DEBUGFILE);
        // With no WorkInfo the interceptor reports through upError and returns null, which makes
        // upFile stop before uploading.
        upinfo.setPathIntercepte(new UpInfo.PathIntercepte() {
            @Override
            public String getPath(String filePath, WorkInfo workInfo) {
                if (workInfo == null) {
                    fileListener.upError("workInfo is null");
                    return null;
                } else {
                    return mUpFileConfig.getDebugFilePath(
                            workInfo.getUserId(), workInfo.getWorkId(), filePath);
                }
            }
        });
        // Replaces any interceptor the caller had set; the url taken from the upload result is
        // prefixed with the debug-file server before the caller's onComplete sees it.
        fileListener.setOnCompleteInercepte(new UpFileProxy.OnCompleteInercepte() {

            @Override
            public void onComplete(boolean success, String url) {
                fileListener.onComplete(success, mUpFileConfig.getDebugFilePath(url));
            }
        });
        fileListener.setUpInfo(upinfo);
        upFile(fileListener);
    }

    /**
     * Uses whatever UpInfo the proxy already holds: without setSavePath or an interceptor, upFile
     * returns silently, and without setServer the bucket and key stay null.
     */
    public void upCustomFile(final UpFileProxy fileListener) {
        upFile(fileListener);
    }

    public void upPoster(final UpFileProxy fileListener) {
        UpInfo upinfo = new UpInfo(fileListener.getFile(), mWorkInfo);
        upinfo.setServer(CyUpServer.POSTER);
        // Poster paths ignore WorkInfo; the hashed file name goes into a dated folder.
        upinfo.setPathIntercepte(new UpInfo.PathIntercepte() {
            @Override
            public String getPath(String filePath, WorkInfo workInfo) {
                return mUpFileConfig.getPosterFilePath(filePath);
            }
        });
        fileListener.setOnCompleteInercepte(new UpFileProxy.OnCompleteInercepte() {

            @Override
            public void onComplete(boolean success, String url) {
                fileListener.onComplete(success, mUpFileConfig.getPosterPath(url));
            }
        });
        fileListener.setUpInfo(upinfo);
        upFile(fileListener);
    }

    /**
     * 上传视频
     */
    public void upVideo(final UpFileProxy fileListener) {

        UpInfo upinfo = new UpInfo(fileListener.getFile(), mWorkInfo);
        upinfo.setServer(CyUpServer.VIDEO);
        upinfo.setPathIntercepte(new UpInfo.PathIntercepte() {
            @Override
            public String getPath(String filePath, WorkInfo workInfo) {
                if (workInfo == null) {
                    fileListener.upError("workInfo is null");
                    return null;
                } else {
                    return mUpFileConfig.getVideoPath(
                            workInfo.getUserId(), workInfo.getWorkId(), filePath);
                }
            }
        });
        // A successful url gets the video server prefix before reaching the caller.
        fileListener.setOnCompleteInercepte(new UpFileProxy.OnCompleteInercepte() {

            @Override
            public void onComplete(boolean success, String url) {
                fileListener.onComplete(success, mUpFileConfig.getVideoPath(url));
            }
        });
        fileListener.setUpInfo(upinfo);
        upFile(fileListener);
    }

    private void upFile(final UpFileProxy upFileListener) {
        // getUpinfo creates a bare UpInfo from getFile if none was set, which also ensures
        // getSignature later finds one.
        UpInfo upinfo = upFileListener.getUpinfo();
        // Reading the save path runs the interceptor; null means an error was already reported or
        // no path is configured, so nothing is sent.
        if (upinfo.getSavePath() == null) {
            return;
        }
        // This fill-in happens after the null check above, so it affects the second getSavePath
        // call below but not the first.
        if (mWorkInfo != null && upinfo.getWorkInfo() == null) {
            upinfo.setWorkInfo(mWorkInfo);
        }
        File file = new File(upFileListener.getFile());
        Map<String, Object> para = new HashMap<>();
        para.put("bucket", upinfo.getBucketName());
        // Calls getSavePath again, so any interceptor runs a second time.
        para.put("path", upinfo.getSavePath());

        para.put("return-url", "httpbin.org/post");

        UpProgressListener upProgressListener = new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                // Multiplies before dividing in long arithmetic so small ratios keep precision:
                // 512 of 2048 bytes gives 51200 / 2048 = 25.
                upFileListener.onRequestProgress(bytesWrite, contentLength, (int) (100 * bytesWrite
                        / contentLength));
            }
        };
        UpCompleteListener upCompleteListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                // On success the response is parsed as a ResultBean and only its url reaches the
                // interceptor; with no interceptor the raw response string goes to onComplete.
                if (isSuccess) {
                    ResultBean resutBean = JSON.parseObject(result,
                            ResultBean.class);
                    if (upFileListener.getOnCompleteInercepte() != null) {
                        upFileListener.getOnCompleteInercepte().onComplete(isSuccess,
                                resutBean.getUrl());
                    } else {
                        upFileListener.onComplete(isSuccess, result);
                    }
                } else {
                    upFileListener.upError(result);
                }
            }
        };
        // Signing is left to the proxy, whose default appends the UpInfo key to the raw string and
        // hashes it.
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                return upFileListener.getSignature(raw);
            }
        };
        UploadManager.getInstance().formUpload(file, para, signatureListener,
                upCompleteListener, upProgressListener);
    }
}
