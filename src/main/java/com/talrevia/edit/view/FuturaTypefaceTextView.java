/*
 * Text view that sets a condensed font loaded from the app's assets; the one- and two-argument
 * constructors chain to the three-argument one, so every construction applies it.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class FuturaTypefaceTextView extends AppCompatTextView {

    public FuturaTypefaceTextView(Context context) {
        this(context, null);
    }

    public FuturaTypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FuturaTypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface();
    }

    /**
     * Loads the font again on each call; Typeface.createFromAsset throws a RuntimeException if the
     * asset is missing.
     */
    public void setTypeface() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/futura-condensed.ttf");//紧凑的形状
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
