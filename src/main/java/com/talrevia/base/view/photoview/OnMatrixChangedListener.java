/*
 * Callback that receives a rectangle whenever its caller reports a matrix change.
 */
package com.talrevia.base.view.photoview;

import android.graphics.RectF;

/**
 * 界面变化监听
 *
 */
public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);

}
