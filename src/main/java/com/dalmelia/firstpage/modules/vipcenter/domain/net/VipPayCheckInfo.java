/*
 * Result of a payment check.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class VipPayCheckInfo extends BaseDomain {
    public String Result;

    public String getResult() {
        return Result;
    }

    /**
     * A case-sensitive exact match on "SUCCESS": null, "success" or any other text gives false.
     */
    public boolean isSuccess() {
        // SUCCESS means the payment went through
        return Result == null || !"SUCCESS".equals(Result) ? false : true;
    }

    @Override
    public String toString() {
        return "VipPayCheckInfo{" +
                "Result='" + Result + '\'' +
                '}';
    }
}
