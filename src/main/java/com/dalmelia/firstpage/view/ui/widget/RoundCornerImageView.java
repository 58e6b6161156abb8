/*
 * Image view that clips its content to a rounded shape and, when the scroll attribute is on, pans
 * a tall image up and down inside itself using one shared Matrix. draw() paints a white corner
 * shape on one layer and composites the image onto it with SRC_IN, so only pixels inside the shape
 * survive. setImageBitmap and scrollBottom scale the image to screen width minus 30 dp and shift
 * it so its bottom meets the view's bottom. onGlobalLayout finishes that shift if the height was
 * still zero. dy() and scrollTop() then move the same matrix, with translateY as the total travel.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 圆角img
 */

public class RoundCornerImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Corner modes for type: ALL rounds every corner, LEFT, RIGHT and TOP round only those
     * corners, and ALL_RIGHT_CORNER draws radius 0, so no corner is rounded.
     */
    public static final int ALL_ROUND_CORNER = 0;
    public static final int LEFT_ROUND_CORNER = 1;
    public static final int RIGHT_ROUND_CORNER = 2;
    public static final int ALL_RIGHT_CORNER = 3;
    public static final int TOP_ROUND_CORNER = 4;
    /**
     * Accumulates scale and translations; only setImageBitmap and scrollBottom reset it, so dy()
     * and scrollTop() build on whatever state it already holds.
     */
    private Matrix mt = new Matrix();
    private boolean mIsScroll;
    /**
     * Scaled image height minus view height, i.e. how far the image can travel; set by
     * scrollBottom, setImageBitmap or onGlobalLayout, and used as a divisor in dy().
     */
    private float translateY;
    /**
     * Set when a bitmap arrives before layout, so onGlobalLayout applies the bottom shift once
     * getHeight() is positive.
     */
    private boolean mPendingBottom;
    /**
     * Static, so the count is shared by every instance: only the first three setImageBitmap calls
     * with scrolling on get a bottom shift.
     */
    public static int POSITION = 0;
    private float dyCount;
    private boolean isScale = false;
    private boolean isTop;

    /**
     * Corner radius in pixels; the attribute default is 5.
     */
    private float rect_adius;

    private int type;
    /**
     * 用来指定要绘制的圆角矩形的范围
     */
    private final RectF roundRect = new RectF();
    /**
     * 用来绘制圆角矩形,遮罩效果
     */
    private final Paint maskPaint = new Paint();
    /**
     * Opaque white paint for the shape that the image is clipped against.
     */
    private final Paint zonePaint = new Paint();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }


    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(context, attrs);
       
        init();
       
    }

    /**
     * 图片经矩阵变换后的范围
     */

    private RectF getMatrixRectF() {
        Matrix mt = this.mt;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mt.mapRect(rectF);
        }
        return rectF;
    }


    private void init() {
        maskPaint.setAntiAlias(true);
        // SRC_IN keeps the image layer only where the shape layer beneath is opaque, which
        // produces the clip when the layer is restored.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.WHITE);
    }

    private void initAttribute(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCornerImageView);
        // 属性下标：3 圆角半径，0 圆角类型，1 是否可滑动
        rect_adius = typedArray.getDimension(3, 5);
        type = typedArray.getInt(0, ALL_ROUND_CORNER);
        mIsScroll = typedArray.getBoolean(1, false);
        if (mIsScroll) {
            // Scrolling needs MATRIX so that setImageMatrix translations take effect.
            setScaleType(ScaleType.MATRIX);
        }
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        // The clip shape and both layers use the view's full bounds, refreshed on each layout.
        roundRect.set(0, 0, w, h);

    }

    @Override
    public void draw(Canvas canvas) {
        // Without a drawable nothing is drawn at all, background included.
        if (getDrawable() == null) {
            return;
        }


        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        switch (type) {
            case ALL_ROUND_CORNER:
                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                break;
            case LEFT_ROUND_CORNER:
                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                // Filling radius-sized squares at both right-hand corners squares them off, so
                // only the left corners stay round.
                canvas.drawRect(roundRect.right - rect_adius, 0, roundRect.right, rect_adius, zonePaint);
                canvas.drawRect(roundRect.right - rect_adius, roundRect.bottom - rect_adius, roundRect.right, roundRect.bottom, zonePaint);
                break;

            case RIGHT_ROUND_CORNER:
                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                // Squares off both left corners, so only the right ones stay round.
                canvas.drawRect(0, 0, rect_adius, rect_adius, zonePaint);
                canvas.drawRect(0, roundRect.bottom - rect_adius, rect_adius, roundRect.bottom, zonePaint);
                break;

            case ALL_RIGHT_CORNER:
                canvas.drawRoundRect(roundRect, 0, 0, zonePaint);
                break;

            case TOP_ROUND_CORNER:
                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                // Squares off both bottom corners, leaving the top ones round.
                canvas.drawRect(0, roundRect.bottom - rect_adius, rect_adius, roundRect.bottom, zonePaint);
                canvas.drawRect(roundRect.right - rect_adius, roundRect.bottom - rect_adius, roundRect.right, roundRect.bottom, zonePaint);
                break;
        }
        // This layer uses maskPaint, so on restore the image drawn into it is combined with the
        // white shape by SRC_IN.
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
       
    }

    /**
     * 按滑动距离平移图片
     *
     * @param dy 滑动距离
     */

    public void dy(float dy) {
        // dyCount grows before the limit check, so it keeps growing even when the move is refused.
        dyCount += dy;
        float height = 0;
        int screenHeight = 0;
        // On KitKat and older the height comes from the default display through WindowManager;
        // otherwise it comes from UIUtils.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            screenHeight = wm.getDefaultDisplay().getHeight();
        } else {
            screenHeight = UIUtils.getScreenHeight();
        }

        // Example: screenHeight 1920 and translateY 400 give height 4.8. A dy of 48 then moves the
        // image 10 px, and once the summed distance passes 1920 (4.8 × 400) further calls are
        // ignored. One screen of scrolling therefore covers the full travel.
        height = screenHeight / translateY;
        if (Math.abs(dyCount) / height > translateY) {
            return;
        }
        mt.postTranslate(0, dy / height);
        setImageMatrix(mt);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so a pending bottom shift from setImageBitmap can run
        // after layout.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.onDetachedFromWindow();
    }



    @Override
    public void onGlobalLayout() {
        if (mPendingBottom && getHeight() > 0) {
            mPendingBottom = false;
            // The matrix holds only the scale here, so the mapped height is the scaled image
            // height.
            translateY = getMatrixRectF().height() - getHeight();
            mt.postTranslate(0, -translateY);
            setImageMatrix(mt);
        }
    }

    /**
     * 滑动到底部图片
     */
    public void scrollBottom() {
        Drawable d = getDrawable();
        if (null != d && mIsScroll) {
            this.mt.reset();
            dyCount = 0;
            setScaleType(ScaleType.MATRIX);
            float bottomHeight = getHeight();  //底部的高度
            /**设置放大倍数***/
            float width = UIUtils.getScreenWidth() - UIUtils.dip2px(30);
            float height = d.getIntrinsicHeight();
            float new_height = 9 * width / 16;
            float scale_h = Float.parseFloat("" + new_height) / height;
            /**
             * 长度先等于屏幕宽度
             */
            float scale_s = Float.parseFloat("" + width) / Float.parseFloat("" + d.getIntrinsicWidth());
            // The larger of the 16:9 height ratio and the width ratio, so the image covers both.
            // Example: width 990 and a 500×1000 image give scale_h 0.557 and scale_s 1.98, so the
            // scale is 1.98. The scaled height of 1980 in a 600 px view gives translateY 1380.
            float scale = Math.max(scale_h, scale_s);
            this.mt.postScale(scale, scale);

            height = height * scale;
            /**计算出图片长度需要滑动的高度*/
            translateY = height - bottomHeight;

            // The negative shift moves the scaled image up so its bottom edge meets the view's
            // bottom.
            this.mt.postTranslate(0, -(height - bottomHeight));
            setImageMatrix(mt);
        }
        isTop = false;
    }

    /**
     * 滑动到顶部图片
     */
    public void scrollTop() {
        if (null != getDrawable() && mIsScroll) {
            dyCount = 0;

            setScaleType(ScaleType.MATRIX);

            float top = 0;
            RectF rect = getMatrixRectF();
            // Gap between the view bottom and the mapped image bottom. Moving by a twentieth of it
            // closes 5% of the gap per call, and a gap of 0 after scrollBottom leaves the image
            // still.
            top = getHeight() - rect.bottom;
            mt.postTranslate(0f, top / 20);
            // Calls super directly, so this move bypasses the isScale check in the override.
            super.setImageMatrix(mt);
        }
        isTop = true;
    }


    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        Drawable d = getDrawable();
        if (null == d) {
            return;
        }
        if (!mIsScroll) {
            return;
        }

        // Same scaling as scrollBottom, but the bottom shift depends on the shared POSITION count
        // and on whether layout has happened.
        this.mt.reset();
        mPendingBottom = false;
        dyCount = 0;
        setScaleType(ScaleType.MATRIX);
        float bottomHeight = getHeight();  //底部的高度
        /**设置放大倍数***/
        float width = UIUtils.getScreenWidth() - UIUtils.dip2px(30);
        float height = d.getIntrinsicHeight();
        float new_height = 9 * width / 16;
        float scale_h = Float.parseFloat("" + new_height) / height;
        /**
         * 长度先等于屏幕宽度
         */
        float scale_s = Float.parseFloat("" + width) / Float.parseFloat("" + d.getIntrinsicWidth());
        float scale = Math.max(scale_h, scale_s);
        this.mt.postScale(scale, scale);


        height = height * scale;
        // Once POSITION passes 2, neither branch runs, and the image stays scaled but top-aligned.
        if (POSITION <= 2 && bottomHeight == 0) {
            // Not laid out yet; onGlobalLayout aligns the bottom once the height is known.
            mPendingBottom = true;
            POSITION++;
        } else if (POSITION <= 2) {
            /**计算出图片长度需要滑动的高度**/
            translateY = height - bottomHeight;
            this.mt.postTranslate(0, -(height - bottomHeight));
            POSITION++;
        }
        setImageMatrix(mt);

       
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        // While isScale is true, matrix updates through this method are dropped.
        if (!isScale) {
            super.setImageMatrix(matrix);
        }
    }


    public void setRectAdius(float rect_adius) {
        this.rect_adius = rect_adius;
        // invalidate() redraws with the new radius at once.
        invalidate();
    }


    public void setType(int type) {
        // Does not invalidate, so the new corner mode appears on the next redraw.
        this.type = type;
    }


}
