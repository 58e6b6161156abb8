/*
 * ImageView that fills itself with a background color while no drawable is set. Once an image is
 * present, it draws the image with an optional selection frame and a top-right badge bitmap taken
 * from the presenter. loadPath and mLock guard loading: setLoadPath records the expected path, and
 * setImageDrawable(drawable, name) accepts a drawable only when name equals that path, so a result
 * for an older path is dropped. Clearing the drawable or calling setResrouceFlag resets mLock to
 * 0.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * @description: 未加载图片时显示背景色的图片控件
 */

public class LoadingBgImageView extends AppCompatImageView {
    private boolean resrouceFlag;                         //资源是否已下载完毕
    private boolean showRightIcon;                       //显示右上角图标
    private float mBorderWidth;                           //描边宽度
    private int mBorderColor;                             //描边颜色
    private int mSelectedBorderColor = -1;              //选中后描边颜色
    private boolean mHasSelectedBorder;                   //是否绘制选中描边
    private boolean mShowTipValue;                        //是否显示默认值
    private float mShowTipValueSize;                  //font size
    private int mFontSize;                                 //大小
    private int mLock;                                       // 0=无图片 1=已设置加载地址 2=已按加载地址设置图片
    private String loadPath;                              //以加载的图片地址
    private int mLoadingBgColor = -1;              // 加载图片可以配置背景色
    private static final String mLoadingValue = "加载中...";
    private Paint paint;
    //右上角图标的宽和高
    private static final int rightIconW = UIUtils.dip2px(30);
    private static final int rightIconH = UIUtils.dip2px(16);
    //背景图Presenter
    private EditMediaPresenter editMediaPresenter;

    public LoadingBgImageView(Context context) {
        super(context);
        init(context, null);
    }

    public LoadingBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingBgImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Static text-metric helpers: height is descent minus ascent, leading is the top-to-baseline
     * distance plus leading, and length is the measured width.
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.leading - fm.ascent;
    }

    public static float getFontlength(Paint paint, String text) {
        return paint.measureText(text);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // mHasSelectedBorder becomes true only for views inflated with attributes; views built in
        // code never draw the selection frame.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingBgImageView);
            mLoadingBgColor = typedArray.getColor(2, -1);
            mBorderWidth = typedArray.getDimension(1, 0);
            mBorderColor = typedArray.getColor(0, UIUtils.getColor(R.color.glay_font));
            mSelectedBorderColor = typedArray.getColor(3, Color.WHITE);
            mHasSelectedBorder = true;
            mShowTipValue = typedArray.getBoolean(4, false);
            mShowTipValueSize = typedArray.getDimension(5, UIUtils.dip2px(10));
            typedArray.recycle();
        } else {
            mLoadingBgColor = UIUtils.getColor(R.color.glay_split_bg);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        mLoadingBgColor = UIUtils.getColor(R.color.edit_work_bg);
    }

    public String getLoadPath() {
        return loadPath;
    }

    public boolean isResrouceFlag() {
        return resrouceFlag;
    }

    public boolean isShowRightIcon() {
        return showRightIcon;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null) {
            // As an int, -1 equals Color.WHITE, so a white background color counts as "no color"
            // and the fill is skipped.
            if (mLoadingBgColor != -1) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mLoadingBgColor);  //设置填充的颜色
                canvas.drawRect(0, 0, width, height, paint);
            }
            if (mShowTipValue) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(mShowTipValueSize);
            }
        } else {
            // The image is drawn first, so the frame and the badge sit on top of it.
            super.onDraw(canvas);
            // Uses View's own selected state, set through setSelected.
            if (mHasSelectedBorder && isSelected()) {
                paint.setColor(mSelectedBorderColor);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(this.mBorderWidth);
                // 四条边线组成空心矩形
                float[] pts = {0, 0, width, 0,
                        width, 0, width, height,
                        0, height, width, height,
                        0, 0, 0, height};
                // Draws four segments (top, right, bottom, left) along the edges. drawLines uses
                // the stroke width and about half of each line falls outside the view, so the
                // visible frame is roughly half of mBorderWidth.
                canvas.drawLines(pts, this.paint);
            }
            //绘制右上角会员图标
            if (isShowRightIcon() && editMediaPresenter != null) {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawBitmap(editMediaPresenter.getVipBitmap(), width - rightIconW, 0, paint);
            }
        }
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
    }

    public void setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
    }

    /**
     * 设置Presenter
     */
    public void setEditMediaPresenter(EditMediaPresenter editMediaPresenter) {
        this.editMediaPresenter = editMediaPresenter;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A null drawable means no image, so the lock returns to 0.
        if (drawable == null) {
            mLock = 0;
        }
        super.setImageDrawable(drawable);
    }

    //设置以加载的图片地址
    public void setLoadPath(String iLoadPath) {
        loadPath = iLoadPath;
        mLock = 1;
    }

    //设置锁状况
    public void setLock(int iLock) {
        mLock = iLock;
    }

    /**
     * 设置资源是否已经下载完整
     */
    public void setResrouceFlag(boolean resrouceFlag) {
        // Marking the resource state also resets the lock to 0.
        mLock = 0;
        this.resrouceFlag = resrouceFlag;
    }

    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
    }

    /**
     * Ignored when no path is recorded. Otherwise name must equal loadPath exactly: with loadPath
     * a.png, a result named b.png is dropped. mLock becomes 2 before the call; if the drawable is
     * null, the override then sets it back to 0.
     */
    public void setImageDrawable(Drawable drawable, String name) {
        if (TextUtils.isEmpty(loadPath)) return;
        if (loadPath.equals(name)) {
            mLock = 2;
            setImageDrawable(drawable);
        }
    }
}
