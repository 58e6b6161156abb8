/*
 * Holds one selected image as a pair of an exif record and an original URL, with plain accessors
 * for both.
 */
package com.dalmelia.firstpage.modules.gallery.domain;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

/**
 * Pairs a photo's exif data with its original URL, built from either a GalleryPhotoItem or a PhotoEntry
 * item.
 */
public class GalleryItemWithExif {
    private GalleryPhototExif Exif;
    private String OriginalUrl;

    public GalleryItemWithExif(GalleryPhotoItem item, String originalUrl) {
        Exif = new GalleryPhototExif(item);
        OriginalUrl = originalUrl;
    }

    /**
     * Same pairing for a PhotoEntry; each constructor builds its own GalleryPhototExif from its
     * source item.
     */
    public GalleryItemWithExif(PhotoEntry mediaItem, String originalUrl){
        Exif = new GalleryPhototExif(mediaItem);
        OriginalUrl = originalUrl;
    }

    public GalleryPhototExif getExif() {
        return Exif;
    }

    public String getOriginalUrl() {
        return OriginalUrl;
    }

    public void setExif(GalleryPhototExif Exif) {
        this.Exif = Exif;
    }

    public void setOriginalUrl(String OriginalUrl) {
        this.OriginalUrl = OriginalUrl;
    }


}
