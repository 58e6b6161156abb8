/*
 * A white, centered, 14sp text label drawn on the bg_anim drawable, with its padding set in code.
 * It reads the first PageAnimView styleable attribute into anim and registers itself as its own
 * click listener.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class PageAnimView extends TextView implements View.OnClickListener {

    private String anim;

    public PageAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PageAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageAnimView);

        // Index 0 is the first attribute declared in the PageAnimView styleable.
        anim = typedArray.getString(0);

        // A TypedArray must be recycled once its values have been read.
        typedArray.recycle();
        setOnClickListener(this);

        setBackgroundResource(R.drawable.bg_anim);

        setTextSize(14);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);

        // Layout previews get fixed pixel padding instead of calling UIUtils. At runtime the
        // padding is 8dp horizontally and 4dp vertically.
        if (!isInEditMode()) {
            int dp4 = UIUtils.dip2px(4);
            setPadding(dp4 * 2, dp4, dp4 * 2, dp4);
        } else {
            setPadding(24, 12, 24, 12);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
