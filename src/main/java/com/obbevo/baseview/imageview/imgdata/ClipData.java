/*
 * Holds a clip's transform, mask data, image URL and image pixel size; it has fields only.
 */
package com.obbevo.baseview.imageview.imgdata;

import com.talrevia.data.layout.Transform;

public class ClipData {
    private Transform mTransform;
    private MaskData mMaskData;
    private String imgUrl;
    public int imageWidth;
    public int imageHeight;
}
