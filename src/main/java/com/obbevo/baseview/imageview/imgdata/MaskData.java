/*
 * Plain holder for a mask image URL and its width and height.
 */
package com.obbevo.baseview.imageview.imgdata;

public class MaskData {
    public String maskUrl;
    public int width;
    public int height;

}
