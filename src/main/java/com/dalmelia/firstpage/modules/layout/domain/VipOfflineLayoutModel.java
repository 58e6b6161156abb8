/*
 * Plain data holder for one layout entry: its id, VIP level and exclusivity, thumbnail,
 * description, time flag, offline URI, image count and sort value, plus a selection flag. Every
 * field has a plain getter and setter with no checks.
 */
package com.dalmelia.firstpage.modules.layout.domain;

/**
 * 版式 json Model
 */
public class VipOfflineLayoutModel {

    private int ID;
    private boolean Exclusived;
    private int VipLevel;
    private String Thumbnail;
    private String Description;
    private int TimeFlag;
    private String OffLineUri;
    private int ImageCount;
    private int Sort;
    /**
     * Selection flag kept alongside the entry data; it starts false and changes only through
     * setSelected.
     */
    private boolean isSelected;

    /**
     * Sets only id, image count and thumbnail; the remaining fields keep defaults of 0, false or
     * null, e.g. VipLevel 0 and OffLineUri null.
     */
    public VipOfflineLayoutModel(int id, int imageCount, String thumbnail) {
        this.ID = id;
        this.ImageCount = imageCount;
        this.Thumbnail = thumbnail;
    }

    /**
     * Leaves every field at its default so the values can be filled in afterwards through the
     * setters.
     */
    public VipOfflineLayoutModel() {
        super();
    }

    public String getDescription ( ) {
        return Description;
    }

    public int getID ( ) {
        return ID;
    }

    public int getImageCount ( ) {
        return ImageCount;
    }

    public String getOffLineUri ( ) {
        return OffLineUri;
    }

    public int getSort ( ) {
        return Sort;
    }

    public String getThumbnail ( ) {
        return Thumbnail;
    }

    public int getTimeFlag ( ) {
        return TimeFlag;
    }

    public int getVipLevel ( ) {
        return VipLevel;
    }

    public boolean isExclusived ( ) {
        return Exclusived;
    }

    public boolean isSelected ( ) {
        return isSelected;
    }

    public void setDescription ( String description ) {
        Description = description;
    }

    public void setExclusived ( boolean exclusived ) {
        Exclusived = exclusived;
    }

    public void setID ( int ID ) {
        this.ID = ID;
    }

    public void setImageCount ( int imageCount ) {
        ImageCount = imageCount;
    }

    public void setOffLineUri ( String offLineUri ) {
        OffLineUri = offLineUri;
    }

    public void setSelected ( boolean selected ) {
        isSelected = selected;
    }

    public void setSort ( int sort ) {
        Sort = sort;
    }

    public void setThumbnail ( String thumbnail ) {
        Thumbnail = thumbnail;
    }

    public void setTimeFlag ( int timeFlag ) {
        TimeFlag = timeFlag;
    }

    public void setVipLevel ( int vipLevel ) {
        VipLevel = vipLevel;
    }
}
