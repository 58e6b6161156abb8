/*
 * Lets the user position an image under a fixed crop frame and cut out the framed part. An
 * ImageView drawn through mMatrix sits under a ClipView. initImage creates the matrix and scales
 * the bitmap to cover the frame, and onTouchEvent drags and pinch-zooms by editing that same
 * matrix. checkFram pulls the image back within the zoom cap and the frame's edges when a gesture
 * ends, and clip copies the ImageView's drawing cache at the frame's rect. initImage has to run
 * first, because until then mMatrix is null and touches are ignored.
 */
package com.talrevia.base.view.coverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CoverView extends FrameLayout {

    //event状态常量,事件分为两种,滑动事件与缩放事件
    private final int EVENTMODE_DRAG = 1;
    private final int EVENTMODE_SCALE = 2;
    /**
     * Set by initImage; checkFram measures the zoom cap against it.
     */
    private float initScale;//最小缩放比例
    /**
     * -1 means no mode has been chosen for the current gesture yet; ACTION_UP resets it to -1.
     */
    private int EventMode = -1;

    private ImageView mImageView;
    private ClipView mClipView;

    private Matrix mMatrix;

    /**
     * Last pointer position; each one-finger move translates the image by the difference from it.
     */
    private float mLastX; // x坐标
    private float mLastY; // y坐标
    private float mDeltaX;
    private float mDeltaY;
    /**
     * Finger distance at the previous pinch step. -1 means none has been recorded, so the first
     * scale step only records it.
     */
    private double mMLastDistance = -1.0;

    public CoverView(Context context) {  this(context, null);  }

    public CoverView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImageView);
        mClipView = new ClipView(context);
        addView(mClipView);
    }

    /**
     * Runs after a gesture ends. It caps the zoom at 2x initScale, scales the image up to cover
     * the clip rect, then shifts it so no gap shows inside the rect.
     */
    private void checkFram() {
        //边界处理
        getMatrixRectF();
        Rect clipRect = mClipView.getRect();
        float f;
        // Example: at 3x initScale, f = 2 / 3, which brings the zoom back to exactly 2x around the
        // view center.
        if (getScale() / initScale > 2.0F)
        {
            f = 2.0F / (getScale() / initScale);
            mMatrix.postScale(f, f, getWidth() / 2, getHeight() / 2);
            setImageMatrix(mMatrix);
        }
        RectF imageRect = getMatrixRectF();
        // Example: a 400x900 image against a 600x600 rect gives f = max(1.5, 0.67) = 1.5, so both
        // sides end up at least as large as the rect.
        if ((imageRect.width() < clipRect.width()) || (imageRect.height() < clipRect.height())) {
            f = Math.max(clipRect.width() / imageRect.width(), clipRect.height() / imageRect.height());
            mMatrix.postScale(f, f, clipRect.width() / 2, clipRect.height() / 2);
            setImageMatrix(mMatrix);
        }
        imageRect = getMatrixRectF();
        mDeltaX = 0f;
        mDeltaY = 0f;
        // A gap on the left, where the image starts right of the rect, gives a negative delta that
        // moves the image left until the edges line up. The right edge is checked only when the
        // left has no gap, and the same holds vertically.
        if (clipRect.left <= imageRect.left){
            mDeltaX = (clipRect.left - imageRect.left);
        }

        else if (clipRect.right >= imageRect.right) {
            mDeltaX = (clipRect.right - imageRect.right);
        }

        if (clipRect.top <= imageRect.top) {
            mDeltaY = (clipRect.top - imageRect.top);
        }
        else if (clipRect.bottom >= imageRect.bottom) {
            mDeltaY = (clipRect.bottom - imageRect.bottom);
        }
        translate(mDeltaX, mDeltaY);
    }

    /**
     * Uses pointers 0 and 1 only; for (0,0) and (30,40) it returns 50.
     */
    private double distanceBetweenFingers(MotionEvent event)
    {
        float dx = Math.abs(event.getX(0) - event.getX(1));
        float dy = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Gives the image's bounds on screen: the drawable's intrinsic size mapped through mMatrix.
     * The rect stays empty when no drawable is set.
     */
    private RectF getMatrixRectF() {
        Matrix mm = mMatrix;
        RectF rectF = new RectF();
        Drawable drawable = mImageView.getDrawable();
        if (drawable != null)
        {
            rectF.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mm.mapRect(rectF);
        }
        return rectF;
    }

    private void setImageMatrix(Matrix LayoutMatrix) {mImageView.setImageMatrix(LayoutMatrix); }

    private void setTranslateY(float dy)
    {
        // preTranslate shifts in image coordinates, so dy is multiplied by the current scale.
        // translate, by contrast, moves in view pixels.
        mMatrix.preTranslate(0f, dy);
        mImageView.setImageMatrix(mMatrix);
        Log.d("dydydy", "-------" + dy);
    }

    private void translate(float dx, float dy)
    {
        mMatrix.postTranslate(dx, dy);
        mImageView.setImageMatrix(mMatrix);
    }

    /**
     * Crops the rendered ImageView, not the source bitmap, so the result has screen resolution at
     * the current zoom. It returns null when the copy throws, for example when the clip rect
     * reaches past the cache bitmap.
     */
    public Bitmap clip() {
        this.mImageView.setDrawingCacheEnabled(true);
        this.mImageView.buildDrawingCache();

        Rect clipRect = mClipView.getRect();
        Bitmap bitmap=null;
        try {
            bitmap = Bitmap.createBitmap(this.mImageView.getDrawingCache(), clipRect.left, clipRect.top, clipRect.width(), clipRect.height());
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        // The cache is released whether or not the copy succeeded.
        this.mImageView.destroyDrawingCache();
        return bitmap;
    }

    public float getScale()
    {
        float[] values = new float[9];
        this.mMatrix.getValues(values);
        // Only uniform scales are applied, so the X scale stands for the zoom.
        return values[Matrix.MSCALE_X];
    }

    public synchronized void initImage(Bitmap bitmap)
    {
        // A null bitmap leaves the current matrix and image untouched.
        if (bitmap == null) return;
        // A fresh matrix discards any earlier drag or zoom.
        this.mMatrix = new Matrix();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // Cover scale: for a 600x600 frame and a 1200x800 bitmap, max(0.5, 0.75) = 0.75 gives
        // 900x600, which fills the frame with no gap.
        final float scale = Math.max(mClipView.getClipWidth() / bitmapWidth, mClipView.getClipHeight() / bitmapHeight);
        this.initScale = scale;
        // Posted because getWidth()/getHeight() and the clip rect are unset until layout, and the
        // zoom pivot is the view center.
        post(new Runnable()
        {
            public void run()
            {
                CoverView.this.mMatrix.postScale(scale, scale, CoverView.this.getWidth() / 2, CoverView.this.getHeight() / 2);
                CoverView.this.mImageView.setImageMatrix(CoverView.this.mMatrix);
                CoverView.this.checkFram();

            }
        });
        // When called on the UI thread, this runs before the posted runnable, so getMatrixRectF
        // there finds the drawable.
        this.mImageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mMatrix == null) return true;
        float x = event.getX();
        float y = event.getY();
        int pointerCount = event.getPointerCount();
        switch (event.getAction()&MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The mode is fixed by the pointer count at the first move of a gesture.
                if (this.EventMode == -1) {
                    if (pointerCount >= 2) {
                        this.EventMode = EVENTMODE_SCALE;
                    } else {
                        this.EventMode = EVENTMODE_DRAG;
                    }
                }

                if (pointerCount > 1)
                {
                    // p is the ratio of the new distance to the previous one. Spreading fingers
                    // from 100 to 150 px gives p = 1.5, zooming about the view center.
                    if (this.mMLastDistance != -1.0D)
                    {
                        if (this.EventMode == EVENTMODE_DRAG)
                            this.EventMode = EVENTMODE_SCALE;
                        float p = (float)(distanceBetweenFingers(event) / this.mMLastDistance);
                        this.mMatrix.postScale(p, p, getWidth() / 2, getHeight() / 2);
                        this.mImageView.setImageMatrix(this.mMatrix);
                    }
                    this.mMLastDistance = distanceBetweenFingers(event);

                } else {
                        // Once a gesture has scaled, one-finger moves are dropped until ACTION_UP,
                        // so lifting one finger does not make the image jump.
                        if (this.EventMode == EVENTMODE_SCALE)
                            return true;
                        translate(x - mLastX, y - mLastY);
                        mLastX = x;
                        mLastY = y;
                    }
                break;
            case MotionEvent.ACTION_UP:
                EventMode = -1;
                // Clamps zoom and edges after every gesture.
                checkFram();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the starting distance so the first pinch move has a base.
                this.mMLastDistance = distanceBetweenFingers(event);
                break;
        }
        // Returning true keeps this view receiving the rest of each gesture.
        return true;
    }

    public void setTranslateX(float dx)
    {
        // As in setTranslateY, dx is in image coordinates and is scaled by the current matrix.
        this.mMatrix.preTranslate(dx, 0.0F);
        this.mImageView.setImageMatrix(this.mMatrix);
    }
}
