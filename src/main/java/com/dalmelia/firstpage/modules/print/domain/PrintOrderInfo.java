package com.dalmelia.firstpage.modules.print.domain;

import com.google.gson.annotations.SerializedName;

/**
 * The server's order for a WeChat payment: its fields map one to one onto the PayReq.
 */
public class PrintOrderInfo {

    private String appid;

    private String partnerid;

    private String prepayid;

    private String noncestr;

    private String timestamp;

    @SerializedName("package")
    private String packageValue;

    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
