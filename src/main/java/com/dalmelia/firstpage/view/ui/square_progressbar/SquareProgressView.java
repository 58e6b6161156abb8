package com.dalmelia.firstpage.view.ui.square_progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress drawn as a line running round the view's border, clockwise from the middle of the top
 * edge; progress is 0 to 100.
 */
public class SquareProgressView extends View {

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double mProgress;

    public SquareProgressView(Context context) {
        super(context);
        init();
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mProgressPaint.setColor(getContext().getResources().getColor(android.R.color.holo_green_dark));
        mProgressPaint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
        mProgressPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(double progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mProgressPaint.getStrokeWidth() / 2;
        float w = getWidth() - stroke;
        float h = getHeight() - stroke;
        float half = getWidth() / 2f;
        float perimeter = 2 * (w - stroke) + 2 * (h - stroke);
        float remaining = (float) (perimeter * mProgress / 100);

        Path path = new Path();
        path.moveTo(half, stroke);
        float[][] corners = {{w, stroke}, {w, h}, {stroke, h}, {stroke, stroke}, {half, stroke}};
        float x = half;
        float y = stroke;
        for (float[] corner : corners) {
            float length = Math.abs(corner[0] - x) + Math.abs(corner[1] - y);
            if (remaining >= length) {
                path.lineTo(corner[0], corner[1]);
                remaining -= length;
                x = corner[0];
                y = corner[1];
            } else {
                float f = length == 0 ? 0 : remaining / length;
                path.lineTo(x + (corner[0] - x) * f, y + (corner[1] - y) * f);
                break;
            }
        }
        canvas.drawPath(path, mProgressPaint);
    }
}
