package com.dalmelia.firstpage.modules.othercenter.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

/**
 * 作者专区我参与的数据类
 */

public class OtherJoinInsInfo extends BaseDomain {
    /**
     * The field name Count is kept with a capital C, and data keeps its name, because this class
     * is serialized.
     */
    private int Count;
    private List<WorkInfo> data;

    /**
     * fastjson builds this class through this constructor and matches the reply's keys to its
     * parameter names, so they carry the field names.
     */
    public OtherJoinInsInfo(int Count, List<WorkInfo> data) {
        this.Count = Count;
        this.data = data;
    }

    public int getCount() {
        return Count;
    }

    public List<WorkInfo> getItems() {
        return data;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setItems(List<WorkInfo> items) {
        this.data = items;
    }
}
