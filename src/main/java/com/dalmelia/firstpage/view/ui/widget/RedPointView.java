package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 小红点: a red dot filling the view, used as a "new" mark.
 */
public class RedPointView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RedPointView(Context context) {
        super(context);
        mPaint.setColor(0xFFFE2454);
    }

    public RedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFE2454);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
