/*
 * Pairs a code, which can be changed after construction, with a VIP level fixed at construction;
 * both are plain ints with no checks.
 */
package com.dalmelia.firstpage.http.okgo;

public class BroadcastCode {
    private int code;
    private final int vipLevel;

    public BroadcastCode(int code, int vipLevel) {
        this.code = code;
        this.vipLevel = vipLevel;
    }

    public int getCode() {
        return code;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
