/*
 * Holds a list of Image objects and a position in it; setPhotos swaps the list while the position
 * stays as it was.
 */
package com.talrevia.edit.bean;

import com.talrevia.data.workbean.Image;

import java.util.Collection;
import java.util.List;

public class RotateBean {

    private List<Image> mImages;

    private List<NewEditWorkListBean.PayloadBean.PictureBeanX> mList;

    private int mPosition;

    public RotateBean(List<Image> images, int position) {
        mImages = images;
        mPosition = position;
    }

    /**
     * The wildcard type stops callers adding through it, but it is the stored list itself, so
     * removals still change it.
     */
    public Collection<? extends Image> getImages() {
        return mImages;
    }

    public List<NewEditWorkListBean.PayloadBean.PictureBeanX> getPictureBeans() {
        return mList;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPhotos(List<Image> photos) {
        mImages = photos;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
