/*
 * Draws a translucent dark mask over the whole view with a clear rectangle centred in it, then
 * outlines that rectangle with a thin white border. The rectangle's size comes only from
 * setBorderWidth and setBorderHeight, and onDraw works out every edge from those two values and
 * the current view size. The setters don't invalidate, so set both before the view is drawn. Until
 * then both are zero and the mask covers everything.
 */
package com.dalmelia.firstpage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 绘制带边框的镂空mask
 */

public class ClipView extends View
{
    /**
     * One Paint serves both the mask fill and the border lines. onDraw sets its colour each pass,
     * so the order of drawing matters.
     */
    private Paint mPaint = new Paint();


    public static final int BORDER_DISTANCE = 50;

    /** 边框的宽度 */
    private int borderWidth;

    /** 边框的高度 */
    private int borderHeight;

    public ClipView(Context context)
    {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);


    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // mask 的底色
        mPaint.setColor(0xaa000000);


        // The horizontal inset of the window from each side. For example, width 1080 and
        // borderWidth 800 give 140, so the window spans x 140 to 940. Height 1920 and borderHeight
        // 800 give a top of 560 and a bottom of 1360.
        int borderDistance = (width - borderWidth) / 2;
        int borderTop = (height - borderHeight) / 2;

        // 边框四周的遮罩
        canvas.drawRect(0, 0, width, borderTop, mPaint);
        // Bottom strip, then left and right strips. The side strips span only the window's height,
        // so they don't overlap the top and bottom strips and darken them twice.
        canvas.drawRect(0, (height + borderHeight) / 2, width, height, mPaint);
        canvas.drawRect(0, (height - borderHeight) / 2, borderDistance, (height + borderHeight) / 2, mPaint);
        canvas.drawRect((width + borderWidth) / 2, (height - borderHeight) / 2, width, (height + borderHeight) / 2, mPaint);


        // 绘制边框，样式为：----
        mPaint.setColor(0xffffffff);
        // The 2 px stroke is centred on each window edge, so the white line overlaps the mask and
        // the window by about 1 px each.
        mPaint.setStrokeWidth(2);

        // 上边
        canvas.drawLine(borderDistance, (height - borderHeight) / 2, width - borderDistance, (height - borderHeight) / 2, mPaint);

        // 下边
        canvas.drawLine(borderDistance, (height + borderHeight) / 2, width - borderDistance, (height + borderHeight) / 2, mPaint);

        // 左边
        canvas.drawLine(borderDistance, (height - borderHeight) / 2, borderDistance, (height + borderHeight) / 2, mPaint);

        // 右边
        canvas.drawLine(width - borderDistance, (height - borderHeight) / 2, width - borderDistance, (height + borderHeight) / 2, mPaint);
    }

    public void setBorderHeight(int borderHeight)
    {
        this.borderHeight = borderHeight;
    }

    public void setBorderWidth(int borderWidth)
    {
        this.borderWidth = borderWidth;
    }

}
