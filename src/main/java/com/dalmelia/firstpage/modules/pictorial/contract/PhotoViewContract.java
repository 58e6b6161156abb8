/*
 * Contract for a photo viewer whose presenter holds a photo list, hands it out and deletes entries
 * by index.
 */
package com.dalmelia.firstpage.modules.pictorial.contract;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public interface PhotoViewContract {
    interface Presenter {
        void deletePhoto(int index);

        List<PhotoEntry> getPhotos();

        void setPhotos(List<PhotoEntry> photos);
    }

    interface View {

    }
}
