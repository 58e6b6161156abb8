/*
 * Pairs a book's parameters with its chosen photo list so PictorialPresenter can cache both
 * together under the book's save key.
 */
package com.dalmelia.firstpage.modules.pictorial.bean;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public class SavedBookPhotos {
    private BookParams mBookParams;
    private List<PhotoEntry> mPhotos;

    public BookParams getBookParams() {
        return mBookParams;
    }

    public List<PhotoEntry> getPhotos() {
        return mPhotos;
    }

    public void setBookParams(BookParams bookParams) {
        mBookParams = bookParams;
    }

    public void setPhotos(List<PhotoEntry> photos) {
        mPhotos = photos;
    }
}
