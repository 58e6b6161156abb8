/*
 * Appends a requested size to a stored base image URL; width 100 and height 50 give the base
 * followed by "?w=100&h=50".
 */
package com.dalmelia.firstpage.glide.gif;

public class GifDataModel implements GifBaseDataModel {
    public String baseImageUrl;

    public GifDataModel(String url) {
        this.baseImageUrl = url;
    }

    @Override
    public String buildSize(int width, int height) {
        return baseImageUrl + "?w="+width+"&h="+height;
    }
}
