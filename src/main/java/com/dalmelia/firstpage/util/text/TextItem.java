package com.dalmelia.firstpage.util.text;

import android.graphics.drawable.Drawable;
import android.text.style.ClickableSpan;

/**
 * One piece of a TextView's text for SpannableUtil: its color, click and drawable.
 */
public class TextItem {
    private CharSequence text;
    private int color;
    private ClickableSpan click;
    private Drawable drawable;

    public TextItem(CharSequence text, int color, ClickableSpan click, Drawable drawable) {
        this.text = text;
        this.color = color;
        this.click = click;
        this.drawable = drawable;
    }

    public CharSequence getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public ClickableSpan getClick() {
        return click;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getLength() {
        return text == null ? 0 : text.length();
    }
}
