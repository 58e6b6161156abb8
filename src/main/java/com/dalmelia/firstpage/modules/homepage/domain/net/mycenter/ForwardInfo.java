package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

/**
 * A count plus a list of forwarded works; the list is kept as given, not copied.
 */
public class ForwardInfo extends BaseDomain{
    private int Count;
    private List<WorkInfo> data;


    /**
     * Count is stored as passed and is not checked against data.size(). fastjson builds this class
     * through this constructor and matches the reply's keys to its parameter names, so they carry
     * the field names.
     */
    public ForwardInfo(int Count, List<WorkInfo> data) {
        this.Count = Count;
        this.data = data;
    }

    public int getCount() {
        return this.Count;
    }

    public List<WorkInfo> getItems() {
        return this.data;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setItems(List<WorkInfo> items) {
        this.data = items;
    }

}
