/*
 * Applies GPUImage color filters and a box blur to bitmaps through one lazily created GPUImage
 * shared by all callers. Each call first sets a filter on that shared instance and then renders
 * the bitmap with it, so the two steps belong together and the last filter stays set afterwards.
 * The Filter enum maps a numeric index, display name and tag to a filter object. Apart from
 * ORIGINAL, the filters are single static instances reused on every call.
 */
package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFace01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFace02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFace03Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageBlack01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageBlack02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilm01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilm02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilm03Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFood01Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFood02Filter;
import jp.co.cyberagent.android.gpuimage.GPUImageFood03Filter;

public class FilterUtil {

    /**
     * Shared renderer; destory drops it and getGpuImage builds a new one on next use.
     */
    private static GPUImage mGpuImage;
    /**
     * One instance per look, created when the class loads and handed to the matching enum
     * constant.
     */
    private static GPUImageFace01Filter lookupFilter1 = new GPUImageFace01Filter();
    private static GPUImageFace02Filter lookupFilter2 = new GPUImageFace02Filter();
    private static GPUImageFace03Filter lookupFilter3 = new GPUImageFace03Filter();
    private static GPUImageFilm01Filter lookupFilter4 = new GPUImageFilm01Filter();
    private static GPUImageFilm02Filter lookupFilter5 = new GPUImageFilm02Filter();
    private static GPUImageFilm03Filter lookupFilter6 = new GPUImageFilm03Filter();
    private static GPUImageFood01Filter lookupFilter7 = new GPUImageFood01Filter();
    private static GPUImageFood02Filter lookupFilter8 = new GPUImageFood02Filter();
    private static GPUImageFood03Filter lookupFilter9 = new GPUImageFood03Filter();
    private static GPUImageBlack01Filter lookupFilter10 = new GPUImageBlack01Filter();
    private static GPUImageBlack02Filter lookupFilter11 = new GPUImageBlack02Filter();

    public static void destory() {
        if (mGpuImage != null) {
            mGpuImage = null;
        }
    }

    /**
     * 对图片处理滤镜
     */
    public static Bitmap getBitmapWithFilterApplied(Bitmap bitmap, int index) {
        // Unknown indexes fall back to ORIGINAL, whose plain GPUImageFilter leaves colors
        // unchanged, so this does not return null for them.
        return getBitmapWithFilterApplied(bitmap, Filter.getFilter(index));
    }

    public static GPUImage getGpuImage() {
        if (null == mGpuImage) {
            synchronized (FilterUtil.class) {
                // Checked again inside the lock so threads that passed the first check together
                // create only one GPUImage.
                if (null == mGpuImage) {
                    mGpuImage = new GPUImage(UIUtils.getContext());
                }
            }
        }
        return mGpuImage;
    }

    public static Bitmap toBlur(Bitmap bitmap) {
        // Blur size 10 is set on the shared instance and stays set until the next setFilter.
        getGpuImage().setFilter(new GPUImageBoxBlurFilter(10f));
        return getGpuImage().getBitmapWithFilterApplied(bitmap);
    }

    public static Bitmap getBitmapWithFilterApplied(Bitmap bitmap, Filter filter) {
        // A null bitmap, null constant or constant without a filter object returns null without
        // touching the GPUImage.
        if (bitmap == null) return null;
        if (filter == null || filter.getFilter() == null) return null;

        getGpuImage().setFilter(filter.getFilter());
        return getGpuImage().getBitmapWithFilterApplied(bitmap);
    }

    public enum Filter {
        /**
         * Indexes follow declaration order from 0 to 11; getFilter matches on this field, not on
         * the ordinal.
         */
        ORIGINAL(0, "原图", "Original", new GPUImageFilter()),
        FACE01(1, "明信片", "Face01", lookupFilter1),
        FACE02(2, "迷雾", "Face02", lookupFilter2),
        FACE03(3, "复古", "Face03", lookupFilter3),
        FILM01(4, "绿光森林", "Film01", lookupFilter4),
        FILM02(5, "老电影", "Film02", lookupFilter5),
        FILM03(6, "胶片", "Film03", lookupFilter6),
        FOOD01(7, "焦糖布丁", "Food01", lookupFilter7),
        FOOD02(8, "BBQ", "Food02", lookupFilter8),
        FOOD03(9, "冰淇淋", "Food03", lookupFilter9),
        BLACK01(10, "默片", "Black01", lookupFilter10),
        BLACK02(11, "黑白", "Black02", lookupFilter11);

        public String name;
        public String tag;
        public int index;
        public GPUImageFilter filter;

        Filter(int index, String name, String tag, GPUImageFilter filter) {
            this.name = name;
            this.tag = tag;
            this.index = index;
            this.filter = filter;
        }

        /**
         * Linear search over all constants, e.g. 8 gives FOOD02 and 42 gives ORIGINAL.
         */
        public static Filter getFilter(int index) {
            for (Filter filter : Filter.values()) {
                if (filter.getIndex() == index) {
                    return filter;
                }
            }
            return Filter.ORIGINAL;
        }

        public int getIndex() {
            return index;
        }

        public GPUImageFilter getFilter() {
            return filter;
        }
    }
}
