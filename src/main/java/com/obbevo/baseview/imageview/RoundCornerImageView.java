/*
 * Clips an image view to a rectangle whose corners are rounded according to a corner type. When
 * the isscroll attribute enables scrolling, it also shows a scaled image through a matrix that can
 * be panned vertically. draw paints a white corner mask into one layer and the view into a second
 * SRC_IN layer, so only pixels inside the mask survive. setImageBitmap and scrollBottom scale the
 * image to cover the target width and record in translateY how much taller it is than the view;
 * dy, scrollTop and setScrollImageY then shift the shared matrix mt within that range. If the view
 * has no height yet, onGlobalLayout finishes the bottom alignment once layout has run.
 */
package com.obbevo.baseview.imageview;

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
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.obbevo.baseview.R;
import app.util2.ScreenUtils;

/**
 * 圆角图片
 * <p>
 * 默认所有角都是圆角
 * <p>
 * 属性值：
 * <p>
 * 1.riroundConner 设置圆角的半径  默认5
 * <p>
 * 2.cornerType  设置圆角样式
 * <p>
 * ALL_ROUND_CORNER 所有圆角
 * <p>
 * LEFT_ROUND_CORNER 左侧圆角 右侧为直角
 * <p>
 * RIGHT_ROUND_CORNER 右侧圆角 左侧为直角
 * <p>
 * ALL_RIGHT_CORNER 所有的角都是是直角
 * <p>
 * TOP_ROUND_CORNER 顶部圆角 底部为直角
 * <p>
 * 3.isscroll   缩放加滑动显示
 */

