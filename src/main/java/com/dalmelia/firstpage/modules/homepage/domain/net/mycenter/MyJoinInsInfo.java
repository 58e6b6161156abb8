/*
 * Pairs a count with a list of WorkInfo items. The single constructor takes both values, and the
 * setters replace either one. The count is stored as given and is never compared with the list's
 * size.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

public class MyJoinInsInfo extends BaseDomain{
    private int Count;
    private List<WorkInfo> Items;


    public MyJoinInsInfo(int count, List<WorkInfo> items) {
        this.Count = count;
        this.Items = items;
    }

    public int getCount() {
        return this.Count;
    }

    public List<WorkInfo> getItems() {
        return this.Items;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setItems(List<WorkInfo> items) {
        this.Items = items;
    }

}
