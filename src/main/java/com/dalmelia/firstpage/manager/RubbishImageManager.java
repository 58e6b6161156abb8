/*
 * Collects image paths to discard and deletes them in a background batch. add records paths in a
 * pending set. clear copies that set into a working set, empties the pending one and runs the
 * working set on the upload pool: URL entries lose their disk-cache file and their ImageLoader
 * cache entry, and matching local files are deleted. The volatile flag stops a second batch from
 * starting while one runs, so paths added in the meantime wait for a later clear.
 */
package com.dalmelia.firstpage.manager;

import android.text.TextUtils;

import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.MD5Util;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class RubbishImageManager {
    private static RubbishImageManager mManager;
    /**
     * A HashSet, so a path added twice is queued once.
     */
    private Set<String> mRubbishImageList;

    private Set<String> mRubbishing;
    private volatile boolean initDoDeleteFlag = false;

    private RubbishImageManager() {
        mRubbishImageList = new HashSet<>(10);
    }

    public static RubbishImageManager instance() {
        if (mManager == null) {
            synchronized (RubbishImageManager.class) {
                mManager = new RubbishImageManager();
            }
        }

        return mManager;
    }

    public void add(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (mRubbishImageList == null) {
                mRubbishImageList = new HashSet<>(10);
            }
            mRubbishImageList.add(path);
        }
    }

    /**
     * Returns without work when nothing is pending or a batch is still running.
     */
    public synchronized void clear() {
        if (mRubbishImageList == null || mRubbishImageList.size() == 0 || initDoDeleteFlag)
            return;

        mRubbishing = new HashSet<>(mRubbishImageList.size());
        mRubbishing.addAll(mRubbishImageList);
        mRubbishImageList.clear();
        initDoDeleteFlag = true;
        ThreadManager.getUploadPool().execute(new Runnable() {
            @Override
            public void run() {
                initDoDeleteFlag = true;
                try {
                    for (String image : mRubbishing) {
                        if (Format.isHttpUrl(image)) {
                            String cacheFilePath;
                            String key = MD5Util.md5(image);
                            // The cache file is named by the MD5 of the URL plus the URL's file
                            // extension, inside the edit-work disk cache directory.
                            String fileName = ImageLoader.getEditWorkDiskCacheDir() + key;
                            cacheFilePath = fileName + ImageLoader.getFileExt(image);
                            File cacheFile = new File(cacheFilePath);
                            if (cacheFile.exists()) {
                                cacheFile.delete();
                            }

                            ImageLoader.instance().clearCache(key, 2);
                        } else if (image.contains("/") && !TextUtils.isEmpty(image) && image.contains("/Cloud7/")) {
                            File file = new File(image);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                } finally {
                    // Runs even if a deletion throws, so the flag is always reset and a later
                    // clear can start.
                    if (mRubbishing != null) {
                        mRubbishing.clear();
                    }
                    initDoDeleteFlag = false;
                }
            }
        });
    }
}
