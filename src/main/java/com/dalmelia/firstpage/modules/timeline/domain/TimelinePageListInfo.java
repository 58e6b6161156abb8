/*
 * The page-list response for a folder: a PageCount plus the list of TimelinePageInfo entries under
 * the JSON key PagelineDtos. Nothing here ties PageCount to the list's size. The sample's
 * PageCount 1 with an empty list shows the two can differ, so callers must pick which one to
 * trust.
 */
package com.dalmelia.firstpage.modules.timeline.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class TimelinePageListInfo extends BaseDomain {

    /**
     * PageCount : 1
     * PagelineDtos : []
     */

    private int PageCount;
    /**
     * May be null when the key is absent and the object was built with the no-argument
     * constructor. It may also be an empty list, as in the sample.
     */
    private List<TimelinePageInfo> PagelineDtos;

    public TimelinePageListInfo() {
    }

    public TimelinePageListInfo(int pageCount, List<TimelinePageInfo> pagelineDtos) {
        PageCount = pageCount;
        PagelineDtos = pagelineDtos;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public List<TimelinePageInfo> getPagelineDtos() {
        return PagelineDtos;
    }

    public void setPagelineDtos(List<TimelinePageInfo> PagelineDtos) {
        this.PagelineDtos = PagelineDtos;
    }

    @Override
    public String toString() {
        return "TimelinePageListInfo{" +
                "PageCount=" + PageCount +
                ", PagelineDtos=" + PagelineDtos +
                '}';
    }
}
