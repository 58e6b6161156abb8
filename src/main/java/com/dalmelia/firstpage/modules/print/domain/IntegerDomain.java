package com.dalmelia.firstpage.modules.print.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * A server reply whose data is one number (e.g. the pre-order id of an album order).
 */
public class IntegerDomain extends BaseDomain {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
