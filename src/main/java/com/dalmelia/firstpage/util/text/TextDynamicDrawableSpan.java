package com.dalmelia.firstpage.util.text;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Draws the given drawable in place of the text, at its own size, on the baseline.
 */
public class TextDynamicDrawableSpan extends DynamicDrawableSpan {
    private final Drawable drawable;

    public TextDynamicDrawableSpan(Drawable drawable) {
        super(ALIGN_BASELINE);
        this.drawable = drawable;
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
