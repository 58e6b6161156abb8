/*
 * Uploads each local image path in a list and, once every path has been handled, reports a map
 * from remote URL to local path. run walks a copy of the path list. Paths that are empty or
 * already http URLs are skipped with a toast, and every other path goes to UploadClient.upload
 * with a callback. A skip, a success and an error each increment the shared atomic counter and
 * pass the new count to uploadFinish. uploadFinish calls the listener's end once that count
 * reaches the list size, with success true only when every stored key is an http URL.
 */
package com.dalmelia.firstpage.manager.module.update;

import android.text.TextUtils;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.http.okgo.upload.UploadCallback;
import com.dalmelia.firstpage.http.okgo.upload.UploadClient;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 压缩 / 上传 图片TaskRun
 * <p>
 * Worker
 */

public class CompressUploadImageMediaTask implements Runnable {

    /**
     * A new list holding the caller's paths, so later changes to the caller's list don't alter
     * what run uploads.
     */
    private List<String> mSourcePaths;
    private CompressUploadListener mListener;        // 完成回调
    /**
     * Keys are remote URLs, or null for a failure, and values are the local paths, kept in
     * insertion order; since keys are unique, all failed uploads share the one null key and only
     * the last failed local path remains.
     */
    private LinkedHashMap<String,String> mCreateWorkImage;
    /**
     * Number of paths handled so far, whether skipped, uploaded or failed; it starts at 0 and is
     * compared with totalSize.
     */
    private AtomicInteger mTaskSize;
    private int totalSize;

    public CompressUploadImageMediaTask(List<String> sources, CompressUploadListener onUploadFinishListener) {
        mSourcePaths = new ArrayList<>(sources.size());
        mSourcePaths.addAll(sources);
        mListener = onUploadFinishListener;
        this.mTaskSize = new AtomicInteger(0);
        totalSize = mSourcePaths.size();
        mCreateWorkImage = new LinkedHashMap<>();
    }

    @Override
    public void run() {
        // With an empty source list the loop never runs, so uploadFinish is never called and the
        // listener gets no end call.
        for (String path : mSourcePaths) {
            if (TextUtils.isEmpty(path) || Format.isHttpUrl(path)) {
                UIUtils.showToastSafe("原图路径错误:" + path);
                uploadFinish(mTaskSize.incrementAndGet());
                continue;
            }

            // Reports the number finished so far plus one, out of totalSize; for example, with 1
            // of 3 done it reports 2/3.
            mListener.onProgress(mTaskSize.get() + 1 , totalSize);
            UploadClient.upload(path, CommonEnum.UploadDataEnum.IMAGE, new UploadCallback() {

                @Override
                public void upProgress(long currentSize, long totalSize, float rate) {

                }

                @Override
                public void onSuccess(String imageUrl, String remoteUrl) {
                    // Every callback stores its result before it bumps the counter, so the one
                    // that brings the count to totalSize sees every result and reports the end.
                    // 只添加 上传成功的
                    if (Format.isHttpUrl(remoteUrl)) {
                        mCreateWorkImage.put(remoteUrl, imageUrl); // 存放'网络路径'与本地对应映射
                    }
                    // 完成
                    uploadFinish(mTaskSize.incrementAndGet());
                }

                @Override
                public void onError(String imageUrl, int code, String msg) {
                    // A null key is never an http URL, so any error makes uploadFinish report
                    // false.
                    mCreateWorkImage.put(null, imageUrl); // 存放'网络路径'与本地对应映射
                    // 完成
                    uploadFinish(mTaskSize.incrementAndGet());
                }
            });
        }
    }

    /**
     * 上传结束
     */
    private void uploadFinish(int done) {
        // Only the skipped path or callback whose count reaches totalSize reports the end.
        if (done >= totalSize) {
            // The map is empty when every path was skipped as empty or already a URL, so end
            // receives null and false.
            if (Format.isEmpty(mCreateWorkImage)){
                mListener.end(null,false);
            }else {
                boolean uploadsuccess = true;
                //判断mCreateWorkImage里的图片是否都上传成功
                Set<String> set = mCreateWorkImage.keySet();
                for (String url : set) {
                    if (!Format.isHttpUrl(url)){
                        uploadsuccess = false;
                    }
                }
                mListener.end(mCreateWorkImage,uploadsuccess);
            }
        }
    }
}
