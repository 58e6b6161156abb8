package com.dalmelia.firstpage.util;

import android.graphics.Matrix;

import com.dalmelia.firstpage.domain.Media;

/**
 * Converts an image's placement in its frame between the view's matrix and the media's stored
 * Transform. The Transform does not depend on screen or bitmap size: its scale and skew are
 * relative to the frame-filling (center) matrix, and its translation is a fraction of the frame's
 * width and height.
 */
public class ResizeUtils {

    /**
     * @param frameWidth  width of the media's frame on screen, in pixels
     * @param frameHeight height of the media's frame on screen, in pixels
     */
    public static float[] matrixToTransform(Media media, Matrix localMatrix, Matrix centerMatrix,
                                            float frameWidth, float frameHeight) {
        float[] local = new float[9];
        localMatrix.getValues(local);
        float centerScale = centerScale(centerMatrix);
        float[] transform = local.clone();
        transform[Matrix.MSCALE_X] = local[Matrix.MSCALE_X] / centerScale;
        transform[Matrix.MSKEW_X] = local[Matrix.MSKEW_X] / centerScale;
        transform[Matrix.MSKEW_Y] = local[Matrix.MSKEW_Y] / centerScale;
        transform[Matrix.MSCALE_Y] = local[Matrix.MSCALE_Y] / centerScale;
        transform[Matrix.MTRANS_X] = frameWidth == 0 ? 0 : local[Matrix.MTRANS_X] / frameWidth;
        transform[Matrix.MTRANS_Y] = frameHeight == 0 ? 0 : local[Matrix.MTRANS_Y] / frameHeight;
        return transform;
    }

    /**
     * The matrix values that place the image in a frame of frameWidth x frameHeight pixels, given
     * the center matrix that fills that frame with the current bitmap; null for a bad Transform.
     */
    public static float[] transformToMatrix(Media media, float[] transform, Matrix centerMatrix,
                                            float frameWidth, float frameHeight) {
        if (transform == null || transform.length != 9) {
            return null;
        }
        float centerScale = centerScale(centerMatrix);
        float[] values = transform.clone();
        values[Matrix.MSCALE_X] = transform[Matrix.MSCALE_X] * centerScale;
        values[Matrix.MSKEW_X] = transform[Matrix.MSKEW_X] * centerScale;
        values[Matrix.MSKEW_Y] = transform[Matrix.MSKEW_Y] * centerScale;
        values[Matrix.MSCALE_Y] = transform[Matrix.MSCALE_Y] * centerScale;
        values[Matrix.MTRANS_X] = transform[Matrix.MTRANS_X] * frameWidth;
        values[Matrix.MTRANS_Y] = transform[Matrix.MTRANS_Y] * frameHeight;
        return values;
    }

    private static float centerScale(Matrix centerMatrix) {
        float[] center = new float[9];
        centerMatrix.getValues(center);
        return center[Matrix.MSCALE_X] == 0 ? 1 : center[Matrix.MSCALE_X];
    }
}
