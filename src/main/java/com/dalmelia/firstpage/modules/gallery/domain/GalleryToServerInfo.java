/*
 * Bundles a list of images carrying exif data with a user id and a work id, through plain getters
 * and setters; unset ids stay 0 and the list stays null.
 */
package com.dalmelia.firstpage.modules.gallery.domain;

import java.util.List;

public class GalleryToServerInfo {
    private List<GalleryItemWithExif> Images;
    private int UserId;
    private int WorkId;

    public List<GalleryItemWithExif> getImages() {
        return Images;
    }

    public int getUserId() {
        return UserId;
    }

    public int getWorkId() {
        return WorkId;
    }

    public void setImages(List<GalleryItemWithExif> Images) {
        this.Images = Images;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setWorkId(int WorkId) {
        this.WorkId = WorkId;
    }


}
