/*
 * Holds one named image group: its list of ImageItem entries and a count that starts at 0, which
 * this class does not keep in step with the list.
 */
package com.dalmelia.firstpage.util.gallery;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;

    public ImageBucket() {
    }
}