public class RoundCornerImageView extends ImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Shared by every pan method; translations accumulate on it and it is cleared only in
     * setImageBitmap and scrollBottom.
     */
    private Matrix mt = new Matrix();

    private float rect_adius;
    /**
     * ALL_RIGHT_CORNER draws the mask with radius 0, which gives a plain rectangle.
     */
    public final static int ALL_ROUND_CORNER = 0, LEFT_ROUND_CORNER = 1, RIGHT_ROUND_CORNER = 2, ALL_RIGHT_CORNER = 3, TOP_ROUND_CORNER = 4;
    private int type;
    /**
     * 为true时忽略setImageMatrix
     */
    private boolean isScale = false;

    /**
     * Full view bounds (0, 0, width, height), refreshed in onLayout; used both as the mask shape
     * and as the bounds of the two layers in draw.
     */
    private final RectF roundRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();
    //屏幕滚动动画count
    private float dyCount;
    private boolean isTop;
    private boolean mIsScroll;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttribute(context, attrs);
        init();
    }

    /**
     * Maps the drawable's intrinsic bounds through mt to find where the image currently sits in
     * view coordinates; with no drawable the rect stays all zeros.
     */
    private RectF getMatrixRectF() {
        Matrix m = mt;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(rect);
        }
        return rect;
    }


    /**
     * The new type is used by the next draw; unlike setRectAdius, this does not invalidate the
     * view.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void init() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.WHITE);
    }

    private void initAttribute(Context context, AttributeSet attrs) {
        //获取自定义属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The default 5 is taken as a raw pixel value, not dp.
        rect_adius = ta.getDimension(R.styleable.RoundCornerImageView_riroundConner, 5);
        type = ta.getInt(R.styleable.RoundCornerImageView_cornerType, ALL_ROUND_CORNER);
        mIsScroll = ta.getBoolean(R.styleable.RoundCornerImageView_isscroll, false);
        // ImageView applies the image matrix only in MATRIX scale type, so without this the pan
        // methods would have no visible effect.
        if (mIsScroll) {
            setScaleType(ScaleType.MATRIX);
        }
        ta.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        // With no drawable nothing is drawn at all, not even the background.
        if (getDrawable() == null) {
            return;
        }
        // First layer holds the white mask. Each partial case draws the rounded rect, then paints
        // radius-sized squares over the corners that must stay square; for example,
        // LEFT_ROUND_CORNER fills the top-right and bottom-right corners.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        switch (type) {
            case ALL_ROUND_CORNER:
                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                break;
            case ALL_RIGHT_CORNER:
                canvas.drawRoundRect(roundRect, 0, 0, zonePaint);
                break;
            case LEFT_ROUND_CORNER:

                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                canvas.drawRect(roundRect.right - rect_adius, 0, roundRect.right, rect_adius, zonePaint);
                canvas.drawRect(roundRect.right - rect_adius, roundRect.bottom - rect_adius, roundRect.right,
                        roundRect.bottom, zonePaint);
                break;
            case TOP_ROUND_CORNER:

                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                canvas.drawRect(0, roundRect.bottom - rect_adius, rect_adius,
                        roundRect.bottom, zonePaint);
                canvas.drawRect(roundRect.right - rect_adius, roundRect.bottom - rect_adius, roundRect.right,
                        roundRect.bottom, zonePaint);
                break;
            case RIGHT_ROUND_CORNER:

                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, zonePaint);
                canvas.drawRect(0, 0, rect_adius, rect_adius, zonePaint);
                canvas.drawRect(0, roundRect.bottom - rect_adius, rect_adius, roundRect.bottom, zonePaint);
                break;
        }
        // The second layer uses SRC_IN, so when it is composited the view's pixels are kept only
        // where the mask beneath is opaque, which cuts away the rounded corners.
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and removed on detach so onGlobalLayout can finish a deferred bottom
        // alignment.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = getWidth();
        int h = getHeight();

        roundRect.set(0, 0, w, h);


    }

    /**
     * 按滚动距离平移图片
     *
     * @param dy 滚动距离
     */
    public void dy(float dy) {
        // dyCount grows before the range check, so once the limit is passed, scrolling back the
        // other way brings it under the limit again and panning resumes.
        dyCount += dy;
        // rect converts scroll distance to image shift. With a screen height of 2000 and
        // translateY 400, rect is 5, so each 10 px of scroll moves the image 2 px, and panning
        // stops once the total exceeds 2000 in either direction.
        float rect = ScreenUtils.getScreenHeight() / translateY;
        if (Math.abs(dyCount) / rect > translateY) {
            return;
        }
        mt.postTranslate(0, (dy / rect));
        setImageMatrix(mt);
    }

    /**
     * 滚动到顶部
     */
    public void scrollTop() {
        if (getDrawable() != null && mIsScroll) {
            dyCount = 0;
            setScaleType(ScaleType.MATRIX);
            RectF matrixRectF = getMatrixRectF();
            // Moves the image one twentieth of the gap between the view's bottom and the image's
            // mapped bottom; for a view 400 high and an image bottom at 500 the shift is -5.
            // Calling super.setImageMatrix bypasses the isScale check.
            float rectY = getHeight() - matrixRectF.bottom;
            mt.postTranslate(0, rectY / 20);
            super.setImageMatrix(mt);
        }
        isTop = true;
    }

    /**
     * 滚动到底部
     */
    public void scrollBottom() {
        Drawable dawable = getDrawable();
        if (dawable != null && mIsScroll) {
            mt.reset();
            dyCount = 0;
            setScaleType(ScaleType.MATRIX);
            // The target width is the screen width minus 30dp.
            final float screenWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30);

            float height = dawable.getIntrinsicHeight();
            float scale, scale1, tranY;
            // The scale is the larger of the width fit and the 16:9 height fit, so the image is at
            // least as wide as the target and at least 9/16 of it tall; a target of 1000 and a
            // 500x1000 image give max(2, 0.5625) = 2.
            scale = Float.parseFloat(screenWidth + "") / Float.parseFloat(dawable.getIntrinsicWidth() + "");
            scale1 = Float.parseFloat("" + (screenWidth * 9 / 16)) / height;
            scale = Math.max(scale1, scale);
            mt.postScale(scale, scale);

            // At that scale of 2 the image is 2000 tall; in a 600-high view tranY is 1400, and
            // translating by -1400 lines up the image bottom with the view bottom.
            tranY = height * scale - getHeight();

            translateY = tranY;
            //高度差移动的距离
            mt.postTranslate(0, -tranY);
            setImageMatrix(mt);
        }

        isTop = false;
    }

    @Override
    public void onGlobalLayout() {
        // Runs after every layout pass but acts only once per deferred bitmap, and only after the
        // view has a height; the mapped rect height here equals the scaled image height.
        if (mPendingBottom && getHeight() > 0) {
            mPendingBottom = false;
            float dyY = getMatrixRectF().height() - getHeight();
            translateY = dyY;
            mt.postTranslate(0, -dyY);
            setImageMatrix(mt);
        }
    }

    /**
     * How much taller the scaled image is than the view. It is set by scrollBottom, onGlobalLayout
     * and setImageBitmap, stays 0 until one of them runs, and bounds dy and setScrollImageY.
     */
    private float translateY;
    /**
     * Set when a bitmap arrives before layout; cleared by onGlobalLayout once it aligns the
     * bottom, or by the next setImageBitmap.
     */
    private boolean mPendingBottom;

    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        Drawable dawable = getDrawable();
        // Without scroll mode the bitmap is shown through the normal scale type and mt is left
        // untouched.
        if (dawable == null || !mIsScroll) {
            return;
        }
        mt.reset();
        mPendingBottom = false;
        dyCount = 0;
        setScaleType(ScaleType.MATRIX);
        final float screenWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30);

        float height = dawable.getIntrinsicHeight();
        float scale, scale1;
        scale = Float.parseFloat(screenWidth + "") / Float.parseFloat(dawable.getIntrinsicWidth() + "");
        scale1 = Float.parseFloat("" + (screenWidth * 9 / 16)) / height;
        scale = Math.max(scale1, scale);
        mt.postScale(scale, scale);

        if (POSITION > 2) { //前三次之后不再平移到底部
            setImageMatrix(mt);
            return;
        }
        // POSITION is static and rises only on this path, so bottom alignment happens for the
        // first three scroll-mode bitmaps set across all instances, while later ones keep only the
        // scale.
        POSITION++;
        if (getHeight() == 0) {
            // Not laid out yet; onGlobalLayout aligns the bottom once the height is known.
            mPendingBottom = true;
            setImageMatrix(mt);
            return;
        }
        float dyY = height * scale - getHeight();
        translateY = dyY;
        mt.postTranslate(0, -dyY);
        setImageMatrix(mt);
    }

    public static int POSITION;   //用于动画计数，内部不会重置，只能由外部重置

    @Override
    public void setImageMatrix(Matrix mt) {
        if (!isScale) {
            super.setImageMatrix(mt);
        }
    }

    /**
     * @param rect_adius 圆角半径
     */
    public void setRectAdius(float rect_adius) {
        this.rect_adius = rect_adius;
        invalidate();
    }

    /**
     * 根据y值设置平移量，最多平移translateY的三分之一
     *
     * @param y Y
     */
    public void setScrollImageY(float y) {
        // y is mapped onto 0..100: a y of 50 or less gives 0, 100 or more gives 100, and 75 gives
        // 50.
        float offsetLong = (y - 50) * 2;
        if (offsetLong > 100) offsetLong = 100;
        else if (offsetLong < 0) offsetLong = 0;
        // The per-unit shift is translateY/300, so 100 units move the image up by a third of
        // translateY; with translateY 900 and y 75, the target offset is -150.
        float translateY = this.translateY / 3 / 100;
        // Only the vertical translation is replaced, so the scale from setImageBitmap or
        // scrollBottom is kept.
        float[] values = new float[9];
        mt.getValues(values);
        // Subtracting the current MTRANS_Y makes the result absolute: after the call, the vertical
        // translation is exactly -translateY/3 x offsetLong/100, whatever it was before.
        mt.postTranslate(0, -translateY * offsetLong - values[Matrix.MTRANS_Y]);
        setImageMatrix(mt);
    }

}
