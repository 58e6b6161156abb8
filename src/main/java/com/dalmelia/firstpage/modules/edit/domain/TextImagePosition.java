package com.dalmelia.firstpage.modules.edit.domain;

/**
 * The last place of a text image or of one of its handles: its bounds and rotation.
 */
public class TextImagePosition {

    public int left;

    public int top;

    public int right;

    public int bottom;

    public float rotation;

    public void reset(int left, int top, int right, int bottom, float rotation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rotation = rotation;
    }
}
