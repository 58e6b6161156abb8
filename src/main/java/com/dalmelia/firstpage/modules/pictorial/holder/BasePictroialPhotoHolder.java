/*
 * Base for the picker's grid cells: the library's item holder bound to a PhotoEntry, plus a public
 * presenter field the cells call into.
 */
package com.dalmelia.firstpage.modules.pictorial.holder;

import android.content.Context;

import com.dalmelia.firstpage.modules.pictorial.contract.PictorialContract;
import com.example.jiaojiejia.googlephoto.base.BaseItemHolder;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

public abstract class BasePictroialPhotoHolder extends BaseItemHolder<PhotoEntry> {


    public PictorialContract.Presenter mPresenter;

    /**
     * Leaves mPresenter null; subclasses that read it must be built with the other constructor.
     */
    public BasePictroialPhotoHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BasePictroialPhotoHolder(Context context, int layoutId, PictorialContract.Presenter presenter) {
        super(context, layoutId);
        mPresenter = presenter;
    }
}
