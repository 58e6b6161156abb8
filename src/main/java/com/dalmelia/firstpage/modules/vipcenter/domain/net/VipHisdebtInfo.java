/*
 * One purchase-history record: timestamp, business number, provider id, state, subtotal, title and
 * remark. Fields are public and also reached through plain getters and setters, so either path
 * reads and writes the same value. No field is parsed or checked: the timestamp stays a String and
 * the subtotal an int. A record made with the no-arg constructor has null strings and zero
 * numbers.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class VipHisdebtInfo extends BaseDomain {
    /**
     * Public fields can be changed directly, bypassing the setters.
     */
    public String Timestamp;
    public String BusinessNumber;
    public String ProviderId;
    public int State;
    public int Subtotal;
    public String Title;
    public String Remark;

    public VipHisdebtInfo() {
    }

    /**
     * Arguments are assigned in declaration order. Swapping the two int parameters, state and
     * subtotal, compiles but mixes up the values.
     */
    public VipHisdebtInfo(String timestamp, String businessNumber, String providerId, int state, int subtotal, String title, String remark) {
        Timestamp = timestamp;
        BusinessNumber = businessNumber;
        ProviderId = providerId;
        State = state;
        Subtotal = subtotal;
        Title = title;
        Remark = remark;
    }

    public String getBusinessNumber() {
        return BusinessNumber;
    }

    public String getProviderId() {
        return ProviderId;
    }

    public String getRemark() {
        return Remark;
    }

    public int getState() {
        return State;
    }

    public int getSubtotal() {
        return Subtotal;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getTitle() {
        return Title;
    }

    public void setBusinessNumber(String businessNumber) {
        BusinessNumber = businessNumber;
    }

    public void setProviderId(String providerId) {
        ProviderId = providerId;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setState(int state) {
        State = state;
    }

    public void setSubtotal(int subtotal) {
        Subtotal = subtotal;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes and numbers bare, so a null string prints as
        // 'null'.
        return "VipHisdebtInfo{" +
                "Timestamp='" + Timestamp + '\'' +
                ", BusinessNumber='" + BusinessNumber + '\'' +
                ", ProviderId='" + ProviderId + '\'' +
                ", State=" + State +
                ", Subtotal=" + Subtotal +
                ", Title='" + Title + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
