/*
 * Shows one of two drawables depending on a selected flag and keeps at most one instance selected
 * at a time through the static lastImage reference shared by every SelectImageView. The
 * constructor reads the image, mode and selection attributes and installs its own click handler,
 * which toggles selection through setSelect. setSelect deselects the previously recorded view,
 * records this one and notifies the OnSelectListener. onDraw picks the drawable from the flag on
 * each draw. init and onSizeChanged prepare the bubble attributes, paints, burst bitmaps and
 * bubble centre.
 */
package com.dalmelia.firstpage.v4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;

/**
 * 选中View
 */
public class SelectImageView extends android.support.v7.widget.AppCompatImageView {

    /**
     * 是否显示消息
     */
    private final boolean isShowMessage;
    /*********************************
     * 自定义属性
     *********************************/
    //背景色
    private int bubbleColor = Color.RED;
    //文字
    private String bubbleText;
    //文字大小
    private float bubbleTextSize = 12;
    //文字颜色
    private int bubbleTextColor = Color.WHITE;
    //半径
    private float bubbleRadius = 20;


    /**
     * init decodes each of these five drawables, in this order, into bomb_bitmaps.
     */
    private int[] BOOM_ARRAY = {
            R.drawable.burst_1,
            R.drawable.burst_2,
            R.drawable.burst_3,
            R.drawable.burst_4,
            R.drawable.burst_5
    };

    /*********************************
     * 气泡状态
     *********************************/
    private final int BUBBLE_STATE_STATIC = 0;
    private final int BUBBLE_STATE_DISMISS = 1;
    private final int BUBBLE_STATE_CONNECTION = 2;
    private final int BUBBLE_STATE_APART = 3;
    private int mBubbleState = BUBBLE_STATE_STATIC;


    /**
     * 贝塞尔
     */
    private Path bezierPath;
    private Paint bezierPaint;
    private Paint bPaint;


    /*********************************
     * 显示属性
     *********************************/
    private final int selectImg;
    private final int img;

    private boolean isSelect = false;

    private final int mode;

    private Paint textPaint;
    private Rect textRect;
    private PointF stillBubbleCenter;

    private PointF moveBubbleCenter;
    private float moveOffsize;

    private float dist;
    private float maxDist;
    private float bubbleStillRadius;

    private Bitmap[] bomb_bitmaps;
    private Paint bombPaint;
    private Rect bombRect;

    /**
     * Static, so it is shared by all instances: selecting any SelectImageView deselects whichever
     * one was recorded here, whatever layout it sits in.
     */
    private static SelectImageView lastImage = null;


    public SelectImageView(Context context) {
        this(context, null);
    }


