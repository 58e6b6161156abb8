/*
 * Each constant carries the lower-case string returned by getBusiness; for example POSTER_LOG
 * gives "poster-log" and JIE_LONG gives "jielong".
 */
package com.dalmelia.firstpage.v4.upload;

public enum UploadBusiness {
    WORK("work"),
    TIMELINE("timeline"),
    JIE_LONG("jielong"),
    ASSETS("assets"),
    ORDER("order"),
    POSTER_LOG("poster-log");

    private String business;

    UploadBusiness(String business) {
        this.business = business;
    }

    public String getBusiness() {
        return business;
    }
}
