/*
 * Serializable holder of a done flag and a counter. Both start at false and 0 and can be read
 * through public fields or getters.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.local;

import java.io.Serializable;

public class VipTimerInfo implements Serializable {

    /**
     * Public and unsynchronized, so writes here skip any setter.
     */
    public boolean isDone  = false;
    public int     count   = 0;

    public VipTimerInfo() {
    }

    public synchronized void setIsDone(boolean isDone) {

    }

    public VipTimerInfo(boolean isDone, int count) {
        this.isDone = isDone;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isDone() {
        return isDone;
    }

    /**
     * Returns both fields to the no-arg constructor's defaults, false and 0.
     */
    public void reset() {
        isDone = false;
        count = 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "VipTimerInfo{" +
                "isDone=" + isDone +
                ", count=" + count +
                '}';
    }
}
