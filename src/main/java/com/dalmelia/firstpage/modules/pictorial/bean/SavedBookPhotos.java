package com.dalmelia.firstpage.modules.pictorial.bean;

import gallery.photo.picker.core.model.MediaItem;

import java.util.List;

/**
 * The pair of book parameters and chosen photos that is saved under BookParams.getSaveKey().
 */
public class SavedBookPhotos {
    private BookParams mBookParams;
    private List<MediaItem> mPhotos;

    public BookParams getBookParams() {
        return mBookParams;
    }

    public List<MediaItem> getPhotos() {
        return mPhotos;
    }

    public void setBookParams(BookParams bookParams) {
        mBookParams = bookParams;
    }

    public void setPhotos(List<MediaItem> photos) {
        mPhotos = photos;
    }
}
