/*
 * Contract between the photo book picker screen and its presenter. The presenter owns the photo
 * list, the product parameters and cover mode and drives upload and ordering; the view shows
 * button state, upload progress, list refreshes, the no-portrait notice and the move to order
 * confirmation.
 */
package com.dalmelia.firstpage.modules.pictorial.contract;

import com.dalmelia.firstpage.modules.pictorial.bean.BookParams;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public interface PictorialContract {
    interface Presenter {
        void addPhotos(List<PhotoEntry> photos);

        int getPhotoCount();

        int getPhotoCountNeed();

        List<PhotoEntry> getPhotos();

        boolean isCoverMode();

        void setCover(PhotoEntry item);

        void setCoverMode(boolean coverMode);

        void setPhotos(List<PhotoEntry> photos);

        void setProduct(BookParams product);

        void toOrder();
    }

    interface View {
        /**
         * Receives the current photo count each time the list is replaced or grown.
         */
        void checkBtnStatus(int photosSize);

        void dismissProgressDialog();

        void incrementProgress();

        void refreshList();

        void setProgress(float progress);

        void showNoCoverSuit();

        void showProgressDialog();

        void showProgressDialog(int uploadTotal);

        void toConfirmOrder(String orderNo, String saveKey);
    }
}
