/*
 * A RelativeLayout that applies a stored rotation angle to itself every time it is laid out.
 * setOrientation saves the angle and requests a layout, and onLayout then calls setRotation with
 * the saved value before laying out the children. The width and height are logged on each layout.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talrevia.data.utils.log.domain.LogUtil;

/**
 * 旋转相对布局
 */

public class RotationRelativeLayout extends RelativeLayout{

    private float mOrientation;

    public RotationRelativeLayout(Context context) {
        super(context);
        mOrientation = 0;
    }

    public RotationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.i("onLayout enter...");
        LogUtil.i("width = " + getWidth() + " height = " + getHeight());
        // The rotation is applied as a view transform, so the children keep the bounds they were
        // measured with and are drawn turned.
        setRotation(mOrientation);
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 设置旋转角度
     * @param orientation 旋转角度
     */
    public void setOrientation(float orientation) {
        mOrientation = orientation;
        // requestLayout is what makes the new angle take effect through onLayout; the angle is not
        // applied directly here.
        requestLayout();
    }
}
