/*
 * Reads a cached bitmap for a path, blurs it into a new bitmap, and posts a task that sets the
 * result as the view's background. Each call adds its own attach-state listener, which later
 * recycles that blurred bitmap once the view is detached and no longer shows it. Calls are
 * serialized on the class lock, but only the cache read and the blur run under it. The posted
 * background change runs afterwards through the view's message queue.
 */
package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

/**
 * 背景模糊工具类
 */
public class BlurBackgroundUitl {

    //参数:控制设置为背景时的图片质量
    private static final BitmapFactory.Options mOptions = new BitmapFactory.Options();

    static {
        mOptions.inSampleSize = 2;//1 为原图
        mOptions.inDither = false;//不进行图片抖动处理
        mOptions.inPurgeable = true;//设置图片可以被回收
        mOptions.inInputShareable = true;//设置图片可以被回收
        mOptions.inPreferredConfig = Bitmap.Config.RGB_565;//设置图片解码格式
    }

    //从缓存中读取图片,模糊后设置为视图背景
    public synchronized static void setBlurBackgroundByCache(final View view, String path) {
        // A null view or an empty path returns before any bitmap work is done.
        if (view == null || TextUtils.isEmpty(path)) {
            return;
        }

        //读取(缓存)图片
        final Bitmap bitmap = ImageLoader.getCacheBitmap(path, 1);

        //判断如果是空的话不处理
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        //模糊图片(不回收原图)
        final Bitmap blurBmp = FastblurUtil.blur(bitmap, 15, false);

        //让视图设置背景drawable
        view.post(new Runnable() {
            @Override
            public void run() {
                // This drawable is kept in a final local so the listener can compare it with the
                // view's current background by identity.
                final BitmapDrawable blurDrawable = new BitmapDrawable(blurBmp);
                view.setBackgroundDrawable(blurDrawable);
                //自身监听销毁时回收过的模糊图
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    // The blurred bitmap is recycled on the first detach after the background no
                    // longer uses it, and the listener then unregisters, so this runs once per call.
                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Returning here keeps both the bitmap and the listener. A view detached
                        // while still showing this blur can then be reattached with it intact, and
                        // is checked again on its next detach.
                        if (view.getBackground() == blurDrawable) {
                            return;
                        }
                        //回收图片(销毁时)
                        if (blurBmp != null) {
                            blurBmp.recycle();
                        }

                        //移除自身的监听
                        view.removeOnAttachStateChangeListener(this);
                    }
                });
            }
        });
    }

}
