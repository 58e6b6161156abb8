/*
 * Wraps one View so an ObjectAnimator can drive named float properties through plain setters and
 * getters. Each setter stores the value and then pushes it to the view. Alpha, scale and
 * translation go through the View's own setters. Width and height are written into the layout
 * params. Getters return only the stored value, which is 0 until first set, so a single-value
 * animation starts from 0 rather than from the view's real size.
 */
package com.obbevo.framework.animation;

import android.view.View;

public class ViewAnimationProxy {


    private View mView;

    private float scale;

    private float scaleX;

    private float scaleY;

    private float translateX;

    private float translateY;

    private float width;

    private float height;

    private float alpha;


    /**
     * The view is kept for the life of the proxy, and every setter writes to it.
     */
    public ViewAnimationProxy(View view) {
        mView = view;
    }


    public float getAlpha() {
        return alpha;
    }

    public float getHeight() {
        return height;
    }

    public float getScale() {
        return scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getWidth() {
        return width;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        mView.setAlpha(alpha);
    }

    public void setHeight(float height) {
        this.height = height;
        // The float is cast to int, which truncates, so 120.7 becomes 120. The view must already
        // have layout params, or this dereference fails.
        mView.getLayoutParams().height = (int) height;
        // Changing the params alone does not re-measure the view; requestLayout makes the new size
        // take effect on the next layout pass.
        mView.requestLayout();
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        mView.setScaleX(scaleX);
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        mView.setScaleY(scaleY);
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
        mView.setTranslationX(translateX);
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
        mView.setTranslationY(translateY);
    }

    public void setWidth(float width) {
        this.width = width;
        // The width uses the same int truncation and layout-param precondition as the height
        // setter.
        mView.getLayoutParams().width = (int) width;
        mView.requestLayout();
    }
}
