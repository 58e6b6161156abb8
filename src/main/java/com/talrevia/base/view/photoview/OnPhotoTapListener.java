/*
 * Callback given the ImageView and the coordinates of a tap on the photo.
 */
package com.talrevia.base.view.photoview;

import android.widget.ImageView;

/**
 * 点击监听
 *
 */
public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);

}
