package com.dalmelia.firstpage.modules.gallery.domain;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

/**
 * The exif part of a picked photo as it is sent to the server: where and when it was taken, its
 * size and orientation. Field names are the serialized keys.
 */
public class GalleryPhototExif {

    private double Lat;

    private double Lng;

    private int Orientation;

    private int Width;

    private int Height;

    private long Timestamp;

    public GalleryPhototExif(GalleryPhotoItem item) {
        Lat = item.getLatitude();
        Lng = item.getLongitude();
        Orientation = item.getOrientation();
        Width = item.getImageWidth();
        Height = item.getImageHeight();
        // The taken date when the media store has one, else the modified date.
        Timestamp = item.getTokenDate() != 0 ? item.getTokenDate() : item.getModified();
    }

    public GalleryPhototExif(PhotoEntry item) {
        Lat = item.getLatitude();
        Lng = item.getLongitude();
        Orientation = item.getOrientation();
        Width = item.getWidth();
        Height = item.getHeight();
        Timestamp = item.getTime() != 0 ? item.getTime() : item.getModified();
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    public int getOrientation() {
        return Orientation;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public long getTimestamp() {
        return Timestamp;
    }
}
