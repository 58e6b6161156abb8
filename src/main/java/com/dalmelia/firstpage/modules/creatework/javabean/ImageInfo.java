package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

/**
 * Orientation is always 0 after either constructor, because Size already holds the displayed
 * (rotated) dimensions.
 */
public class ImageInfo {

    private int Lat;
    private int Lng;
    private String Src;
    private String Timestamp;
    private Size Size;
    private int Orientation;

    public int getLat() {
        return Lat;
    }

    public int getLng() {
        return Lng;
    }

    public int getOrientation() {
        return Orientation;
    }

    public Size getSize() {
        return Size;
    }

    public String getSrc() {
        return Src;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setLat(int lat) {
        Lat = lat;
    }

    public void setLng(int lng) {
        Lng = lng;
    }

    public void setOrientation(int orientation) {
        Orientation = orientation;
    }

    public void setSize(Size size) {
        Size = size;
    }

    public void setSrc(String src) {
        Src = src;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public ImageInfo(GalleryPhotoItem item) {

        Size = new Size();
        // An orientation of 90 or 270 swaps the sides, so a 4000x3000 item with orientation 90
        // gets Size 3000x4000; any other value, 180 included, keeps them as they are.
        switch (item.getOrientation()) {
            case 90:
            case 270:
                Size.setWidth(item.getImageHeight());
                Size.setHeight(item.getImageWidth());
                break;
            default:
                Size.setWidth(item.getImageWidth());
                Size.setHeight(item.getImageHeight());
                break;
        }
        Orientation = 0;
        // The int cast truncates toward zero, so 31.9 becomes 31 and -0.5 becomes 0.
        Lat = (int) item.getLatitude();
        Lng = (int) item.getLongitude();
        // Timestamp holds the token date, or the modified time when the token date is 0.
        Timestamp = String.valueOf(item.getTokenDate() == 0 ? item.getModified() : item.getTokenDate());
        Src = "file://" + item.getPath();
    }

    public ImageInfo(PhotoEntry item) {

        Size = new Size();
        // This is the same quarter-turn swap, reading getWidth and getHeight from the PhotoEntry.
        switch (item.getOrientation()) {
            case 90:
            case 270:
                Size.setWidth(item.getHeight());
                Size.setHeight(item.getWidth());
                break;
            default:
                Size.setWidth(item.getWidth());
                Size.setHeight(item.getHeight());
                break;
        }
        Orientation = 0;
        Lat = (int) item.getLatitude();
        Lng = (int) item.getLongitude();
        // Here the zero check is against the long value getTime, and getModified is used when it
        // is 0L.
        Timestamp = String.valueOf(item.getTime() == 0L ? item.getModified() : item.getTime());
        Src = "file://" + item.getPath();
    }

    /**
     * Size is a non-static inner class, so each instance is bound to an enclosing ImageInfo; the
     * constructors create it with new Size().
     */
    public class Size {
        private int Width;
        private int Height;

        public int getHeight() {
            return Height;
        }

        public int getWidth() {
            return Width;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public void setWidth(int width) {
            Width = width;
        }
    }
}
