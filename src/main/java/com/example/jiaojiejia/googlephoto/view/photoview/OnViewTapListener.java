package com.example.jiaojiejia.googlephoto.view.photoview;

import android.view.View;

/**
 * A callback to receive a callback when the user taps on the photo view.
 */
public interface OnViewTapListener {

    /**
     * Fires for taps anywhere on the view, unlike OnPhotoTapListener.
     */
    void onViewTap(View view, float x, float y);

}
