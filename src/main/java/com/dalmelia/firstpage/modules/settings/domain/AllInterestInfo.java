package com.dalmelia.firstpage.modules.settings.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import java.util.List;

/**
 * Every interest label the server offers.
 */
public class AllInterestInfo extends BaseDomain {

    private List<Interest> Data;

    public List<Interest> getData() {
        return Data;
    }

    public void setData(List<Interest> Data) {
        this.Data = Data;
    }
}
