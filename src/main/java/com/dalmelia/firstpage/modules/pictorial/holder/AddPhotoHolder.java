/*
 * Grid cell that opens the gallery picker so the user can add more photos to the book.
 */
package com.dalmelia.firstpage.modules.pictorial.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.modules.pictorial.contract.PictorialContract;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

public class AddPhotoHolder extends BasePictroialPhotoHolder {

    public AddPhotoHolder(Context context, PictorialContract.Presenter presenter) {
        super(context, R.layout.holder_pictorial_add, presenter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        itemView.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity for this cast; the picker starts with request
                // code PICTORIAL_ADD_PHOTO, is capped at the number of photos still needed and
                // gets the current selection passed in.
                GalleryBuilder.from(((Activity) context))
                        .requestCode(GalleryRequestCode.PICTORIAL_ADD_PHOTO)
                        .maxCount(mPresenter.getPhotoCountNeed())
                        .selectedPhotos(mPresenter.getPhotos())
                        .start();
            }
        });
    }

    @Override
    public void refreshView() {

    }
}
