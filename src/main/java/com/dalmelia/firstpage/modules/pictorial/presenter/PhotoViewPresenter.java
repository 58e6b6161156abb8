/*
 * Holds the photo list for a photo viewer and removes entries from it by index. The list is the
 * one passed to setPhotos, so deletions change the caller's list too, and setPhotos must run
 * before deletePhoto.
 */
package com.dalmelia.firstpage.modules.pictorial.presenter;

import com.dalmelia.firstpage.modules.pictorial.contract.PhotoViewContract;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public class PhotoViewPresenter implements PhotoViewContract.Presenter {

    private PhotoViewContract.View mView;
    private List<PhotoEntry> mPhotos;

    public PhotoViewPresenter(PhotoViewContract.View view) {
        mView = view;
    }

    @Override
    public void deletePhoto(int index) {
        mPhotos.remove(index);
    }

    @Override
    public List<PhotoEntry> getPhotos() {
        return mPhotos;
    }

    @Override
    public void setPhotos(List<PhotoEntry> photos) {
        mPhotos = photos;
    }
}
