/*
 * Draws a light strip that sweeps left to right across the view, showing bitmaps only where they
 * overlap a mask image, and repeats the sweep on a timer. The constructor decodes three bitmaps
 * from XML attributes, onSizeChanged sizes the two rectangles to the view, and startAnimation
 * advances mProgress, which moves the strip rectangle and triggers redraws that onDraw renders.
 * Each cycle is a 2-second wait, one pass at speed 10, one pass at speed 20, then a restart.
 * stopAnimation disposes whichever subscription mDisposable currently holds.
 */
package com.obbevo.baseview.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import com.obbevo.baseview.R;
import app.util2.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VipAnimation extends View {

    private Paint mPaint;
    /**
     * Mask bitmap from the mask_img attribute, drawn across the whole view.
     */
    private Bitmap dstBmp;
    private Bitmap srcBmp;
    private Bitmap mLight;
    /**
     * The moving strip: onSizeChanged sets it to the full view, then each tick overwrites its left
     * and right; it also bounds the layer in onDraw.
     */
    private RectF srcRect;
    private RectF dstRect;
    private Xfermode mXfermode;
    private PorterDuff.Mode mPorterDuffMode = PorterDuff.Mode.SRC_IN;
    /**
     * Holds the pending timer's subscription, then the interval's once it starts, so stopAnimation
     * cancels whichever stage is running.
     */
    private Disposable mDisposable;
    /**
     * Pixels added to mProgress per tick; only the value 10 leads to a second, faster pass, and
     * any other value ends the cycle at the right edge.
     */
    public int speed = 10;
    /**
     * Left edge of the strip in pixels; while it is 0 onDraw draws nothing.
     */
    private int mProgress;

    public VipAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VipAnimation);
        int dstResId = ta.getResourceId(R.styleable.VipAnimation_mask_img, 0);
        int srcResId = ta.getResourceId(R.styleable.VipAnimation_effect_img, 0);
        int lightResId = ta.getResourceId(R.styleable.VipAnimation_effect_img2, 0);
        ta.recycle();

        dstBmp = BitmapFactory.decodeResource(getResources(), dstResId);
        // srcBmp comes from effect_img2 and mLight from effect_img; onDraw draws srcBmp first and
        // mLight last.
        srcBmp = BitmapFactory.decodeResource(getResources(), lightResId);
        mLight = BitmapFactory.decodeResource(getResources(), srcResId);

        mXfermode = new PorterDuffXfermode(mPorterDuffMode);


    }

    /**
     * This constructor supplies no image attributes, so no bitmaps are loaded and onDraw draws
     * nothing.
     */
    public VipAnimation(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 首先绘制目标图像(以View宽高绘制)
        if (mProgress == 0 || dstBmp == null || srcBmp == null || mLight == null) return;
        // The layer is bounded by srcRect, so everything below is confined to the strip and
        // composited onto the view at restoreToCount.
        int sc = canvas.saveLayer(srcRect, mPaint, Canvas.MATRIX_SAVE_FLAG |
                Canvas.CLIP_SAVE_FLAG |
                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // The mask drawn first supplies the destination pixels for SRC_IN: srcBmp then survives
        // only where the mask has pixels, taking their alpha.
        canvas.drawBitmap(dstBmp, null, dstRect, mPaint);
        // 设置混合模式
        mPaint.setXfermode(mXfermode);
        // 绘制源图形
        canvas.drawBitmap(srcBmp, null, srcRect, mPaint);
        // 清除混合模式
        mPaint.setXfermode(null);
        // The mask is drawn again in plain mode over that result, and mLight is then drawn with
        // SRC_IN against the layer, so the light also shows only inside the mask's shape.
        canvas.drawBitmap(dstBmp, null, dstRect, mPaint);
        mPaint.setXfermode(mXfermode);
        canvas.drawBitmap(mLight, null, srcRect, mPaint);
        mPaint.setXfermode(null);
        // 恢复最外层
        canvas.restoreToCount(sc);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both rectangles start at the full view size; a resize resets srcRect until the next tick
        // narrows it again.
        srcRect = new RectF(0, 0, w, h);
        dstRect = new RectF(0, 0, w, h);
    }


    public void startAnimation() {
        // The timer emits once after 2 s and then starts the 20 ms interval; its disposable is
        // stored so stopAnimation can cancel during the wait.
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                Observable.interval(20, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // Writing the view's field lets stopAnimation cancel the interval; the
                        // local copy is the one the restart branch disposes.
                        VipAnimation.this.mDisposable = d;

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks before onSizeChanged are skipped without advancing mProgress.
                        if (srcRect == null) return;
                        srcRect.left = mProgress;
                        // The position is set before the increment, so the first frame draws the
                        // strip from 0 to ScreenUtils.dp2px(30f) while mProgress is already
                        // non-zero.
                        srcRect.right = mProgress + ScreenUtils.dp2px(30f);
                        mProgress += speed;
                        // Ticks arrive off the main thread; this runs invalidate() on the main
                        // thread through subscribeOn(AndroidSchedulers.mainThread()).
                        Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {

                            @Override
                            public void accept(Integer integer) throws Exception {
                                invalidate();
                            }

                        });
                        // Example with width 300: at speed 10, mProgress passes 300 after 31 ticks
                        // (310, about 620 ms); the speed-20 pass then takes 16 ticks (320). After
                        // that speed returns to 10, this interval is disposed and startAnimation
                        // waits 2 s again.
                        if (mProgress > getWidth()) {

                            mProgress = 0;
                            if (speed == 10) {
                                speed = 20;
                            } else {
                                mProgress = 0;
                                speed = 10;
                                if (mDisposable != null && !mDisposable.isDisposed()) {
                                    mDisposable.dispose();
                                }
                                // Restarts through a fresh timer that stores a new disposable;
                                // mProgress stays 0 during the wait, so the view stays blank.
                                startAnimation();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }


    /**
     * Cancels only the subscription stored last, either the pending timer or the running interval;
     * mProgress and srcRect keep their values.
     */
    public void stopAnimation() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }

}
