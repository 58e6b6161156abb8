package com.dalmelia.firstpage.listener;

/**
 * Zoom in edit image.
 */


public interface ZoomInEditImageListener {
    /**
     * Called when the zoomed-in edit image should refresh; the flag is passed on unchanged.
     */
    void zoomInUpdate(boolean isSaveCold);
}
