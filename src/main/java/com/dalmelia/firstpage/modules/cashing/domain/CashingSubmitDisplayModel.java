/*
 * Holds a submitted cashing code and its expiry as a whole number. getCashingSubmitCode and
 * setCode read and write the same Code field.
 */
package com.dalmelia.firstpage.modules.cashing.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class CashingSubmitDisplayModel extends BaseDomain {

    /**
     * 提现码
     */
    private String Code;

    /**
     * 提现码时效
     */
    private int Expiry;

    public String getCashingSubmitCode() {
        return Code;
    }

    public int getExpiry() {
        return Expiry;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setExpiry(int expiry) {
        Expiry = expiry;
    }

}
