package com.dalmelia.firstpage.modules.pictorial.contract;

import gallery.photo.picker.core.model.MediaItem;

import java.util.List;

public interface PhotoViewContract {
    interface Presenter {
        /**
         * index is a position in the list returned by getPhotos.
         */
        void deletePhoto(int index);

        List<MediaItem> getPhotos();

        void setPhotos(List<MediaItem> photos);
    }

    interface View {

    }
}
