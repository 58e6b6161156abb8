/*
 * Parameters for a whole-work job: DELETE uses only the int work id, and any other type uploads
 * every page of the Work. The optional callback receives these params once all pages have been
 * sent.
 */
package com.talrevia.data.queue;

import com.talrevia.data.workbean.Work;

public class WorkParams extends BaseParams {
    private Work mWork;
    /**
     * Read only for DELETE; uploads take each page's work id from the Work itself.
     */
    private int mWorkId;
    private WorkType mWorkType;
    private UpImagesCallBack mUpImagesCallBack;

    public WorkParams() {
        super(TasKType.WORK);
    }

    public WorkParams(TasKType type) {
        super(type);
    }

    public Work getWork() {
        return mWork;
    }

    public int getWorkId() {
        return mWorkId;
    }

    public WorkType getWorkType() {
        return mWorkType;
    }

    public void setUpImagesCallBack(UpImagesCallBack upImagesCallBack) {
        mUpImagesCallBack = upImagesCallBack;
    }

    public void setWork(Work work) {
        mWork = work;
    }

    public void setWorkId(int workId) {
        mWorkId = workId;
    }

    public void setWorkType(WorkType type) {
        mWorkType = type;
    }

    public void success(WorkParams params) {
        if (mUpImagesCallBack != null) {
            mUpImagesCallBack.success(params);
        }
    }

    public interface UpImagesCallBack {
        void success(WorkParams params);
    }
}
