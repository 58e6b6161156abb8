/*
 * Compresses a batch of gallery photos in parallel and reports once, in input order, after every
 * photo has finished or failed. run queues one job per photo on the short thread pool, and each
 * job runs a CompressGalleryItemTask inline, storing successes by index. A shared countdown starts
 * at the list size. Whichever callback drops it to zero runs checkTaskStatus to build the ordered
 * result.
 */
package com.dalmelia.firstpage.manager.module.update;

import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.talrevia.data.utils.Format;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 压缩所有
 */
public class CompressImageTask implements Runnable {
    private List<PhotoEntry> mCompressTasks;
    private CompressListener mListener;
    private AtomicInteger mTaskSize;
    private HashMap<Integer, PhotoEntry> mCommpressImageList;

    public CompressImageTask(List<PhotoEntry> compressTasks, CompressListener listener) {
        this.mCompressTasks = compressTasks;
        this.mListener = listener;
        // With an empty list the countdown starts at zero, run queues nothing, and the listener is
        // never called.
        mTaskSize = new AtomicInteger(compressTasks.size());
        mCommpressImageList = new LinkedHashMap<Integer, PhotoEntry>(compressTasks.size());

    }

    /**
     * Acts only once the countdown reaches zero; it reports the ordered survivors with true,
     * unless Format.isEmpty reports the result map empty, in which case end gets null and false.
     */
    private void checkTaskStatus(){
        if(mTaskSize.get() <= 0){
            // 有序存储
            if(!Format.isEmpty(mCommpressImageList)){
                List<PhotoEntry> mediaItems = new ArrayList<PhotoEntry>(mCommpressImageList.size());
                // This loop runs over every task index and skips the indexes that failed; with 0
                // and 2 stored, the loop checks 0, 1 and 2.
                for (int i = 0; i < mCompressTasks.size(); i++) {
                    if(mCommpressImageList.containsKey(i)){
                        PhotoEntry mediaItem = mCommpressImageList.get(i);
                        mediaItems.add(mediaItem);
                    }
                }
                mListener.end(mediaItems,true);
            }else{
                mListener.end(null,false);
            }
        }
    }

    @Override
    public void run() {
        int length = this.mCompressTasks.size();
        for (int i = 0; i < length; i++) {
            final PhotoEntry photoItem = mCompressTasks.get(i);
            // finalI captures the loop index so each result is stored under its input position.
            final int finalI = i;
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    new CompressGalleryItemTask(finalI,photoItem, new CompressGalleryItemTask.CompressImageLisenter() {
                        @Override
                        public void finish(int index, PhotoEntry tmpImagePath) {
                            // Worker threads write into this LinkedHashMap under its lock.
                            synchronized (mCommpressImageList) {
                                mCommpressImageList.put(index,tmpImagePath);
                            }
                            // decrementAndGet is atomic, so exactly one callback sees the count
                            // reach zero and reports.
                            if (mTaskSize.decrementAndGet() <= 0) {
                                checkTaskStatus();
                            }
                        }

                        @Override
                        public void error(String path) {
                            // Failures still count down, so the batch finishes even if every photo
                            // fails.
                            if (mTaskSize.decrementAndGet() <= 0) {
                                checkTaskStatus();
                            }
                        }
                    }).run();
                }
            });
        }
    }
}
