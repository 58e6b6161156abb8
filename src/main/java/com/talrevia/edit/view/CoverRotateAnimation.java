/*
 * Animation that swings a cover slightly about the Y axis with a 3D camera. It pivots around the
 * point given to setCenter.
 */
package com.talrevia.edit.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CoverRotateAnimation extends Animation {

    private Camera camera;
    private float mCenterX = 0;
    private float mCenterY = 0;

    public CoverRotateAnimation() {
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();  // 保存camera
        // Pushes the camera back along Z before rotating, which changes the perspective of the
        // swing.
        camera.translate(0, 0, -20);
        // Rotation grows linearly to 9 degrees at the end; at interpolatedTime 0.5 it is 4.5
        // degrees.
        camera.rotateY(interpolatedTime * 9);
        camera.getMatrix(matrix);   // 将camera中的矩阵传递至matrix
        camera.restore();   // 恢复camera
        // Moving the centre to the origin before the camera matrix and back after makes the
        // rotation pivot on the centre; at the default 0,0 it pivots on the top-left corner.
        matrix.preTranslate(-mCenterX, -mCenterY);  // 将图像绕中心点旋转
        matrix.postTranslate(mCenterX, mCenterY);   // 然后将图像再平移回到原来的位置
    }

    /**
     * Call this before the animation runs; otherwise the pivot stays at 0,0.
     */
    public void setCenter(float x, float y) {
        mCenterX = x;
        mCenterY = y;
    }
}
