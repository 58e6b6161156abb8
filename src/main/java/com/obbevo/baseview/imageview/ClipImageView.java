package com.obbevo.baseview.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import b.c.b.g0;

/**
 * All three constructors pass straight to AppCompatImageView; this class adds no state or drawing
 * of its own.
 */
public class ClipImageView extends AppCompatImageView {

    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, @g0 AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipImageView(Context context, @g0 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
