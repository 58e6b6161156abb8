/*
 * Loads a drawable resource into a mutable bitmap on a background pool and paints that bitmap at
 * the view's top-left once it is ready. Decoding finishes before invalidate is posted to the main
 * thread, so onDraw draws nothing until the bitmap exists. Each draw first paints a circle into
 * the bitmap through a private Canvas bound to it, then draws the bitmap to the screen. A helper
 * computes a matrix that scales and centers a bitmap so it fills the screen.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.dalmelia.firstpage.manager.thread.ThreadManager;
import com.dalmelia.firstpage.util.UIUtils;

public class LoadingBgView extends View{

    private Canvas mCanvas;
    private Paint mPaint;
    private Paint mPaint2;
    private Bitmap mBackgroundBitmap;

    public LoadingBgView(Context context) {
        super(context);
    }

    public LoadingBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the constructor that runs init, so it is the one that sets up the paints, the
        // private canvas and the background decode.
        init();
    }

    public LoadingBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据屏幕尺寸调整矩阵，让图片居中显示
     */
    private float configImageMatrix(Matrix matrix, Bitmap bitmap){
        try {
            matrix.reset();
            float screenWidth = UIUtils.getScreenWidth();//屏幕宽度
            float screenHeight = UIUtils.getScreenHeight();//屏幕高度
            int imageHeight = bitmap.getHeight();
            float imageWidth = bitmap.getWidth();
            //返回的缩放比例
            float scale;
            //已直接应用到矩阵上的缩放比例，为1时表示尚未应用
            float appliedScale;
            // Scales so the image covers the whole screen. When the image is relatively taller
            // (width ratio no more than height ratio), it is fitted to the screen width and
            // overflows vertically; otherwise it is fitted to the screen height. For example, a
            // 2160x3840 image on a 1080x1920 screen gives a scale of 0.5, which is applied below
            // with zero offsets, and 0.5 is returned.
            if (imageWidth / screenWidth <= imageHeight / screenHeight) {
                if (imageWidth >= screenWidth) {
                    scale = screenWidth / imageWidth;
                    appliedScale = 1.0f;
                } else {
                    // In the upscaling case the factor is applied here directly and 1 is returned.
                    // For example, a 540x960 image on a 1080x1920 screen gets a factor of 2 and
                    // offsets of (0, 0).
                    matrix.reset();
                    appliedScale = screenWidth / imageWidth;
                    matrix.postScale(appliedScale, appliedScale);
                    matrix.postTranslate((screenWidth - imageWidth * appliedScale) / 2, (screenHeight - imageHeight
                            * appliedScale) / 2);
                    scale = 1.0f;
                }
            } else if (imageHeight <= screenHeight) {
                scale = screenHeight / imageHeight;
                appliedScale = 1.0f;
            } else {
                matrix.reset();
                appliedScale = screenHeight / imageHeight;
                matrix.postScale(appliedScale, appliedScale);
                matrix.postTranslate((screenWidth - imageWidth * appliedScale) / 2, (screenHeight - imageHeight
                        * appliedScale) / 2);
                scale = 1.0f;
            }
            // Applies the factor only when it came from a branch that left appliedScale at 1. A
            // factor of exactly 1 leaves the matrix at identity.
            if (scale != 1.0 && appliedScale == 1.0) {
                matrix.postScale(scale, scale);
                matrix.postTranslate((screenWidth - imageWidth * scale) / 2, (screenHeight - imageHeight
                        * scale) / 2);//居中显示，距离上和左的距离为（屏幕宽度-图片宽度*缩放比例）/2
            }
            return scale;
        } catch (Exception e) {
            // Any exception yields 1, with the matrix left in whatever state it had reached.
            return 1.0f;
        }
    }

    private void init() {
        /**
         * 画笔的配置
         */
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);//设置填充类型为填充

        mPaint.setAntiAlias(false);//关闭抗锯齿
        mPaint.setDither(false);//关闭画笔的递色
        mPaint.setColor(0); //设置画笔颜色
        // DST_IN scales the destination by the source alpha, and that alpha is 0 here.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));//设置画笔模式为DST_IN
        mPaint.setAlpha(0);// 设置透明度

        mPaint2 = new Paint();
        mPaint2.setColor(android.graphics.Color.RED); //设置画笔颜色
        mCanvas = new Canvas();

        // 创建bitmap
        ThreadManager.getShortPool().execute(new Runnable() {
            public void run() {
                createBgBitmap();
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        invalidate();
                    }
                });
            }
        });
    }

    private void createBgBitmap() {
        // getIdentifier returns 0 when no drawable of that name exists in that package.
        int id = UIUtils.getResources().getIdentifier("daub_bg_5", "drawable", "com.dalmelia.firstpage");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel and has no alpha channel. inMutable is required
        // because mCanvas draws into this bitmap.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = false;
        options.inMutable = true;
        mBackgroundBitmap = BitmapFactory.decodeResource(UIUtils.getResources(), id, options);
        // Binding the canvas here means every later draw on mCanvas writes into the bitmap's own
        // pixels.
        mCanvas.setBitmap(mBackgroundBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skips drawing until the background decode has produced a live bitmap.
        if (mBackgroundBitmap != null && !mBackgroundBitmap.isRecycled()){
            // The circle at (300, 300) with radius 200 is in bitmap pixels. It is drawn into the
            // bitmap on every frame, before the bitmap itself is drawn.
            mCanvas.drawCircle(300, 300, 200, mPaint);
            canvas.drawBitmap(mBackgroundBitmap, 0, 0, new Paint());
        }
    }

    public void start() {

    }
}
