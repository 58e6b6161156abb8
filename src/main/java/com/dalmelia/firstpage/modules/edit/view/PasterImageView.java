/*
 * Shows a sticker image, GIF-capable through GifImageView, that is moved by explicit layout calls,
 * with a resize handle and a delete handle that follow it. Callers pass drag offsets to
 * changeBtnLayout, which shifts the view and both handles by the same amount. For a resize step it
 * first checks the width against a minimum and the ruler width, and it can refuse the step. layout
 * copies each position into the FrameLayout margins so the parent's later layout passes keep it.
 * resizeFinish arms a flag that makes the next requestLayout place the two handles on opposite
 * corners of the rotated diagonal, and setTipType picks the frame drawn over the image.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.listener.TouchResizeMediaListener;
import com.dalmelia.firstpage.modules.edit.mediaview.PasterMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.MatrixUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LayoutWithParamsChangedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 贴纸ImageView
 */

public class PasterImageView extends GifImageView implements TouchResizeMediaListener {
    private Media      mMedia;
    private Paint      paint;
    private PasterMediaView mediaView;
    /**
     * Horizontal offset of the last accepted resize step; changeBtnLayout compares new offsets
     * with it to tell a step further past a size limit from a step back.
     */
    private double                  mLastDx;
    /**
     * Used both as the dash and gap length of the dashed frames and as the stroke width of the
     * solid ones.
     */
    private float                   mBorderWidth       = UIUtils.dip2px(3);
    private float                   mBorderWidthShow   = UIUtils.dip2px(3);
    /**
     * Width after the last accepted resize step. It and mLastMinWidth are only ever assigned
     * together, so a smaller width counts as shrinking and anything else as growing.
     */
    private double                  mLastMaxWidth;
    private double                  mLastMinWidth;
    private EditMediaPresenter editMediaPresenter;
    private ImageView               mIvDeleteBtn;
    /**
     * Upper width limit, set in init to the presenter's ruler width; the lower limit is 3.6 times
     * getDip10.
     */
    private double                  mMaxResizeWidth;
    private double                  mMinResizeWidth;
    private int                     mShowTipBgColor;
    /**
     * Chooses the frame onDraw paints: 0 dashed outline in mBorderColor, 1 solid mBorderColor, 2
     * solid white, 3 nothing visible, 4 yellow tint with a dashed yellow outline. Any other value
     * draws with the paint as last set.
     */
    private int                     mTipType;
    private int                     mWaringTipBgColor;
    private int                     mWaringTipBorderColor;
    private int  mLoadingBgColor;
    private int  mBorderColor = Color.parseColor("#ff4c77");
    /**
     * Half the side of the square each handle is laid out in, so a handle is centred on its target
     * point.
     */
    private double resizeBtnOffset;
    /**
     * Set by resizeFinish and cleared once the next requestLayout has repositioned the handles.
     */
    private boolean        resetResizeBtnFlag;
    private ImageView      ivResize;
    private int            imageViewWidth;
    private int            imageViewHeight;

    /**
     * Only this constructor runs init, which needs the presenter for the upper resize limit; the
     * attribute constructor leaves the paint, colours and limits at their defaults.
     */
    public PasterImageView(Context context, EditMediaPresenter editMediaPresenter)
    {
        super(context);
        this.editMediaPresenter = editMediaPresenter;
        init();
    }

    public PasterImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private void init()
    {
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿

        mShowTipBgColor  = Color.parseColor("#30F8205E");
        resizeBtnOffset  = UIUtils.getDip10() * 1.6;
        mWaringTipBorderColor = Color.YELLOW;
        mWaringTipBgColor     = Color.parseColor("#50FFFF00");
        mMinResizeWidth = UIUtils.getDip10() * 3.6;
        mMaxResizeWidth = editMediaPresenter.getRulerWidth();
    }

    /**
     * Same translation of the view and both handles as changeBtnLayout, without any size-limit
     * checks.
     */
    @Deprecated
    public void chanageLayout(double newLeft, double newTop)
    {
        this.layout((int) (this.getLeft() + newLeft), (int) (this.getTop() + newTop),
                (int) (this.getRight() + newLeft), (int) (this.getBottom() + newTop));

        if (ivResize != null)
        {
            ivResize.layout((int) (ivResize.getLeft() + newLeft), (int) (ivResize.getTop() + newTop),
                    (int) (ivResize.getRight() + newLeft), (int) (ivResize.getBottom() + newTop));
        }

        if (mIvDeleteBtn != null)
        {
            mIvDeleteBtn.layout((int) (mIvDeleteBtn.getLeft() + newLeft), (int) (mIvDeleteBtn.getTop() + newTop),
                    (int) (mIvDeleteBtn.getRight() + newLeft), (int) (mIvDeleteBtn.getBottom() + newTop));
        }
    }

