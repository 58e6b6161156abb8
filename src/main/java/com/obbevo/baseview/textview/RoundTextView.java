/*
 * TextView drawn on a rounded shape background whose colour and corner radius come from XML
 * attributes. The constructor reads both values and recycles the attributes. init then applies
 * them to a mutated copy of the bundled shape. setColor and setRadius later change that same
 * background in place.
 */
package com.obbevo.baseview.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obbevo.baseview.R;

public class RoundTextView extends TextView {

    private float mRadius;

    private int mColor;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // The default 5 is raw pixels because getDimension returns its default unconverted; a set
        // attribute is converted from its unit to pixels.
        mRadius = typedArray.getDimension(R.styleable.RoundTextView_roundConner, 5);
        mColor = typedArray.getColor(R.styleable.RoundTextView_color, 0xFFFFFF00);
        // Recycled before init, which only reads the copied fields.
        typedArray.recycle();
        init();
    }

    private void init() {
        // The resource drawable is mutated before it is changed; setColor and setRadius do nothing if the
        // background is later replaced by a non-GradientDrawable.
        setBackgroundResource(R.drawable.baseview_roundtextview);
        final Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            final GradientDrawable drawable = (GradientDrawable) background.mutate();
            drawable.setColor(mColor);
            drawable.setCornerRadius(mRadius);
        }
    }

    /**
     * No mutate here, because init already mutated the background, so the change stays on this
     * view's own drawable.
     */
    public void setColor(int color) {
        final Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            final GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(color);
        }
    }

    /**
     * The radius is in pixels and goes straight to the drawable; mRadius keeps the value read in
     * the constructor.
     */
    public void setRadius(float radius) {
        final Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            final GradientDrawable drawable = (GradientDrawable) background;
            drawable.setCornerRadius(radius);
        }
    }
}
