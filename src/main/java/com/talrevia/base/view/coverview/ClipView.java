/*
 * Draws the crop frame overlay: the whole view is filled with a translucent color, and the
 * cut_cover bitmap is drawn centered on top. The bitmap's bounds in view coordinates are kept in
 * mRect for callers that crop to the frame. The bitmap is decoded once in the constructor, so its
 * pixel size fixes the frame size.
 */
package com.talrevia.base.view.coverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talrevia.base.R;

public class ClipView extends View {

    public Paint borderPaint;
    private Bitmap mBmp;
    private Rect mRect;

    public ClipView(Context context)
    {
        this(context, null);
    }

    public ClipView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        // Renders this view through a software layer, and borderPaint's PorterDuff xfermode below
        // is drawn on that layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.borderPaint = new Paint();

        borderPaint.setStyle(Paint.Style.STROKE);
        // -1 is the int form of opaque white, with all bits set.
        this.borderPaint.setColor(-1);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.mBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cut_cover);
    }

    /**
     * The frame size is the decoded bitmap's pixel size and does not depend on the view size.
     */
    public int getClipHeight() {return this.mBmp.getHeight();}
    
    public int getClipWidth() {return this.mBmp.getWidth();}
    
    /**
     * Null until the view is first laid out, so callers must wait for layout.
     */
    public Rect getRect() {return this.mRect;}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The same rect as onDraw sets, there before the first frame is drawn.
        this.mRect = new Rect(w / 2 - this.mBmp.getWidth() / 2, h / 2 - this.mBmp.getHeight() / 2,
                w / 2 - this.mBmp.getWidth() / 2 + this.mBmp.getWidth(), h / 2 - this.mBmp.getHeight() / 2 + this.mBmp.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#a8000000"));
        this.mRect = new Rect();
        // Centers the bitmap. For a 1080x1920 view and a 600x600 bitmap, left = 540 - 300 = 240,
        // top = 960 - 300 = 660, right = 840 and bottom = 1260.
        this.mRect.left = (getWidth() / 2 - this.mBmp.getWidth() / 2);
        this.mRect.top = (getHeight() / 2 - this.mBmp.getHeight() / 2);
        this.mRect.right = (getWidth() / 2 - this.mBmp.getWidth() / 2 + this.mBmp.getWidth());
        this.mRect.bottom = (getHeight() / 2 - this.mBmp.getHeight() / 2 + this.mBmp.getHeight());
        // Only left and top place the bitmap; right and bottom are there for getRect callers.
        canvas.drawBitmap(this.mBmp, this.mRect.left, this.mRect.top, this.borderPaint);
    }
}
