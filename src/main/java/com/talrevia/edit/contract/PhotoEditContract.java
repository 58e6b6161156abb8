/*
 * Neither interface extends a base type. The View reports results, progress, delete tips and list
 * refreshes with a rotate flag. The Presenter holds the photo list and adds, deletes, rotates and
 * saves photos by index.
 */
package com.talrevia.edit.contract;

import com.talrevia.edit.bean.Photo;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.List;

public interface PhotoEditContract {
    interface View {
        void setResultAndClose(List<Photo> list);

        void showProgressDialog();

        void dismissProgressDialog();

        void showDeleteTip();

        void adaptersNotifyDataSetChanged(List<Photo> list,boolean rotate );
    }

    interface Presenter {
        List<Photo> getPhotos();

        boolean photosModified();

        void setData(int isSeletePhoto, List<Photo> photos);

        void addPhotos(List<PhotoEntry> photoPaths);

        List<String> getAllUsedPhotos();

        void deletePhoto(int currentItem);

        void rotatePhoto(int index);

        void savePhotos();

    }
}
