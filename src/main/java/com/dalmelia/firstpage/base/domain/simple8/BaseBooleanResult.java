/*
 * Response holder whose boolean payload, set through setData, is returned directly by isSuccess as
 * the call's outcome.
 */
package com.dalmelia.firstpage.base.domain.simple8;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class BaseBooleanResult extends BaseDomain {
    private boolean data;

    public boolean isSuccess() {
        return data;
    }


    public void setData(boolean data) {
        this.data = data;
    }
}
