/*
 * Holds two int counters, TimelineCount and UnclearPageCount. Both stay 0 until set, and only the
 * implicit no-argument constructor exists.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.baseinfo;

public class TimelineCount {
    /**
     * TimelineCount : <uint>
     * UnclearPageCount : <uint>
     */
    private int TimelineCount;
    private int UnclearPageCount;

    public int getTimelineCount() {
        return TimelineCount;
    }

    public int getUnclearPageCount() {
        return UnclearPageCount;
    }

    public void setTimelineCount(int TimelineCount) {
        this.TimelineCount = TimelineCount;
    }

    public void setUnclearPageCount(int UnclearPageCount) {
        this.UnclearPageCount = UnclearPageCount;
    }
}
