/*
 * Template layout as listed online: id, image count, offline uri, thumbnail, time flag, exclusive
 * and new flags, and an exsitLocal flag.
 */
package com.dalmelia.firstpage.modules.edit.domain.template;

/**
 * 描述：在线的模板信息
 */
public class OnlineLayout {
    /**
     * Unlike the other template classes shown, this one is not Serializable and names its id field
     * ID.
     */
    private int ID;

    private int ImageCount;

    private String OffLineUri;

    private String Thumbnail;

    private long TimeFlag;

    private boolean Exclusived;

    private boolean isNew;

    /**
     * Starts false and changes only through setExsitLocal; nothing in this class derives it from
     * OffLineUri.
     */
    private boolean exsitLocal = false;

    public int getID() {
        return ID;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public String getOffLineUri() {
        return OffLineUri;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public long getTimeFlag() {
        return TimeFlag;
    }

    public boolean isExclusived() {
        return Exclusived;
    }

    public boolean isExsitLocal() {
        return exsitLocal;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setExclusived(boolean exclusived) {
        Exclusived = exclusived;
    }

    public void setExsitLocal(boolean exsitLocal) {
        this.exsitLocal = exsitLocal;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageCount(int imageCount) {
        ImageCount = imageCount;
    }

    /**
     * Paired with isNew(), so JavaBeans naming sees two properties, "new" and "isNew".
     */
    public void setIsNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOffLineUri(String offLineUri) {
        OffLineUri = offLineUri;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setTimeFlag(long timeFlag) {
        TimeFlag = timeFlag;
    }
}
