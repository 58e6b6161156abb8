/*
 * Holds a list of TimelineInfo entries and a TimelineCount. It is filled either through the
 * no-argument constructor and the setters, or through the two-argument constructor. The fields are
 * named List and Count, but in type positions List<TimelineInfo> still resolves to java.util.List.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.baseinfo.TimelineCount;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

import java.util.List;

public class TimesListInfo extends BaseDomain {

    /**
     * List : <array>
     * Count : <object>
     */
    private List<TimelineInfo> List;
    private TimelineCount Count;

    public TimesListInfo() {
    }

    public TimelineCount getCount() {
        return Count;
    }

    public List<TimelineInfo> getList() {
        return List;
    }

    public void setCount(TimelineCount Count) {
        this.Count = Count;
    }

    public void setList(List<TimelineInfo> List) {
        this.List = List;
    }

    /**
     * Concatenates both fields and prints null for an unset one. TimelineCount does not override
     * toString, so its part prints as the class name and a hash rather than its two counters.
     */
    @Override
    public String toString() {
        return "TimesListInfo{" +
                "List=" + List +
                ", Count=" + Count +
                '}';
    }

    public TimesListInfo(List<TimelineInfo> list, TimelineCount count) {
        List = list;
        Count = count;
    }
}
