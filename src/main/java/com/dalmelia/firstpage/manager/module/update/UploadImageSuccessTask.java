/*
 * Runnable that runs after an image upload succeeds. It caches the uploaded image locally from the
 * source file, then may delete that source file.
 */
package com.dalmelia.firstpage.manager.module.update;

import android.text.TextUtils;

import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.ImageLoader;

public class UploadImageSuccessTask implements Runnable {

    private String url;
    private String sourcePath;
    private boolean deleteSourcePath;

    public UploadImageSuccessTask(String url, String sourcePath, boolean deleteSourcePath) {
        this.url = url;
        this.sourcePath = sourcePath;
        this.deleteSourcePath = deleteSourcePath;
    }

    /**
     * Caching from sourcePath runs before any deletion. The file is deleted only when the flag is
     * set, the path is non-empty and it contains "/Cloud7/".
     */
    @Override
    public void run() {

        // 缓存一份图到本地
        ImageLoader.autoImageToCacheByLocal(url, 2, sourcePath);
        // 如果要删除原图的话
        if (deleteSourcePath && !TextUtils.isEmpty(sourcePath) && sourcePath.contains("/Cloud7/"))
            FileUtils.deleteFile(sourcePath);
    }

}
