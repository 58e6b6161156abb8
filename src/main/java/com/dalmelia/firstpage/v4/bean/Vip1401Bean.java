/*
 * Holds a user id and a VIP level as ints, both 0 until set.
 */
package com.dalmelia.firstpage.v4.bean;

public class Vip1401Bean {

    private int UserId;
    private int VipLevel;

    public int getUserId() {
        return UserId;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setVipLevel(int VipLevel) {
        this.VipLevel = VipLevel;
    }
}
