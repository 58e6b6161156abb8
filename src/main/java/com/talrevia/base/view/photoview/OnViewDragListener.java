/*
 * Callback that receives the horizontal and vertical offsets of a drag.
 */
package com.talrevia.base.view.photoview;

/**
 * 拖动监听
 *
 */

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
