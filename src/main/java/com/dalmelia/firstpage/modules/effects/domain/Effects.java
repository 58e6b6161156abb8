/*
 * Serializable record of one effect as it arrives in an EffectsInfo list. It holds an id, serial
 * number, title, thumbnail, url, VIP level and exclusivity flag, plus a local isSelected flag. The
 * holders look up local availability by serial number and run VIP checks by level.
 */
package com.dalmelia.firstpage.modules.effects.domain;

import java.io.Serializable;

/**
 * 功  能 : 特效
 */
public class Effects implements Serializable {
    public Effects() {

    }

    private int Id;
    private boolean Exclusived;
    private int SerialNum;
    private String Title;
    private String Thumbnail;
    private String Url;
    private int VipLevel;

    public int getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }

    /**
     * Local selection state, kept apart from the listed data fields.
     */
    private boolean isSelected;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public void setExclusived(boolean Exclusived) {
        this.Exclusived = Exclusived;
    }

    public int getSerialNum() {
        return SerialNum;
    }

    public void setSerialNum(int SerialNum) {
        this.SerialNum = SerialNum;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Leaves Url, VipLevel, Exclusived and isSelected at their defaults: null, 0, false and false.
     */
    public Effects(int id, int serialNum, String title, String thumbnail) {
        this.Id = id;
        this.Title = title;
        this.SerialNum = serialNum;
        this.Thumbnail = thumbnail;
    }
}
