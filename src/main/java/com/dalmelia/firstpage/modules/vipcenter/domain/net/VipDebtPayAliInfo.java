package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * The server's Alipay order for a VIP pack: Data is the signed order string handed to PayTask.
 */
public class VipDebtPayAliInfo extends BaseDomain {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
