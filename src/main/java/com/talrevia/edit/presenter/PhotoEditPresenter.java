/*
 * Holds the photo list being edited on one screen, tracking deletions, additions and pending
 * quarter-turn rotations until the user saves. setData must be called first: it keeps the caller's
 * list, records a tag made from all photo sources to detect later changes, and resets the rotation
 * map. Rotations are only recorded as angles per index. On save, each rotated file is rewritten in
 * turn, and then the list is returned to the view.
 */
package com.talrevia.edit.presenter;

import android.util.SparseIntArray;

import com.talrevia.base.utils.FileUtil;
import com.talrevia.data.utils.Format;
import com.talrevia.edit.bean.Photo;
import com.talrevia.edit.contract.PhotoEditContract;

import com.example.jiaojiejia.googlephoto.application.MyApplication;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.jiaojiejia.googlephoto.utils.luban.Luban;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditPresenter implements PhotoEditContract.Presenter {

    private PhotoEditContract.View mView;
    private List<Photo> mPhotos;
    /**
     * The src values concatenated at setData time; photosModified compares this with a fresh
     * concatenation.
     */
    private String mPhotosTag;
    /**
     * Pending rotation in degrees per list index; an index with no rotation has no key.
     */
    private SparseIntArray degrees;
    private List<String> mAllUsedPhotos;

    public PhotoEditPresenter(PhotoEditContract.View view) {
        mView = view;
    }

    @Override
    public void setData(int workId, List<Photo> photos) {
        // The caller's list itself is kept, so additions and removals here change it too.
        mPhotos = photos == null ? new ArrayList<>() : photos;
        mPhotosTag = getPhotosTag();
        degrees = new SparseIntArray();
        initUsedPhotos(workId);
    }

    private String getPhotosTag() {
        StringBuilder tag = new StringBuilder();
        if (!Format.isEmpty(mPhotos)) {
            for (Photo photo : mPhotos) {
                tag.append(photo.getSrc());
            }
        }
        return tag.toString();
    }

    private void initUsedPhotos(int workId) {
    }

    @Override
    public void addPhotos(List<PhotoEntry> images) {
        for (PhotoEntry image : images) {
            mPhotos.add(new Photo(image));
        }
        mView.adaptersNotifyDataSetChanged(mPhotos, true);
    }

    @Override
    public void deletePhoto(int index) {
        if (Format.isEmpty(mPhotos))
            return;
        mPhotos.remove(index);
        degrees.delete(index);
        // Keys above the removed index shift down by one so they keep matching list positions. For
        // example, pending {1: 90, 3: 180} with index 1 deleted becomes {2: 180}.
        SparseIntArray newDegrees = new SparseIntArray();
        for (int i = 0; i < degrees.size(); i++) {
            int key = degrees.keyAt(i);
            if (key > index) {
                newDegrees.put(key - 1, degrees.get(key));
            } else {
                newDegrees.put(key, degrees.get(key));
            }
        }
        degrees.clear();
        degrees = newDegrees;
    }

    @Override
    public void rotatePhoto(int index) {
        if (Format.isEmpty(mPhotos))
            return;
        // A missing key reads as 0, so the angle steps 90, 180, 270 and back to 0, where the entry
        // is dropped.
        int degree = (degrees.get(index) + 90) % 360;
        degrees.put(index, degree);
        if (degree == 0) {
            degrees.delete(index);
        }
        Photo photo = mPhotos.get(index);
        // Width and height are swapped on every quarter turn.
        photo.exchangeWH();
    }

    private void rotatePhotoFile(int index) {
        mView.showProgressDialog();
        Photo photo = mPhotos.get(index);
        File file = FileUtil.getFile2Path(photo.getSrc());
        try {
            // The file is rewritten at the pending angle. On IOException the progress dialog is
            // dismissed and the entry remains pending.
            String path = Luban.with(MyApplication.getContext()).load(file).rotate(degrees.get(index));
            mView.dismissProgressDialog();
            photo.setSrc(path);
            // Clearing the entry and calling savePhotos again handles the next pending rotation,
            // until none remain and the list is returned.
            degrees.delete(index);
            savePhotos();
        } catch (IOException e) {
            e.printStackTrace();
            mView.dismissProgressDialog();
        }
    }

    @Override
    public boolean photosModified() {
        // True when the sources changed in any way, including their order, or when any rotation is
        // still pending.
        return !mPhotosTag.equals(getPhotosTag()) || degrees.size() > 0;
    }

    @Override
    public List<Photo> getPhotos() {
        return mPhotos;
    }

    @Override
    public void savePhotos() {
        if (degrees.size() > 0) {
            // Only the first pending rotation starts here; rotatePhotoFile continues the chain.
            rotatePhotoFile(degrees.keyAt(0));
        } else {
            mView.setResultAndClose(mPhotos);
        }
    }

    @Override
    public List<String> getAllUsedPhotos() {
        return mAllUsedPhotos;
    }

}
