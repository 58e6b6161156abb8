package com.dalmelia.firstpage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 裁剪图片: the image under a ClipView frame (borderWidth x borderHeight, centred). It can be
 * dragged and pinch-zoomed but always covers the frame; clip() returns what lies inside the
 * frame.
 */
public class ClipImageView extends ImageView {

    private static final float MAX_SCALE_TIMES = 4f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;

    private int borderWidth;
    private int borderHeight;
    private boolean mInitialized;
    private float mMinScale;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getDrawable() == null) {
                    return true;
                }
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = scale * factor;
                if (target < mMinScale) {
                    factor = mMinScale / scale;
                } else if (target > mMinScale * MAX_SCALE_TIMES) {
                    factor = mMinScale * MAX_SCALE_TIMES / scale;
                }
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepCoveringBorder();
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        mInitialized = false;
        requestLayout();
    }

    public void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
        mInitialized = false;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mInitialized = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!mInitialized) {
            initMatrix();
        }
    }

    /**
     * Scales the image so it just covers the frame and centres it.
     */
    private void initMatrix() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        int frameW = borderWidth > 0 ? borderWidth : getWidth();
        int frameH = borderHeight > 0 ? borderHeight : getHeight();
        mMinScale = Math.max((float) frameW / dw, (float) frameH / dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate((getWidth() - dw * mMinScale) / 2f, (getHeight() - dh * mMinScale) / 2f);
        setImageMatrix(mMatrix);
        mInitialized = true;
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Moves the image back so that no edge of the frame shows past it.
     */
    private void keepCoveringBorder() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        int frameW = borderWidth > 0 ? borderWidth : getWidth();
        int frameH = borderHeight > 0 ? borderHeight : getHeight();
        float frameLeft = (getWidth() - frameW) / 2f;
        float frameTop = (getHeight() - frameH) / 2f;
        float frameRight = frameLeft + frameW;
        float frameBottom = frameTop + frameH;
        float dx = 0;
        float dy = 0;
        if (rect.left > frameLeft) {
            dx = frameLeft - rect.left;
        } else if (rect.right < frameRight) {
            dx = frameRight - rect.right;
        }
        if (rect.top > frameTop) {
            dy = frameTop - rect.top;
        } else if (rect.bottom < frameBottom) {
            dy = frameBottom - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);

        // the drag follows the centre of all fingers
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        if (count != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = count;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    keepCoveringBorder();
                    setImageMatrix(mMatrix);
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The part of the image inside the frame, at the size it has on screen.
     */
    public Bitmap clip() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        int frameW = borderWidth > 0 ? borderWidth : getWidth();
        int frameH = borderHeight > 0 ? borderHeight : getHeight();
        int left = Math.max(0, (getWidth() - frameW) / 2);
        int top = Math.max(0, (getHeight() - frameH) / 2);
        int width = Math.min(frameW, getWidth() - left);
        int height = Math.min(frameH, getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
