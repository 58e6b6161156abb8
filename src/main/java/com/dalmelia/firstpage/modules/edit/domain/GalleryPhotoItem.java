package com.dalmelia.firstpage.modules.edit.domain;

import java.io.Serializable;

/**
 * A photo of the device gallery as read by GalleryScanner: path, size, place and time taken.
 * index is the item's number in the current selection (1, 2, ...); 0 means not chosen.
 */
public class GalleryPhotoItem implements Serializable {

    private int id;

    private String path;

    private int imageWidth;

    private int imageHeight;

    private int size;

    private double latitude;

    private double longitude;

    private int locationType;

    private int orientation;

    private long tokenDate;

    private long modified;

    private int index;

    public GalleryPhotoItem(String path) {
        this.path = path;
    }

    public GalleryPhotoItem(int id, String path, int imageWidth, int imageHeight, int size, double latitude,
                            double longitude, int locationType, int orientation, long tokenDate, long modified) {
        this.id = id;
        this.path = path;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.size = size;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationType = locationType;
        this.orientation = orientation;
        this.tokenDate = tokenDate;
        this.modified = modified;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getSize() {
        return size;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getOrientation() {
        return orientation;
    }

    public long getTokenDate() {
        return tokenDate;
    }

    public long getModified() {
        return modified;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChoose() {
        return index > 0;
    }
}
