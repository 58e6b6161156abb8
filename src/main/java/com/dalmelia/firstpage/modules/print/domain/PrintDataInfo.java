package com.dalmelia.firstpage.modules.print.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * Extends BaseDomain with a single PrintData payload held in its data field.
 */
public class PrintDataInfo extends BaseDomain{

    private PrintData data;

    public PrintData getData() {
        return data;
    }

    public void setData(PrintData data) {
        this.data = data;
    }
}
