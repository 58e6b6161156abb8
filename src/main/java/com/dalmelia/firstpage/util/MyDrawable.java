/*
 * Wraps a Bitmap in a BitmapDrawable and records the bitmap's byte size, bytes per row times rows,
 * for size-based accounting.
 */
package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 被封装的Bitmap
 */

public class MyDrawable {

    //辅助计算当前缓存对象的大小
    private long memorySize;
    //真正需要使用的Drawable对象
    private Drawable mDrawable;

    public MyDrawable(Bitmap bitmap) {
        mDrawable = new BitmapDrawable(UIUtils.getResources(), bitmap);
        // Example: a 100 x 50 ARGB_8888 bitmap has 400 bytes per row, so memorySize is 20000.
        memorySize = bitmap.getRowBytes() * bitmap.getHeight();
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public Bitmap getBitmap() {
        return ((BitmapDrawable) mDrawable).getBitmap();
    }

}
