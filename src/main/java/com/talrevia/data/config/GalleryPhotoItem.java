package com.talrevia.data.config;

/**
 * A photo picked in the gallery (CommonData.selectBitmap).
 */
public class GalleryPhotoItem {
}
