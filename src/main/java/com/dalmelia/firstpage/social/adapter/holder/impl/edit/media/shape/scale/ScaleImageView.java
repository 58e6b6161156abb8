/*
 * An ImageView that forces the matrix scale type and builds its own matrix to fit the drawable to
 * the view. The matrix is recomputed from the view size and the drawable's intrinsic size whenever
 * either one changes.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.media.shape.scale;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The matrix is rebuilt on every drawable change, using the view's current size; before
        // layout that size is 0, so onSizeChanged rebuilds it once the view is laid out.
        configImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        configImageMatrix();
    }

    private void configImageMatrix() {
        super.setScaleType(ScaleType.MATRIX);
        Drawable d = getDrawable();
        if(d == null) {
            return;
        }
        float dw = getWidth();
        float dh = getHeight();
        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();
        Matrix matrix = new Matrix();
        float scale = 0;
        float scaleX = 1;//缩放
        float scaleY = 1 ;//缩放
        // This compares how much of the view the drawable spans in each direction. A relatively
        // taller drawable that is narrower than the view is scaled up to the view width. One that
        // is at least as wide leaves scaleX at or below 1, so its matrix stays the identity.
        if (width / dw <= height / dh) {
            if (width < dw) { //图片 小于屏幕  要将图片 等比放大到能盖住屏幕宽度
                matrix.reset();
                scale = (dw / width);
                matrix.postScale(scale, scale);  //进行缩放
            } else {
                scale = 1.0f ;
                scaleX = dw / width;
            }
        } else {

            // A relatively wider drawable that is taller than the view is scaled down to the view
            // height. Otherwise scaleY becomes the enlargement factor applied below.
            if (height > dh) {
                matrix.reset();
                scale = (dh / height); //进行缩放
                matrix.postScale(scale, scale);


            } else {
                scale = 1.0f ;
                scaleY = dh / height;
            }
        }
        // Example: for a 1000x1000 view and a 200x100 drawable, scaleY is 10. The drawable becomes
        // 2000x1000 and is shifted left by (2000-1000)/2 = 500, which centres it.
        if (scaleY > 1.0f && scale == 1.0f ) { //按高度等比放大并居中

            matrix.postScale(scaleY,scaleY);
            matrix.postTranslate(-(width * scaleY - dw)/2,-(height * scaleY - dh) / 2);

        } else if (scaleX > 1.0f && scale == 1.0f) { //按宽度等比放大并居中

            matrix.postScale(scaleX,scaleX);
            matrix.postTranslate(-(width * scaleX - dw)/2,-(height * scaleX - dh) / 2);
        }

        setImageMatrix(matrix);
    }


}
