/*
 * Callback given the ImageView when a tap lands outside the photo.
 */
package com.talrevia.base.view.photoview;

import android.widget.ImageView;

/**
 * 点中外部分的监听
 *
 */
public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);

}
