/*
 * Mutable holder pairing media, page and work ids with a flag and a float matrix; toString prints
 * the matrix elements via Arrays.toString.
 */
package com.dalmelia.firstpage.manager.module;

import java.util.Arrays;

/**
 *
 * 图片参数对象;
 *
 */
public class ImageMatrixItem {
    public int mediaid;
    public boolean flag;
    public int pageid;
    public int workid;
    public float[] matrix;

    @Override
    public String toString() {
        return "ImageMatrixItem [mediaid=" + mediaid + ", flag=" + flag
                + ", pageid=" + pageid + ", workid=" + workid + ", matrix="
                + Arrays.toString(matrix) + "]";
    }
}
