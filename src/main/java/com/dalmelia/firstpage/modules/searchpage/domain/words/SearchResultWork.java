/*
 * Response wrapper for a type-2 keyword search. Its WorkInfo list is exposed through getWorkList
 * after the code check.
 */
package com.dalmelia.firstpage.modules.searchpage.domain.words;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

public class SearchResultWork extends BaseDomain {

    private List<WorkInfo> data;


    public List<WorkInfo> getWorkList() {
        return data;
    }

    public void setData(List<WorkInfo> data) {
        this.data = data;
    }

}