    /**
     * Returns true when a resize step is refused; then nothing moves and no state changes except
     * the tip type. False means the view and handles were shifted by newLeft and newTop.
     */
    @Override
    public boolean changeBtnLayout(double newLeft, double newTop, int newWidth, int newHeight,
                                   int newRight, int newBottom, boolean isResize)
    {


        if (isResize)
        {
            // Both edges shift by the same newLeft, so currentW is the view's current width, give
            // or take one pixel of truncation, not a width produced by this call.
            int currentW = (int) (this.getRight() + newLeft) - (int) (this.getLeft() + newLeft);

            // Zero widths and unset limits skip the checks. So does a width equal to the last
            // recorded one: it falls into the else branch and fails its greater-than test.
            if (currentW != 0 && currentW < mLastMinWidth && mMinResizeWidth != 0)
            {
                // 缩小
                if (currentW <= mMinResizeWidth)
                {
                    // At or below the minimum the warning frame shows, and a step is refused if it
                    // goes further the same way as the last. With mLastDx = -5, newLeft = -8 is
                    // refused and -3 passes. newLeft = 3 first replaces mLastDx with 3 and then
                    // passes, so the step back is allowed.
                    setTipType(4);

                    if (mLastDx != 0)
                    {
                        if (newLeft < 0 && newLeft < mLastDx)
                        {
                            return true;
                        }
                    }

                    if (newLeft > 0 && mLastDx < 0)
                    {
                        mLastDx = newLeft;
                    }

                    if (mLastDx != 0)
                    {
                        if (newLeft > 0 && newLeft > mLastDx)
                        {
                            return true;
                        }
                    }
                }
            }
            else
            {
                // 放大
                if (currentW != 0 && currentW > mLastMaxWidth && mMaxResizeWidth != 0)
                {
                    // Growth to the ruler width or beyond follows the same offset rules as
                    // shrinking below the minimum.
                    if (currentW >= mMaxResizeWidth) { setTipType(4);

                        if (mLastDx != 0)
                        {
                            if (newLeft < 0 && newLeft < mLastDx)
                            {
                                return true;
                            }
                        }

                        if (newLeft > 0 && mLastDx < 0) { mLastDx = newLeft; }

                        if (mLastDx != 0)
                        {
                            if (newLeft > 0 && newLeft > mLastDx)
                            {
                                return true;
                            }
                        }
                    }
                }
            }

            // Only accepted resize steps reach here, so the recorded offset and width describe the
            // last allowed state.
            mLastDx       = newLeft;
            mLastMinWidth = mLastMaxWidth = currentW;
        }

        this.layout((int) (this.getLeft() + newLeft), (int) (this.getTop() + newTop),
                (int) (this.getRight() + newLeft), (int) (this.getBottom() + newTop));

        // Each handle moves by the same offsets so it keeps its place relative to the sticker; a
        // handle that is not set is skipped.
        if (ivResize != null)
        {
            ivResize.layout((int) (ivResize.getLeft() + newLeft), (int) (ivResize.getTop() + newTop),
                    (int) (ivResize.getRight() + newLeft), (int) (ivResize.getBottom() + newTop));
        }

        if (mIvDeleteBtn != null)
        {
            mIvDeleteBtn.layout((int) (mIvDeleteBtn.getLeft() + newLeft), (int) (mIvDeleteBtn.getTop() + newTop),
                    (int) (mIvDeleteBtn.getRight() + newLeft), (int) (mIvDeleteBtn.getBottom() + newTop));
        }

        return false;
    }

    @Override
    public ImageView getDeleteBtn() {
        return mIvDeleteBtn;
    }

    @Override
    public void setDeleteBtn(ImageView deleteBtn)
    {
        mIvDeleteBtn = deleteBtn;
    }

    // 调整尺寸图标
    public View getIvResize()
    {
        return ivResize;
    }

    @Override
    public ImageView getResizeBtn()
    {
        return ivResize;
    }

    public void setResizeBtn(LayoutWithParamsChangedImageView ivResize)
    {
        this.ivResize = ivResize;
    }

    public Media getMedia()
    {
        return mMedia;
    }

    public void setMedia(Media mMedia)
    {
        this.mMedia = mMedia;
    }

    public PasterMediaView getMediaView()
    {
        return mediaView;
    }

