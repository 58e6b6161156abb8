/*
 * An abstract image view that shapes its picture with a mask that subclasses supply through
 * getBitmap. onDraw draws mShowBitmap through getLocalMatrix into a view-sized offscreen bitmap
 * and applies the mask with DST_IN, so only the pixels under opaque mask areas remain. The result
 * is cached behind a weak reference and painted onto the canvas. invalidate drops that cache and
 * recycles the mask, so the next draw rebuilds both. clipImage repeats the same composition at
 * output resolution and writes the result through saveFile.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.media.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.view.TouchImageView;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 
 * @ClassName: BaseImageView
 * @Description: 异形的父类模板
 */
public abstract class BaseImageView extends TouchImageView {
    private Paint mPaint;
    /**
     * The reference is weak so the composed frame can be reclaimed. onDraw rebuilds the frame when
     * the reference is cleared or the bitmap has been recycled.
     */
    private WeakReference<Bitmap> mWeakBitmap;
    /**
     * The mask comes from getBitmap once and is shared by onDraw and clipImage. It is fetched
     * again only after invalidate recycles it.
     */
    private Bitmap mMaskBitmap;
    private static final Xfermode sXfermode;

    static {
        // DST_IN keeps the image already drawn and multiplies its alpha by the mask's alpha, so
        // pixels under transparent mask areas become transparent.
        sXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public BaseImageView(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * @return 切图保存后的路径
     * @Title: clipImage
     * @Description: 异形切图方法
     */
    @Override
    public String clipImage() {
        String imgPath = null;
        // These ratios map view pixels to output pixels. For example, with W = 600 and a 300 px
        // wide view, ratioX = 2*600/300 = 4, and the output is 300*4 = 1200 px wide. The output is
        // therefore always 2*W by 2*H.
        float ratioX = 2.0F * getMedia().W / getImageViewWidth();
        float ratioY = 2.0F * getMedia().H / getImageViewHeight();
        // 定义成员图片的备份
        Bitmap showTemp = mShowBitmap.copy(mShowBitmap.getConfig(), true);
        // 定义成员clip产生的异形图片
        Bitmap clipShapeBitmap = Bitmap.createBitmap(
                (int) (getImageViewWidth() * ratioX),
                (int) (getImageViewHeight() * ratioY), Bitmap.Config.ARGB_8888);

        Canvas tmpCanvas = new Canvas(clipShapeBitmap);
        // Category 9 starts from a transparent fill and every other category from opaque white;
        // with ARGB_8888 the alpha channel is kept.
        if (getMedia().getCategory() == Media.MASK_IMAGE) {
            tmpCanvas.drawARGB(0, 0, 0, 0);
        } else {
            tmpCanvas.drawARGB(0xFF, 0xFF, 0xFF, 0xFF);
        }

        // The view's display matrix is copied and scaled by the same ratios, so the image keeps
        // its placement within the frame at the output resolution.
        Matrix matrixXY = new Matrix();
        matrixXY.reset();
        matrixXY.set(getLocalMatrix());
        matrixXY.postScale(ratioX, ratioY);
        tmpCanvas.drawBitmap(showTemp, matrixXY, null);

        if (mMaskBitmap == null || mMaskBitmap.isRecycled()) {
            mMaskBitmap = getBitmap();
        }

        mPaint.reset();
        mPaint.setFilterBitmap(false);
        mPaint.setXfermode(sXfermode);
        Bitmap maskBitmap = mMaskBitmap.copy(mMaskBitmap.getConfig(), true);
        tmpCanvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);

        tmpCanvas.save(Canvas.ALL_SAVE_FLAG);// 保存
        tmpCanvas.restore();
        // An IOException from saveFile is rethrown unchecked. The finally block recycles the
        // output bitmap whether or not saving succeeds, so that bitmap must not be used after this
        // method.
        try {

            imgPath = saveFile(clipShapeBitmap);
            if (maskBitmap != null) {
                maskBitmap.recycle();
            }
        } catch (IOException e) {
            Log.e("baseImageView",
                    "baseImageView clip image fail" + e.getMessage());
            throw new RuntimeException("baseImageView clip image fail", e);
        } finally {
            // 释放内存
            if (clipShapeBitmap != null) {
                clipShapeBitmap.recycle();
            }
        }
        return imgPath;
    }

    @Override
    public void invalidate() {
        // The cache is cleared and the mask recycled so that onDraw fetches the mask from
        // getBitmap again and recomposes. The isRecycled checks there depend on this, because
        // mMaskBitmap stays non-null after it is recycled.
        mWeakBitmap = null;
        if (mMaskBitmap != null) {
            mMaskBitmap.recycle();
        }
        super.invalidate();
    }

    /**
     * 绘制目标图片的图层
     */
    @SuppressLint({"DrawAllocation", "NewApi"})
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        if (!isSetImage) {
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(),
                    null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                            | Canvas.CLIP_TO_LAYER_SAVE_FLAG
                            | Canvas.ALL_SAVE_FLAG);
            try {
                // The last composed frame is reused while the weak reference still holds an
                // unrecycled bitmap. Otherwise a new frame is composed at the current view size,
                // but only when mShowBitmap is present. If it is absent, nothing is drawn.
                Bitmap cacheBmp = mWeakBitmap != null ? mWeakBitmap.get() : null;
                // 画目标图片与蒙板
                if (cacheBmp == null || cacheBmp.isRecycled()) {
                    if (mShowBitmap != null) {
                        cacheBmp = Bitmap.createBitmap(getWidth(), getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(cacheBmp);
                        canvas2.drawBitmap(mShowBitmap, getLocalMatrix(), null);

                        if (mMaskBitmap == null || mMaskBitmap.isRecycled()) {
                            mMaskBitmap = getBitmap();
                        }

                        mPaint.reset();
                        mPaint.setFilterBitmap(false);
                        mPaint.setXfermode(sXfermode);
                        canvas2.drawBitmap(mMaskBitmap, 0, 0, mPaint);
                        mWeakBitmap = new WeakReference<Bitmap>(cacheBmp);
                    }
                }
                // 画合成后的缓存图片
                if (cacheBmp != null) {
                    // The transfer mode is cleared so the composed bitmap is painted normally over
                    // the canvas instead of acting as a mask.
                    mPaint.setXfermode(null);
                    canvas.drawBitmap(cacheBmp, 0, 0, mPaint);
                }
            } finally {
                // 恢复画布状态
                canvas.restoreToCount(saveCount);
            }
        }
    }

    /**
     * 获取蒙版
     */
    public abstract Bitmap getBitmap();

}
