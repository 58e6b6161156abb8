/*
 * Runnable that compresses one gallery photo and reports back through its listener on whichever
 * thread runs it. A null result, or one with an empty path, goes to error with the source photo's
 * path. Otherwise finish receives the task's index and the new entry, letting callers restore
 * order.
 */
package com.dalmelia.firstpage.manager.module.update;

import android.text.TextUtils;

import com.dalmelia.firstpage.manager.thread.GalleryItemCompressUtil;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

public class CompressGalleryItemTask implements Runnable {
    private int mIndex;
    private CompressImageLisenter mCompressImageLisenter;
    private PhotoEntry mOrgImagePath;

    public interface CompressImageLisenter {
        void finish(int index, PhotoEntry tmpImagePath);

        void error(String path);
    }

    public CompressGalleryItemTask(int index, PhotoEntry orgImagePath, CompressImageLisenter compressImageLisenter) {
        mIndex = index;
        mCompressImageLisenter = compressImageLisenter;
        mOrgImagePath = orgImagePath;
    }

    @Override
    public void run() {
        PhotoEntry mediaItem = GalleryItemCompressUtil.clipLocalImagePath(mOrgImagePath);
        if (mediaItem == null || TextUtils.isEmpty(mediaItem.getPath())) {
            this.mCompressImageLisenter.error(mOrgImagePath.getPath());
            return;
        }
        mCompressImageLisenter.finish(mIndex, mediaItem);
    }
}
