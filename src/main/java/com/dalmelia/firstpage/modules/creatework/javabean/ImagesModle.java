/*
 * Wraps a list of ImageInfo entries under the property name Images, with plain accessors.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import java.util.List;

public class ImagesModle {

    private List<ImageInfo> Images;

    public List<ImageInfo> getImages() {
        return Images;
    }

    public void setImages(List<ImageInfo> images) {
        Images = images;
    }
}
