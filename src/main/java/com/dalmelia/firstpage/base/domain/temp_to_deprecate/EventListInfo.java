/*
 * Response holder that carries a list of WorkEvent items as its data payload, read and written
 * through plain accessors.
 */
package com.dalmelia.firstpage.base.domain.temp_to_deprecate;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.social.domain.work.WorkEvent;

import java.util.List;

public class EventListInfo extends BaseDomain{

    private List<WorkEvent> data;

    public List<WorkEvent> getData() {
        return data;
    }

    public void setData(List<WorkEvent> data) {
        this.data = data;
    }
}
