/*
 * Draws a round countdown button on a canvas: a stroked arc grows clockwise from twelve o'clock in
 * proportion to progress out of mMax, a filled circle is painted over it, and a short label is
 * centred on top. init builds the three paints once and measures the label; onDraw reuses that
 * measure to centre it. setProgress stores the value and invalidates, so the next onDraw repaints.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class AdProgressView extends View {
    private int mMax = 100;
    private int mProgress;
    private Paint mPaint;
    private int ringWidth = UIUtils.dip2px(5);
    private Rect bounds = new Rect();
    private static final String testString = "跳过";
    private Paint mBGPaint;
    private Paint mTextPaint;

    @Override
    public void onDraw(Canvas canvas) {
        // Centre and radius come from the width only, so the drawing assumes a square view. The
        // radius is pulled in by half the stroke so the ring stays inside, e.g. width 100 and
        // ringWidth 10 give radius 45.
        int center = getWidth() / 2;
        int radius = center - ringWidth / 2;
        RectF rectF = new RectF(center - radius, center - radius, center + radius, center + radius);
        if (mProgress != 0) {
            // The sweep uses integer maths: progress 25 of 100 gives 90 degrees. At zero no arc is
            // drawn.
            canvas.drawArc(rectF, -90, 360 * mProgress / mMax, false, mPaint);
        }
        // Drawn after the arc at the same radius, so the fill covers the inner half of the stroke.
        canvas.drawCircle(center, center, radius, mBGPaint);
        // Putting the baseline at (height + text height)/2 places the measured bounds roughly in
        // the vertical middle.
        canvas.drawText(testString, (getWidth() - bounds.width()) / 2, (getHeight() + bounds.height()) / 2, mTextPaint);
    }

    private void init() {
        mBGPaint = new Paint();
        mBGPaint.setColor(getResources().getColor(R.color.black_80));
        mBGPaint.setStyle(Paint.Style.FILL);
        mBGPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(UIUtils.dip2px(12));
        // The text size is set before this call so the bounds match what onDraw paints.
        mTextPaint.getTextBounds(testString, 0, 2, bounds);
        mTextPaint.setAntiAlias(true);

        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.red_line_80));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ringWidth);
        mPaint.setAntiAlias(true);
    }


    public AdProgressView(Context context) {
        this(context, null);
    }


    public AdProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setProgress(int progress) {
        // Values outside 0..mMax are ignored and the old progress stays.
        if (progress < 0 || progress > mMax)
            return;
        this.mProgress = progress;
        invalidate();
    }

    public AdProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
