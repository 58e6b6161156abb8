package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * The server's WeChat-pay order for a VIP pack: the fields of the pay request handed to the WeChat SDK.
 */
public class VipDebtPayInfo extends BaseDomain {

    private String AppId;
    private String PartnerId;
    private String PrepayId;
    private String NonceStr;
    private String TimeStamp;
    private String Package;
    private String Sign;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public void setPartnerId(String PartnerId) {
        this.PartnerId = PartnerId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public void setPrepayId(String PrepayId) {
        this.PrepayId = PrepayId;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public void setNonceStr(String NonceStr) {
        this.NonceStr = NonceStr;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String Package) {
        this.Package = Package;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }
}
