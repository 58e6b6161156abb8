package com.example.jiaojiejia.googlephoto.view.photoview;

import android.graphics.RectF;

/**
 * One callback covers both bound changes and zoom, so implementers cannot tell which one caused
 * it.
 */
public interface OnMatrixChangedListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
