/*
 * Contract for a model that turns two integer dimensions into a URL string.
 */
package com.dalmelia.firstpage.glide.gif;

public interface GifBaseDataModel {
    String buildSize(int height, int width);
}