    public void setMediaView(PasterMediaView mediaView)
    {
        this.mediaView = mediaView;
    }

    @Override
    public void setResizeBtn(ImageView ivResize)
    {
        this.ivResize = ivResize;
    }

    public int getTextHeight()
    {
        // Before the first layout the height is 0. It is then computed by
        // MatrixUtil.toTargetRectScale from the media's w and h, the presenter's ruler size and
        // the current layout, taking index 1; the result is also kept in imageViewHeight.
        imageViewHeight = this.getHeight();

        if (imageViewHeight <= 0 && mMedia != null)
        {
            imageViewHeight = MatrixUtil.toTargetRectScale(mMedia.getW(), mMedia.getH(),
                    editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                    editMediaPresenter.getCurrentLayoutEnum())[1];

        }
        return imageViewHeight;
    }

    public int getTextWidth()
    {
        // Same fallback as getTextHeight, taking index 0 of the computed size.
        imageViewWidth = this.getWidth();

        if (imageViewWidth <= 0 && mMedia != null)
        {
            imageViewWidth = MatrixUtil.toTargetRectScale(mMedia.getW(), mMedia.getH(),
                    editMediaPresenter.getRulerWidth(), editMediaPresenter.getRulerHeight(),
                    editMediaPresenter.getCurrentLayoutEnum())[0];
        }

        return imageViewWidth;
    }

    @Override
    public int getMediaCategory()
    {
        return 0;
    }

    @Override
    public View getView()
    {
        return this;
    }

    // 控制自己的位置信息

    @Override
    public void layout(int l, int t, int r, int b)
    {
        // Writing the bounds into margins and size lets a later layout pass by the FrameLayout
        // parent keep the view where it was last placed. Params are first created from
        // getTextWidth and getTextHeight if none exist, and existing params must be
        // FrameLayout.LayoutParams.
        if (super.getLayoutParams()== null)
        {
            super.setLayoutParams(new FrameLayout.LayoutParams(getTextWidth(), getTextHeight()));
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) super.getLayoutParams();
        lp.leftMargin   = l;
        lp.topMargin    = t;
        lp.width        = r - l;
        lp.height       = b - t;

        super.layout(l, t, r, b);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The image or GIF frame is drawn first, so the frame below lies on top of it. With no
        // drawable or background, or before the view has a size, only the image is drawn.
        super.onDraw(canvas);
        if ((getDrawable() != null || getBackground() != null))
        {
            float width  = this.getWidth();
            float height = this.getHeight();

            if (width == 0f || height == 0f)
            {
                return;
            }

            switch (mTipType)
            {
                case 0:
                    paint.setColor(mBorderColor);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(new DashPathEffect(new float[]{ mBorderWidth, mBorderWidth, mBorderWidth,
                                    mBorderWidth },
                            1.0f));
                    paint.setStrokeWidth(mBorderWidthShow);
                    break;

                case 1:
                    paint.setColor(mBorderColor);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(mBorderWidth);
                    break;

                case 3:
                    // 透明, 不显示边框和背景
                    paint.setPathEffect(null);
                    paint.setColor(Color.TRANSPARENT);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawRect(0, 0, width, height, paint);
                    // The final drawRect then fills with a fully transparent colour, so nothing
                    // shows.
                    paint.setStyle(Paint.Style.FILL);
                    break;

                case 2:
                    // 只显示border
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(mBorderWidth);
                    break;

                case 4:
                    // 背景 和 border
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(mWaringTipBgColor);
                    canvas.drawRect(0, 0, width, height, paint);
                    paint.setColor(mWaringTipBorderColor);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setPathEffect(new DashPathEffect(new float[]{ mBorderWidth, mBorderWidth, mBorderWidth,
                                    mBorderWidth },
                            1));
                    paint.setStrokeWidth(mBorderWidthShow);

                    break;

                default:
                    break;
            }
            canvas.drawRect(0, 0, width, height, paint);
            // Cases 1 and 2 set no path effect, so clearing it here keeps them solid after a
            // dashed frame. Colour, style and width carry over between draws, and the default case
            // draws with whatever they were last set to.
            paint.setPathEffect(null);
        }
    }

    @Override
    public void requestLayout()
    {
        super.requestLayout();

        // The handle update runs at most once per resizeFinish, just after the layout request. The
        // flag is false by default, so requests made during construction skip it.
        if (resetResizeBtnFlag)
        {
            resetResizeBtnLayout();
            resetResizeBtnFlag = false;
        }
    }

