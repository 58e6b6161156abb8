/*
 * The request data for moving pages into another folder: the target folder's id plus the ids of
 * the pages to move. The types line up with the other domain classes. ToTimelineId is an int like
 * TimelineInfo's Id, and PageIds holds Long values like TimelinePageInfo's ID. The class
 * implements Serializable directly, so it can be passed in Intents.
 */
package com.dalmelia.firstpage.modules.timeline.domain;

import java.io.Serializable;
import java.util.List;

public class TimelineUpdateInfo implements Serializable {

    /**
     * ToTimelineId : 1234
     * PageIds : [NEW_TIMELINE_ID1,NEW_TIMELINE_ID2,...]
     */

    private int ToTimelineId;
    /**
     * Boxed Long entries are required, because a List cannot hold primitive longs. A null entry
     * would fail wherever it is unboxed.
     */
    private List<Long> PageIds;

    public TimelineUpdateInfo() {
    }

    public TimelineUpdateInfo(int toTimelineId, List<Long> pageIds) {
        ToTimelineId = toTimelineId;
        PageIds = pageIds;
    }

    public int getToTimelineId() {
        return ToTimelineId;
    }

    public void setToTimelineId(int toTimelineId) {
        ToTimelineId = toTimelineId;
    }

    public List<Long> getPageIds() {
        return PageIds;
    }

    public void setPageIds(List<Long> pageIds) {
        PageIds = pageIds;
    }

    @Override
    public String toString() {
        return "TimelineUpdateInfo{" +
                "ToTimelineId=" + ToTimelineId +
                ", PageIds=" + PageIds +
                '}';
    }
}
