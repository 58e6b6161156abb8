/*
 * Maps named ad slots to integer codes; BootParameters tests the HomeAd and Wdt codes as bits of
 * AppAds.
 */
package com.dalmelia.firstpage.modules.login.domain;

public enum  AppAdsEnum {
    None(0),
    HomeAd(1),
    Feeds(2),
    WorkTail(3),
    Channel(4),
    SpecificChannel(16),
    Wdt(1<<9);

    private int value;

    private AppAdsEnum(int value){
        this.value=value;
    }

    public int getValue(){
        return this.value;
    }
}
