/*
 * Called with the ImageView for a tap outside the photo.
 */
package com.example.jiaojiejia.googlephoto.view.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
