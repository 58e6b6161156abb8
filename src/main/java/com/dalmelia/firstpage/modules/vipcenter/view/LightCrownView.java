/*
 * Draws a crown bitmap with a mask bitmap over it and slides the mask across the crown once. init
 * decodes the bitmaps, sizes the crown box and starts a ValueAnimator from the constructor; each
 * frame rewrites mMatrix and invalidates, and onDraw uses that matrix to place the mask inside a
 * layer bounded to the crown box.
 */
package com.dalmelia.firstpage.modules.vipcenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

import com.nineoldandroids.animation.ValueAnimator;

public class LightCrownView extends View
{
    private Bitmap mLight;
    private Bitmap mMask;
    private Bitmap mCrown;
    private Paint mPaint;
    private Rect mCrownRect;
    private Matrix mMatrix;
    private ValueAnimator mValueAnimator;
    public int crownWidth;
    public int crownHeight;

    public LightCrownView(Context context)
    {
        this(context, null);
    }

    public LightCrownView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LightCrownView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        mCrown = BitmapFactory.decodeResource(getResources(), R.drawable.big_vip_crown);
        mMask = BitmapFactory.decodeResource(getResources(), R.drawable.crown_mask);
        mLight = BitmapFactory.decodeResource(getResources(), R.drawable.crown_light);

        // Forces software rendering for this view, so the saveLayer and bitmap draws in onDraw go
        // through the software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        crownWidth = UIUtils.dip2px(72);
        crownHeight = UIUtils.dip2px(45);
        // The crown is drawn into this fixed box at the view's top-left whatever the bitmap's own
        // size; the same width and height bound the layer in onDraw.
        mCrownRect = new Rect(0, 0, crownWidth, crownHeight);

        mMatrix = new Matrix();
        mMatrix.reset();

        // The offset runs from 0 to crownWidth pixels over five seconds, played once, so the mask
        // ends a full crown width to the right.
        mValueAnimator = ValueAnimator.ofInt(0, crownWidth);
        mValueAnimator.setDuration(5000L);
        Log.i("======", "移动距离: " + crownWidth);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (Integer) animation.getAnimatedValue();
                Log.i("======", "" + value);
                // setTranslate replaces the existing matrix, so the offset is the current value;
                // a frame at 30 puts the mask at 30.
                mMatrix.setTranslate(value, 0);
                invalidate();
            }
        });
        mValueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        Log.i("======", "ondraw");
        canvas.save();
        // The layer covers only the crown box, so any part of the mask shifted past crownWidth is
        // cut off; at the final offset none of it shows.
        canvas.saveLayer(0, 0, crownWidth, crownHeight, null, Canvas.ALL_SAVE_FLAG);
        // A null source rect draws the whole crown bitmap, scaled into mCrownRect.
        canvas.drawBitmap(mCrown, null, mCrownRect, mPaint);
        canvas.drawBitmap(mMask, mMatrix, mPaint);
        canvas.restore();
    }
}
