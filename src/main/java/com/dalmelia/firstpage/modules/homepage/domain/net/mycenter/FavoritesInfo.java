package com.dalmelia.firstpage.modules.homepage.domain.net.mycenter;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

/**
 * A count plus a list of favorite works; the list is kept as given, not copied.
 */
public class FavoritesInfo extends BaseDomain {
    private int Count;
    private List<WorkInfo> data;

    public FavoritesInfo(int count, List<WorkInfo> items) {
        this.Count = count;
        this.data = items;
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
