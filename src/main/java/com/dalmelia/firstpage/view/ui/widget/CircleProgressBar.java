/*
 * Draws a translucent white ring with a filled pie slice that grows clockwise from the top for the
 * current progress. setProgress hands the value to the main thread. doDrawProgress checks it
 * against mMax, stores the fraction and invalidates. onDraw then builds the slice from the centre,
 * radius and rectangle computed in onSizeChanged.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * <p>圆形进度条</p>
 */
public class CircleProgressBar extends View {

    //最大范围
    private int mMax = 100;

    private Canvas mCanvas;
    private Paint mPaint, mBGPaint;
    private Path mPath;
    private float mRadius;
    private int mALpha;
    private float strokeWidth = 5;//进度条的宽度

    private RectF mProgressRect;

    private float mPercent;//百分比
    private float prePercent;
    //圆心
    private float oX, oY;
    //进度起点坐标（圆顶部）
    private float aX, aY;
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 在UI线程绘制进度条
     *
     * @param progress 进度
     */
    private void doDrawProgress(int progress) {
        // Values outside 0 to mMax are dropped with no change. Example: 25 of 100 stores 0.25, a
        // quarter turn.
        if (progress < 0 || progress > mMax) {
            return;
        }

        mProgress = progress;
        mPercent = 1f * progress / mMax;
        invalidate();
    }

    private void init() {

        mBGPaint = new Paint();
        mALpha = 160 + 16;
        mBGPaint.setAlpha(mALpha);
        mBGPaint.setColor(Color.WHITE);
        mBGPaint.setStyle(Paint.Style.STROKE);
        mBGPaint.setStrokeWidth(5);
        mBGPaint.setAntiAlias(true);

        mPath = new Path();

        mPaint = new Paint();
        strokeWidth = 5;
        mALpha = 160 + 16;
        mPaint.setAlpha(mALpha);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBGPaint.setStrokeWidth(strokeWidth);
        mPaint.setAntiAlias(true);

        mPercent = 0f;
        prePercent = 0f;
    }

    /**
     * 获取当前进度
     */
    public int getProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        mCanvas = canvas;
        //画背景圆
        canvas.drawCircle(oX, oY, mRadius, mBGPaint);
        //画进度
        //弧度
        float arc = (float) (2 * Math.PI * mPercent);
        //求弓形两点坐标
        float xp2 = (float) (oX + mRadius * Math.sin(arc));
        float yp2 = (float) (oY - mRadius * Math.cos(arc));

        //两个Path，得到进度条
        mPath.reset();
        mPath.moveTo(oX, oY);
        mPath.lineTo(aX, aY);
        // arcTo adds a line from the centre to the arc start before sweeping, and filling closes
        // that contour back to the centre, giving the slice.
        mPath.moveTo(oX, oY);
        // The sweep starts at the top, with -90 moving 0 degrees to the
        // top.
        mPath.arcTo(mProgressRect, -90, mPercent * 360);
        mPath.moveTo(xp2, yp2);
        mPath.lineTo(oX, oY);
        mPath.setFillType(Path.FillType.WINDING);
        canvas.drawPath(mPath, mPaint);

        // This records the last drawn percent.
        prePercent = mPercent;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //以小的为准，压扁椭圆不好看
        if (w < h) {
            mRadius = w / 2f;
        } else {
            mRadius = h / 2f - strokeWidth;
        }

        oX = w / 2f;
        oY = h / 2f;

        aX = oX;
        aY = oY - mRadius + strokeWidth;

        mProgressRect = new RectF(oX - mRadius + strokeWidth, oY - mRadius + strokeWidth,
                oX + mRadius - strokeWidth, oY + mRadius - strokeWidth);
    }

    public void setProgress(final int progress) {
        // Off the main thread, as UIUtils reports it, the update is posted through
        // UIUtils.runInMainThread so that invalidate runs on the UI thread.
        if (UIUtils.isRunInMainThread()) {
            doDrawProgress(progress);
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    doDrawProgress(progress);
                }
            });
        }
    }

}
