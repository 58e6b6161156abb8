/*
 * Groups a list of TimelineInfo entries with a separate header TimelineInfo in one Serializable
 * holder, filled either through the two-argument constructor or through the setters.
 */
package com.dalmelia.firstpage.modules.homepage.domain.local;

import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this holder also writes the list and the header, so the list
 * implementation and TimelineInfo must themselves be serializable or writing fails with
 * NotSerializableException.
 */
public class TimelinesListReunionInfo implements Serializable {

    private List<TimelineInfo> timelines;

    private TimelineInfo timelineHeader;

    public TimelineInfo getTimelineHeader() {
        return timelineHeader;
    }

    public List<TimelineInfo> getTimelines() {
        return timelines;
    }

    public void setTimelineHeader(TimelineInfo timelineHeader) {
        this.timelineHeader = timelineHeader;
    }

    public void setTimelines(List<TimelineInfo> timelines) {
        this.timelines = timelines;
    }

    @Override
    public String toString() {
        return "TimelinesListReunionInfo{" +
                "timelines=" + timelines +
                ", timelineHeader=" + timelineHeader +
                '}';
    }

    public TimelinesListReunionInfo(List<TimelineInfo> timelines, TimelineInfo timelineHeader) {
        this.timelines = timelines;
        this.timelineHeader = timelineHeader;
    }

    /**
     * Leaves both the list and the header null until they are set.
     */
    public TimelinesListReunionInfo() {}
}
