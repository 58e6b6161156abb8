/*
 * Runnable that compresses one local image by path and reports the outcome on the running thread.
 * A null or empty result path calls error with the source path. Otherwise finish gets the stored
 * index and the temporary path, so batch callers can reorder results.
 */
package com.dalmelia.firstpage.manager.module.update;

import android.text.TextUtils;

import com.dalmelia.firstpage.manager.ImageCompressManager;

/**
 *
 * 压缩单张图片
 *
 */
public class CompressImageItemTask implements Runnable {
    private int mIndex;
    private CompressImageLisenter mCompressImageLisenter;
    private String mOrgImagePath;
    public interface CompressImageLisenter{
        void finish(int index,String tmpImagePath);
        void error(String orgImagePath);
    }

    public CompressImageItemTask(int index,String orgImagePath,CompressImageLisenter compressImageLisenter){
        mIndex = index;
        mCompressImageLisenter = compressImageLisenter;
        mOrgImagePath = orgImagePath;
    }

    @Override
    public void run() {
        String tmpImagePath = ImageCompressManager.clipLocalImagePath(mOrgImagePath);
        if(TextUtils.isEmpty(tmpImagePath)){
            this.mCompressImageLisenter.error(mOrgImagePath);
            return;
        }
        mCompressImageLisenter.finish(mIndex,tmpImagePath);
    }
}
