package com.dalmelia.firstpage.v4.edit;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay parameters a web page hands to the app (JSON keys as WeChat's pay request names
 * them); PublicInterface copies them into a PayReq. The print order answers the same (PrintOrderInfo).
 */
public class WXPayRequest {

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
