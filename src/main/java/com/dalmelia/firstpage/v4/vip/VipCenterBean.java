package com.dalmelia.firstpage.v4.vip;

/**
 * Event posted when the VIP center closes after a purchase, so that a poster save waiting on it
 * resumes.
 */
public class VipCenterBean {

    private boolean success;

    public VipCenterBean(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
