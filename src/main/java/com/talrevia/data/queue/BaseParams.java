/*
 * Job parameters for the birbit queue, tagged with a task kind each subclass fixes at
 * construction; every job gets priority 0.
 */
package com.talrevia.data.queue;

import com.birbit.android.jobqueue.Params;

import java.io.Serializable;

public class BaseParams extends Params implements Serializable {

    private final TasKType mTaskType;

    public BaseParams(TasKType taskType) {
        super(0);
        mTaskType = taskType;
    }

    public TasKType getTaskType() {
        return mTaskType;
    }

    public enum TasKType {
        Page, WORK, COVER
    }
}
