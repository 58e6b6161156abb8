package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;

import h.a.a.a.a.a_2;
import h.a.a.a.a.e0;
import h.a.a.a.a.f0;
import h.a.a.a.a.g0;
import h.a.a.a.a.g_2;
import h.a.a.a.a.h_2;
import h.a.a.a.a.i0;
import h.a.a.a.a.i_2;
import h.a.a.a.a.j0;
import h.a.a.a.a.k0;
import h.a.a.a.a.l0;
import h.a.a.a.a.n0;
import h.a.a.a.a.o0;
import h.a.a.a.a.p0;

public class FilterUtil {

    /**
     * One shared instance serves every call, so the filter set by s() stays active until the next
     * call changes it; concurrent callers would interfere.
     */
    private static a_2 mGpuImage;
    /**
     * Filter instances are static and shared by the enum constants, so every use of a constant
     * reuses the same filter object.
     */
    private static e0 lookupFilter1 = new e0();
    private static f0 lookupFilter2 = new f0();
    private static g0 lookupFilter3 = new g0();
    private static i0 lookupFilter4 = new i0();
    private static j0 lookupFilter5 = new j0();
    private static k0 lookupFilter6 = new k0();
    private static n0 lookupFilter7 = new n0();
    private static o0 lookupFilter8 = new o0();
    private static p0 lookupFilter9 = new p0();
    private static g_2 lookupFilter10 = new g_2();
    private static h_2 lookupFilter11 = new h_2();

    public static void destory() {
        if (mGpuImage != null) {
            mGpuImage = null;
        }
    }

    /**
     * 对图片处理滤镜
     */
    public static Bitmap getBitmapWithFilterApplied(Bitmap bitmap, int index) {
        // Unknown indices fall back to ORIGINAL, so this never receives a null Filter.
        return getBitmapWithFilterApplied(bitmap, Filter.getFilter(index));
    }

    public static a_2 getGpuImage() {
        if (null == mGpuImage) {
            synchronized (FilterUtil.class) {
                if (null == mGpuImage) {
                    mGpuImage = new a_2(UIUtils.getContext());
                }
            }
        }
        return mGpuImage;
    }

    public static Bitmap toBlur(Bitmap bitmap) {
        // Replaces the shared instance's current filter, so a later call that expects another
        // filter must set it again.
        getGpuImage().s(new i_2(10f));
        return getGpuImage().j(bitmap);
    }

    public static Bitmap getBitmapWithFilterApplied(Bitmap bitmap, Filter filter) {
        if (bitmap == null) return null;
        // Returns null rather than the input when no filter is given.
        if (filter == null || filter.getFilter() == null) return null;

        getGpuImage().s(filter.getFilter());
        return getGpuImage().j(bitmap);
    }

    public enum Filter {
        /**
         * index values must match what callers store; getFilter searches by index, not ordinal.
         */
        ORIGINAL(0, "原图", "Original", new l0()),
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
        public l0 filter;

        Filter(int index, String name, String tag, l0 filter) {
            this.name = name;
            this.tag = tag;
            this.index = index;
            this.filter = filter;
        }

        public static Filter getFilter(int index) {
            for (Filter filter : Filter.values()) {
                if (filter.getIndex() == index) {
                    return filter;
                }
            }
            // Out-of-range index maps to ORIGINAL rather than null.
            return Filter.ORIGINAL;
        }

        public int getIndex() {
            return index;
        }

        public l0 getFilter() {
            return filter;
        }
    }
}
