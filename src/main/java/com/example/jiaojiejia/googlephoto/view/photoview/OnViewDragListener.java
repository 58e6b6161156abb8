/*
 * Receives the x and y offsets of a view drag.
 */
package com.example.jiaojiejia.googlephoto.view.photoview;

public interface OnViewDragListener {

    void onDrag(float dx, float dy);

}
