package com.dalmelia.firstpage.view.ui.SweetAlert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The success mark of the alert dialog: a tick drawn in the middle of the view.
 */
public class SuccessTickView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessTickView(Context context) {
        super(context);
        init();
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setColor(0xFFA5DC86);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // short stroke down to the bottom point, then the long stroke up to the right
        canvas.drawLine(w * 0.22f, h * 0.52f, w * 0.42f, h * 0.72f, mPaint);
        canvas.drawLine(w * 0.42f, h * 0.72f, w * 0.80f, h * 0.32f, mPaint);
    }
}