    /**
     * Reads the bubble attributes and falls back to the field defaults when they are absent; a
     * missing bubbleText becomes "" so the text is never null.
     */
    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SelectImageView, defStyle, defStyleRes);

        this.bubbleRadius = a.getDimension(R.styleable.SelectImageView_bubbleRadius, this.bubbleRadius);
        this.bubbleColor = a.getColor(R.styleable.SelectImageView_bubbleColor, this.bubbleColor);
        this.bubbleText = a.getString(R.styleable.SelectImageView_bubbleText);
        if (this.bubbleText == null)
            this.bubbleText = "";
        this.bubbleTextSize = a.getDimension(R.styleable.SelectImageView_bubbleTextSize, this.bubbleTextSize);
        this.bubbleTextColor = a.getColor(R.styleable.SelectImageView_bubbleTextColor, this.bubbleTextColor);


        this.bezierPath = new Path();
        this.bezierPaint = new Paint();
        this.bezierPaint.setAntiAlias(true);
        this.bezierPaint.setStyle(Paint.Style.FILL);
        this.bezierPaint.setColor(this.bubbleColor);


        this.bPaint = new Paint();
        this.bPaint.setStyle(Paint.Style.FILL);
        this.bPaint.setAntiAlias(true);
        this.bPaint.setColor(this.bubbleColor);

        this.textPaint = new Paint();
        this.textPaint.setColor(this.bubbleTextColor);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.bubbleTextSize);
        this.textRect = new Rect();


        this.bombPaint = new Paint();
        this.bombPaint.setAntiAlias(true);
        this.bombPaint.setFilterBitmap(true);

        this.bombRect = new Rect();

        this.bomb_bitmaps = new Bitmap[BOOM_ARRAY.length];
        for (int i = 0; i < BOOM_ARRAY.length; i++) {
            bomb_bitmaps[i] = BitmapFactory.decodeResource(getResources(), BOOM_ARRAY[i]);
        }

        // With the default radius of 20, maxDist is 200, moveOffsize is 40 and bubbleStillRadius
        // is 10.
        this.maxDist = 10 * this.bubbleRadius;
        this.moveOffsize = this.maxDist / 5f;

        this.bubbleStillRadius = this.bubbleRadius / 2;


        a.recycle();
    }


    /**
     * 气泡中心放在右上角
     */
    private void initBubble(int w, int h) {
        // Integer arithmetic puts both centres at about (3w/4, h/4); for w=101, h=100 that is
        // (101-25, 25) = (76, 25).
        mBubbleState = BUBBLE_STATE_STATIC;
        if (this.stillBubbleCenter == null)
            this.stillBubbleCenter = new PointF(w - w / 4, h / 4);
        else
            this.stillBubbleCenter.set(w - w / 4, h / 4);
        if (this.moveBubbleCenter == null)
            this.moveBubbleCenter = new PointF(w - w / 4, h / 4);
        else
            this.moveBubbleCenter.set(w - w / 4, h / 4);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public SelectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Resource ids default to 0 when unset, and mode defaults to 1.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SelectImageView, defStyle, 0);

        this.selectImg = array.getResourceId(R.styleable.SelectImageView_selectImg, 0);
        this.img = array.getResourceId(R.styleable.SelectImageView_img, 0);
        this.isSelect = array.getBoolean(R.styleable.SelectImageView_isSelect, false);
        this.mode = array.getInteger(R.styleable.SelectImageView_selectMode, 1);

        // Installed on super because the overridden setOnClickListener below discards every
        // listener passed to it.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    // In mode 1, clicking the recorded view does nothing, so it stays selected
                    // like a radio button; in other modes a click on a selected view deselects it.
                    if (mode == 1 && lastImage == SelectImageView.this)
                        return;
                    else
                        SelectImageView.this.setSelect(false);
                } else {
                    if (mode == 1 && lastImage == SelectImageView.this)
                        return;
                    else {
                        // Deselecting the old view first keeps the single-selection rule even when
                        // setSelect(true) is reached from here.
                        if (lastImage != null)
                            lastImage.setSelect(false);
                        SelectImageView.this.setSelect(true);
                    }
                }
                invalidate();
            }
        });

        this.isShowMessage = array.getBoolean(R.styleable.SelectImageView_isShowMessage, false);


        array.recycle();

        this.init(context, attrs, defStyle, defStyle);
    }


    /**
     * Ignores its argument so the selection handler installed in the constructor stays in place;
     * callers observe clicks through OnSelectListener instead.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        return;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // A view whose isSelect attribute is true becomes lastImage only once it is drawn, because
        // the constructor does not record it.
        if (isSelect) {
            setImageResource(selectImg);
            lastImage = this;
        } else {
            setImageResource(img);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.initBubble(w, h);
    }

    /**
     * 选中监听
     */
    public interface OnSelectListener {
        void onSelect(SelectImageView bubbleView, boolean isSelect);
    }


    /**
     * The count is shown as its decimal string; for 0 the text ends up empty.
     */
    public void setNewMsg(int num) {
        this.bubbleText = num + "";
        invalidate();
        if (num == 0)
            bubbleText = "";
    }


    /**
     * 选中监听
     */
    private OnSelectListener mOnSelectListener;


    public void setOnSelectListener(OnSelectListener downListener) {
        this.mOnSelectListener = downListener;
    }

    /**
     * For example, with A recorded and B.setSelect(true): B's flag is set, A.setSelect(false)
     * clears A, sets lastImage to null and fires A's listener with false, then lastImage becomes B
     * and B's listener fires with true.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;

        if (isSelect) {
            // Passing false cannot recurse further, because only the true branch calls
            // setSelect. The listener of the view being deselected also fires.
            if (lastImage != null && lastImage != this)
                lastImage.setSelect(!isSelect);

            lastImage = this;
        } else if (lastImage == this) {
            lastImage = null;
        }

        // Fires on every call, even when the flag did not change.
        if (this.mOnSelectListener != null) {
            this.mOnSelectListener.onSelect(this, isSelect);
        }

        invalidate();
    }
}
