/*
 * Draws a circular progress ring: a full gray track, then a colored arc from the top whose length
 * shrinks as progress climbs toward the media count. A negative progress, which is the initial
 * value, shows only the track; setProgress triggers a redraw.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

public class MediaProgressView extends View{

    private int mProgress = -1;
    private Paint mPaint;
    private Paint mBgPaint;
    private int mMediaCount;
    /**
     * Stroke width in pixels for both rings, converted from 2dp.
     */
    private int ringWidth = UIUtils.dip2px(2);

    public MediaProgressView(Context context) {
        // Delegates so that this constructor also ends in init.
        this(context, null);
    }

    public MediaProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 进度画笔的配置
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.red_line_80));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ringWidth);
        mPaint.setAntiAlias(true);

        // 背景画笔的配置
        mBgPaint = new Paint();
        mBgPaint.setColor(getResources().getColor(R.color.gray_background_5));
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(ringWidth);
        mBgPaint.setAntiAlias(true);
    }

    public int getMaxvalue() {
        return mMediaCount;
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int center = getWidth() / 2; // 获取中心点坐标
        // Half the stroke is subtracted so the stroke stays inside the view. For example, a width
        // of 100 and a 6px stroke give center 50 and radius 47, so the stroke spans 44 to 50 from
        // the center. The size comes from the width only, so the ring assumes a square view.
        int ringRadius = center - ringWidth / 2; // 计算圆环半径
        // 用于定义的圆弧的形状和大小的界限
        RectF oval = new RectF(center - ringRadius, center - ringRadius, center + ringRadius, center
                + ringRadius);
        // 绘制底部背景
        canvas.drawArc(oval, -90, 360, false, mBgPaint);
        // An angle of -90 degrees is the top of the ring, and arcs run clockwise from there.
        if(mProgress >= 0){
            //绘制进度
            float sweepAngle = (1 - mProgress * 1.0f / mMediaCount) * 360;
            canvas.drawArc(oval, -90, sweepAngle, false, mPaint); // 根据进度画圆弧
        }
    }

    public void setMediaCount(int count) {
        mMediaCount = count;
    }

    public void setProgress(int count) {
        mProgress = count;
        // Redraws with the new value, so the count should already be set.
        invalidate();
    }
}
