package com.dalmelia.firstpage.v4.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * Card with rounded corners (the root of the menu dialog); without a radius set in the layout it
 * uses 8dp.
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getRadius() == 0) {
            setRadius(8 * context.getResources().getDisplayMetrics().density);
        }
    }
}