    @Override
    public void resetDrawTextByScale()
    {
        resizeFinish();
    }

    public void resetResizeBtnLayout()
    {
        if (ivResize == null && (mIvDeleteBtn == null || mMedia == null)) { return; }

        // atan(h/w) is the angle from the centre to the bottom-right corner. It is NaN only when
        // both sides are 0 (0.0/0), and is then treated as 0. Adding mMedia.R, which cos and sin
        // use directly as radians, turns that corner with the sticker.
        float diagonalAngle = (float) Math.atan((double) getTextHeight() / getTextWidth());
        float rotation = mMedia.R + (Float.isNaN(diagonalAngle) ? 0 : diagonalAngle);

        float textHeight = getTextHeight();
        float textWidth  = getTextWidth();

        int left = this.getLeft();
        int top  = this.getTop();

        // distance is half the diagonal, from the centre to any corner. Example: a 300 by 400
        // sticker with R = 0 gives an angle of atan(4/3) ≈ 0.927 and a distance of 250, so the
        // resize handle centres on (left + 300, top + 400), the bottom-right corner.
        double distance = Math.sqrt((textWidth * textWidth)
                + (textHeight * textHeight)) / 2;

        if (ivResize != null)
        {
            ivResize.layout((int) (left + textWidth / 2f + (Math.cos((rotation)) * distance) - resizeBtnOffset),
                    (int) (top + textHeight / 2f + (Math.sin((rotation)) * distance) - resizeBtnOffset),
                    (int) (left + textWidth / 2f + (Math.cos((rotation)) * distance) + resizeBtnOffset),
                    (int) (top + textHeight / 2f + (Math.sin((rotation)) * distance) + resizeBtnOffset));

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivResize.getLayoutParams();
            // The margins repeat the laid-out position so the parent's next layout pass keeps the
            // handle there.
            layoutParams.topMargin = (int) (top + textHeight / 2f + (Math.sin((rotation)) * distance) - resizeBtnOffset);
            layoutParams.leftMargin = (int) (left + textWidth / 2f + (Math.cos((rotation)) * distance) - resizeBtnOffset);

            ivResize.setLayoutParams(layoutParams);

            // Handles are shown only while the media view is in edit mode, and this method never
            // hides them.
            if (mediaView.isInEditMode() && ivResize.getVisibility() != View.VISIBLE)
            {
                ivResize.setVisibility(View.VISIBLE);
            }
        }

        if (mIvDeleteBtn != null)
        {
            // 删除按钮位于对角线的另一端
            float rotation2 = (float) (mMedia.R + (Float.isNaN(diagonalAngle) ? 0 : diagonalAngle) + Math.PI);

            // Adding π points to the opposite corner; in the 300 by 400 example the delete handle
            // centres on (left, top).
            mIvDeleteBtn.layout((int) (left + textWidth / 2f + (Math.cos((rotation2)) * distance) - resizeBtnOffset),
                    (int) (top + textHeight / 2f + (Math.sin((rotation2)) * distance) - resizeBtnOffset),
                    (int) (left + textWidth / 2f + (Math.cos((rotation2)) * distance) + resizeBtnOffset),
                    (int) (top + textHeight / 2f + (Math.sin((rotation2)) * distance) + resizeBtnOffset));
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mIvDeleteBtn.getLayoutParams();
            layoutParams2.topMargin = (int) (top + textHeight / 2f + (Math.sin((rotation2)) * distance)
                    - resizeBtnOffset);
            layoutParams2.leftMargin = (int) (left + textWidth / 2f + (Math.cos((rotation2)) * distance)
                    - resizeBtnOffset);
            mIvDeleteBtn.setLayoutParams(layoutParams2);

            if (mediaView.isInEditMode() && mIvDeleteBtn.getVisibility() != View.VISIBLE)
            {
                mIvDeleteBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void resetTextWidth(int width)
    {
        imageViewWidth = width;
    }


    public void resizeFinish()
    {
        int w = this.getWidth();

        // A width below 1 means the view is not laid out yet, so the earlier value is kept.
        if (w >= 1)
        {
            imageViewWidth = w;
        }

        // The flag must be set before requestLayout, which checks it and then moves the handles.
        resetResizeBtnFlag = true;
        requestLayout();
    }

    @Override
    public void setTipType(int type)
    {
        mTipType = type;
        // invalidate may only be called on the main thread; elsewhere postInvalidate queues the
        // redraw there.
        if (UIUtils.isRunInMainThread()) {
            invalidate();
        }
        else
        {
            postInvalidate();
        }
    }
}
