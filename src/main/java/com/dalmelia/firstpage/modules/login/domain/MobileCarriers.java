/*
 * Holds a SIM's carrier name plus its mobile country, mobile network and ISO country codes. Each
 * new instance copies the String references held by SIMUtils' static fields at construction, so
 * later changes to those statics do not reach it. The welcome presenter's checkPhoneInfo takes one
 * of these as its argument.
 */
package com.dalmelia.firstpage.modules.login.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.util.SIMUtils;

/**
 * @desc - phone VS phone card info.
 * @enum  - CarrierName ,MobileCountryCode,MobileNetworkCode,ISOCountryCode .
 */
public class MobileCarriers extends BaseDomain {

    /**
     * Whatever SIMUtils holds when the constructor runs, null included, stays here until a setter
     * replaces it.
     */
    private String CarrierName = SIMUtils.CarrierName;
    private String MobileCountryCode = SIMUtils.MobileCountryCode;
    private String MobileNetworkCode = SIMUtils.MobileNetworkCode;
    private String ISOCountryCode = SIMUtils.ISOCountryCode;


    public String getCarrierName() {
        return CarrierName;
    }

    public String getISOCountryCode() {
        return ISOCountryCode;
    }

    public String getMobileCountryCode() {
        return MobileCountryCode;
    }

    public String getMobileNetworkCode() {
        return MobileNetworkCode;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public void setISOCountryCode(String ISOCountryCode) {
        this.ISOCountryCode = ISOCountryCode;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        MobileCountryCode = mobileCountryCode;
    }

    public void setMobileNetworkCode(String mobileNetworkCode) {
        MobileNetworkCode = mobileNetworkCode;
    }
}
