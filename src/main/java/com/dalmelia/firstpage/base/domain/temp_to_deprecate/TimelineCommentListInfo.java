/*
 * Response holder whose data payload is a TimelineCommentData, which in turn wraps the list of
 * Comment items.
 */
package com.dalmelia.firstpage.base.domain.temp_to_deprecate;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class TimelineCommentListInfo extends BaseDomain {
    private TimelineCommentData data;

    public TimelineCommentData getData() {
        return data;
    }

    public void setData(TimelineCommentData data) {
        this.data = data;
    }
}
