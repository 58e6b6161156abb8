package com.talrevia.edit.view;

import android.view.View;

/**
 * Gives a view a "height" property (its layout height), so ObjectAnimator can animate it.
 */
public class ViewWrapper {
    private final View mTarget;

    public ViewWrapper(View target) {
        mTarget = target;
    }

    public int getHeight() {
        return mTarget.getLayoutParams().height;
    }

    public void setHeight(int height) {
        mTarget.getLayoutParams().height = height;
        mTarget.requestLayout();
    }
}
