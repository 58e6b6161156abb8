/*
 * Parameters for a cover job, which MyJob reads by type; for CHANGE it sends this cover as JSON in
 * a PUT to the work URL built from mWorkId.
 */
package com.talrevia.data.queue;

import com.talrevia.data.workbean.Cover;

public class CoverParams extends BaseParams {
    private Cover mCover;
    private String mWorkId;
    private Type mType;

    /**
     * Tags the job COVER and leaves the cover, type and work id null, so the setters must fill
     * them before the job runs.
     */
    public CoverParams() {
        super(TasKType.COVER);
    }

    public CoverParams(TasKType taskType, Cover cover) {
        super(taskType);
        mCover = cover;
    }

    public Cover getCover() {
        return mCover;
    }

    public Type getType() {
        return mType;
    }

    public String getWorkId() {
        return mWorkId;
    }

    public void setCover(Cover cover) {
        mCover = cover;
    }

    public void setType(Type type) {
        mType = type;
    }

    public void setWorkId(String workId) {
        mWorkId = workId;
    }

    public enum Type {
        ADD, CHANGE
    }
}
