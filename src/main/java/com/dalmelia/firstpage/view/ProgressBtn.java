/*
 * Draws a horizontal progress bar as a rounded rectangle in the unreached colour. Its left share,
 * getProgress()/getMax() of the padded width, is filled in the reached colour, and optional text
 * is centred on top. The constructor reads colours, text, text size and corner radius from the
 * ProgressBtn styleable, then builds the radius arrays and applies the text size to mTextPaint.
 * onMeasure stores the padded content size in mRealWidth and mRealHeight, and onDraw uses the
 * values from the last measure pass.
 */
package com.dalmelia.firstpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.dalmelia.firstpage.R;

import app.util2.ResourceUtils2;

public class ProgressBtn extends ProgressBar {
    private static final int DEFAULT_TEXT_SIZE = 14;
    /**
     * These static colour defaults are resolved once, when the class is loaded, through
     * ResourceUtils2.
     */
    private static final int DEFAULT_TEXT_COLOR = ResourceUtils2.getColor(R.color.white);

    /*已完成进度色*/
    private static final int DEFAULT_COLOR_REACHED_COLOR = ResourceUtils2.getColor(R.color.pictorial_order_enable);
    /*未完成进度色*/
    private static final int DEFAULT_COLOR_UNREACHED_COLOR = ResourceUtils2.getColor(R.color.pictorial_order_unable);
    /**
     * mBgPaint paints both the background and, after it is recoloured, the reached rectangle.
     * mReachedPaint only carries the SRC_IN transfer mode for the reached layer.
     */
    public Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mRectF = new RectF();
    public Path mPath = new Path();
    public int mTextColor = DEFAULT_TEXT_COLOR;
    /**
     * Field initialisers run after the ProgressBar constructor returns, so sp2px can already reach
     * getResources(). This value is the fallback when the text size attribute is missing.
     */
    public int mTextSize = sp2px(DEFAULT_TEXT_SIZE);
    public int mReachedBarColor = DEFAULT_COLOR_REACHED_COLOR;
    public int mUnReachedBarColor = DEFAULT_COLOR_UNREACHED_COLOR;

    public String mText;

    /**
     * Corner radius in px, taken from the styleable. It defaults to 0, which gives square corners.
     */
    public float mRids;
    private float[] mBgRids;
    private float[] mReachedRids;
    /**
     * Both real sizes stay 0 until the first onMeasure.
     */
    public int mRealWidth;
    public int mRealHeight;

    /**
     * This copies mRids by value, so it must run after obtainStyledAttributes. In the reached
     * array only the first and last x/y pairs carry the radius; every pair in the background array
     * does.
     */
    private void initRids() {
        mReachedRids = new float[]{
                mRids, mRids,
                0, 0,
                0, 0,
                mRids, mRids
        };
        mBgRids = new float[]{
                mRids, mRids,
                mRids, mRids,
                mRids, mRids,
                mRids, mRids
        };
    }

    /**
     * Every constructor needs an AttributeSet. This one passes defStyleAttr 0.
     */
    public ProgressBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attributes are read first, because both the radius arrays and the paint size use
        // values they may override.
        obtainStyledAttributes(attrs);
        initRids();

        mTextPaint.setTextSize(mTextSize);
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin inside the padding, so the rectangles can start at 0,0.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Example: progress 30, max 100 and mRealWidth 200 give a scale of 0.3 and a reached width
        // of 60 px.
        float scale = getProgress() * 1.0f / getMax();
        // 已达到的宽度
        int reachedRadudReal = (int) (mRealWidth * scale);
        // 画笔重置
        mBgPaint.setColor(mUnReachedBarColor);

        mRectF.set(0, 0, mRealWidth, mRealHeight);
        // Draws into an offscreen layer, so the later SRC_IN composite only meets the rounded
        // background and not what lies under the view.
        int saveCount = canvas.saveLayer(mRectF, mBgPaint,
                Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        // 先画底部
        canvas.drawRoundRect(mRectF, mRids,
                mRids,
                mBgPaint);

        // When progress is 0, or the reached width rounds below 1 px, only the background is
        // drawn.
        if (reachedRadudReal > 0) {// 画正色
            // 亮色
            mReachedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // When this second layer is restored it is composited with SRC_IN. The square reached
            // rectangle then keeps only the pixels inside the rounded background, so its left
            // corners come out rounded.
            canvas.saveLayer(mRectF, mReachedPaint,
                    Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                            | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

            // 绘制已达到进度背景色
            mBgPaint.setColor(mReachedBarColor);
            mRectF.set(0, 0, reachedRadudReal, mRealHeight);
            canvas.drawRect(mRectF, mBgPaint);
            // Goes back to the count taken before the first layer, which pops both layers at once.
            canvas.restoreToCount(saveCount);
        }

        if (!TextUtils.isEmpty(mText)) {
            // Resets the rectangle to the full width, because the reached branch shrank it.
            mRectF.set(0, 0, mRealWidth, mRealHeight);
            mTextPaint.setColor(mTextColor);
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // Example: top -20, bottom 5 and centerY 30 give a baseline of 30 + 10 - 2.5 = 37.5.
            float baseLineY = mRectF.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;// 基线中间点的y轴计算公式

            // 绘制文字
            canvas.drawText(mText, this.mRectF.centerX(), baseLineY, mTextPaint);
        }

        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always takes the spec size, whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
        // 有效内容长度为去除padding值
        mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        mRealHeight = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * sp转换成px
     */
    public int sp2px(int sp) {
        // The pixel value is truncated toward zero by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    /**
     * EXACTLY uses the spec size. Otherwise the height is the text height plus vertical padding,
     * capped by specSize only under AT_MOST. Example: ascent -15, descent 4 and padding 5+5 give
     * 29, and AT_MOST 20 gives 20.
     */
    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {

            float textHeight = (mTextPaint.descent() - mTextPaint.ascent());
            result = (int) (getPaddingTop() + getPaddingBottom() + Math.abs(textHeight));
            if (specMode == MeasureSpec.AT_MOST) {
                // 如果指定了AT_MOST，则取我们自己“约定”的高度和specSize中较小的那个
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private void obtainStyledAttributes(AttributeSet attrs) {
        // 获取自定义属性
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBtn);

        // Values are read by their position in R.styleable.ProgressBtn. A missing text gives null,
        // and then no text is drawn.
        mText = ta.getString(2);
        mTextColor = ta.getColor(3, DEFAULT_TEXT_COLOR);
        mTextSize = (int) ta.getDimension(4, mTextSize);
        mRids = ta.getDimension(1, 0);

        mReachedBarColor = ta.getColor(0,
                DEFAULT_COLOR_REACHED_COLOR);

        mUnReachedBarColor = ta.getColor(5,
                DEFAULT_COLOR_UNREACHED_COLOR);

        // The TypedArray must be recycled once all reads are done.
        ta.recycle();
    }
}
