/*
 * ImageView whose layout copies the assigned left and top into its FrameLayout margins before
 * laying out, keeping the params in step with its position.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * @desc 布局时同步更新布局参数边距的ImageView
 */
public class LayoutWithParamsChangedImageView extends ImageView {
    public LayoutWithParamsChangedImageView(Context context) {
        super(context);
    }

    public LayoutWithParamsChangedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LayoutWithParamsChangedImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Runs on every layout pass; the params must already be set and be FrameLayout.LayoutParams,
     * or the cast fails.
     */
    @Override
    public void layout(int left, int top, int right, int bottom) {
        ((FrameLayout.LayoutParams) getLayoutParams()).leftMargin = left;
        ((FrameLayout.LayoutParams) getLayoutParams()).topMargin = top;
        super.layout(left, top, right, bottom);
    }
}
