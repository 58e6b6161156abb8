/*
 * ImageView that widens its tap area by installing a TouchDelegate on its parent. The delegate
 * covers the view's bounds plus a margin on each side. Margins come from XML in init or from
 * setTouchAddition. onLayout rebuilds the delegate only when the laid-out bounds change. layout
 * also copies left and top into RelativeLayout margins, so the parent must use
 * RelativeLayout.LayoutParams.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;

public class LargeTouchableAreasImageView extends ImageView {
    private int mTouchAdditionBottom;
    private int mTouchAdditionLeft;
    private int mTouchAdditionRight;
    private int mTouchAdditionTop;
    private final int TOUCH_ADDITION = 0;

    public LargeTouchableAreasImageView(Context context) {
        super(context);
        mTouchAdditionBottom = 0;
        mTouchAdditionLeft = 0;
        mTouchAdditionRight = 0;
        mTouchAdditionTop = 0;
        // The -1 sentinels make the first onLayout always install a delegate, unless all four
        // bounds are -1.
        mPreviousLeft = -1;
        mPreviousRight = -1;
        mPreviousBottom = -1;
        mPreviousTop = -1;
    }

    public LargeTouchableAreasImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mTouchAdditionBottom = 0;
        mTouchAdditionLeft = 0;
        mTouchAdditionRight = 0;
        mTouchAdditionTop = 0;
        mPreviousLeft = -1;
        mPreviousRight = -1;
        mPreviousBottom = -1;
        mPreviousTop = -1;
        init(context, attributeSet);
    }

    public LargeTouchableAreasImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mTouchAdditionBottom = 0;
        mTouchAdditionLeft = 0;
        mTouchAdditionRight = 0;
        mTouchAdditionTop = 0;
        mPreviousLeft = -1;
        mPreviousRight = -1;
        mPreviousBottom = -1;
        mPreviousTop = -1;
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LargeTouchableAreasImageView);
        // One shared dimension first sets all four sides, and each side-specific attribute then
        // overrides it when present: a shared 10 with a bottom of 20 gives left, top and right 10
        // and bottom 20.
        int i = (int) typedArray.getDimension(0, 0);
        mTouchAdditionBottom = i;
        mTouchAdditionLeft = i;
        mTouchAdditionRight = i;
        mTouchAdditionTop = i;
        mTouchAdditionBottom = (int) typedArray.getDimension(1, i);
        mTouchAdditionLeft = (int) typedArray.getDimension(2, mTouchAdditionLeft);
        mTouchAdditionRight = (int) typedArray.getDimension(3, mTouchAdditionRight);
        mTouchAdditionTop = (int) typedArray.getDimension(4, mTouchAdditionTop);
        typedArray.recycle();
    }

    /**
     * Stores the assigned position as margins so the params match where the view was placed; the
     * params must already be set and be RelativeLayout's type, or the cast fails.
     */
    @Override
    public void layout(int left, int top, int right, int bottom) {
        ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin = left;
        ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin = top;
        super.layout(left, top, right, bottom);
    }

    @Override
    public void onLayout (boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Skips rebuilding when the bounds match the last installed delegate.
        if ((left != mPreviousLeft) || (top != mPreviousTop) || (right != mPreviousRight) || (bottom != mPreviousBottom))
        {

            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;
            // The bounds are in parent coordinates, which is what TouchDelegate expects: left 100
            // with a margin of 20 starts the area at 80. The parent holds a single delegate, so
            // this replaces any earlier one.
            Rect rect = new Rect(left - mTouchAdditionLeft, top - mTouchAdditionTop , right + mTouchAdditionRight, bottom + mTouchAdditionBottom);
            ((View)getParent()).setTouchDelegate(new TouchDelegate(rect, this));
        }
    }
  // 设置同样的点击区域
    public void setTouchAddition(int addition) {
        // The value is split evenly, so 40 adds 20 on each side. The delegate is not rebuilt until
        // the next onLayout that sees changed bounds.
        mTouchAdditionLeft = addition / 2;
        mTouchAdditionTop = addition / 2;
        mTouchAdditionRight = addition / 2;
        mTouchAdditionBottom = addition / 2;
    }

    /**
     * Bounds used for the last delegate install, compared in onLayout.
     */
    private int mPreviousLeft;
    private int mPreviousRight;
    private int mPreviousBottom;
    private int mPreviousTop;
}
