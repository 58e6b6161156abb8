package com.example.jiaojiejia.googlephoto.view.photoview;

import android.widget.ImageView;

/**
 * x and y are relative to the drawable, not the view, so they describe the same spot at any zoom.
 */
public interface OnPhotoTapListener {
    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the actual photo, tapping on 'whitespace' will be ignored.
     *
     * @param x - where the user tapped from the of the Drawable, as percentage of the
     *          Drawable width.
     * @param y - where the user tapped from the top of the Drawable, as percentage of the
     *          Drawable height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
