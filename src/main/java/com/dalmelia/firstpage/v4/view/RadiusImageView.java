/*
 * An image view that reads a base corner radius and four per-corner radii from XML attributes,
 * forces matrix scaling, and records its size after each layout. Drawing is left to
 * AppCompatImageView.
 */
package com.dalmelia.firstpage.v4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.talrevia.base.utils.DispUtils;

public class RadiusImageView extends AppCompatImageView {

    private float radius;
    private float radiusTopLeft;
    private float radiusTopRight;
    private float radiusBottomLeft;
    private float radiusBottomRight;
    private int width;
    private int height;
    private Matrix matrix;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 按 R.styleable.RadiusImageView 中的属性下标读取圆角
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
        // Without a base radius attribute the default is 4 dp converted to pixels; each corner
        // read below falls back to that base, so giving only the base sets all four corners to it.
        radius = typedArray.getDimension(2, DispUtils.dp2Px(4));
        radiusTopLeft = typedArray.getDimension(1, radius);
        radiusTopRight = typedArray.getDimension(4, radius);
        radiusBottomLeft = typedArray.getDimension(0, radius);
        radiusBottomRight = typedArray.getDimension(3, radius);

        // 设置显示矩阵为Matrix
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after super.onLayout so the values match the size just assigned.
        width = getWidth();
        height = getHeight();
    }
}
