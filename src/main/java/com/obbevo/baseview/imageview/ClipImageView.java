/*
 * Extends AppCompatImageView without adding behaviour: each of the three constructors passes its
 * arguments straight to the matching superclass constructor, so the view draws and measures
 * exactly like an AppCompatImageView.
 */
package com.obbevo.baseview.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import android.support.annotation.Nullable;

public class ClipImageView extends AppCompatImageView {

    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
