/*
 * Draws a solid light fill with a transparent circle that grows from a centre point, so whatever
 * lies behind the view shows through an expanding hole. run() is the animation step: each call
 * grows the radius and reposts itself every 30 ms. onDraw sets the stop flag once the circle is
 * larger than the view's diagonal, and the next run() then notifies the close listener and stops
 * reposting.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹扩散背景
 */

public class RippleBgView extends View implements Runnable
{

    private PorterDuffXfermode xfermode;
    private Paint paint;
    /**
     * Circle centre; 0 means unset, and onDraw replaces it with the view's centre.
     */
    private int x;
    private int y;
    private int radius;
    /**
     * Radius at which the circle covers the whole view. With 1080 x 1920 it is sqrt(1166400 +
     * 3686400), about 2202, so about 45 steps of 50 px (about 1.35 s).
     */
    private int max;
    private boolean stop;
    private CloseListener mCloseListener;

    public RippleBgView(Context ctx) {
        super(ctx);
        init(ctx);
    }

    public RippleBgView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init(ctx);
    }

    public RippleBgView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        init(ctx);
    }

    private void init(Context ctx){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        stop = false;
    }

    @Override
    public void onDraw (Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if(x == 0){
            x = width / 2;
        }
        if(y == 0){
            y = height / 2;
        }
        if(max == 0){
            max = (int)Math.sqrt(width * width + height * height);
        }
        if(radius > max){
            if(!stop){
                stop = true;
            }
        }
        // The fill and the clearing circle are drawn into an offscreen layer, so CLEAR erases only
        // the fill and not content drawn beneath this view.
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(0xFFF1EFF4);
        canvas.drawRect(0, 0, width, height, paint);
        if(xfermode == null) xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        canvas.drawCircle(x, y, radius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    @Override
    public void run() {
        // stop is set only in onDraw, so close fires on the first step after a frame has been
        // drawn with the radius past max.
        if(stop){
            if(mCloseListener != null)
                mCloseListener.close();
            removeCallbacks(this);
            return;
        }
        radius += 50;
        invalidate();
        postDelayed(this , 30);
    }

    public void setCloseListener(CloseListener l){
        mCloseListener = l;
    }

    public interface CloseListener{
        void close();
    }
}
