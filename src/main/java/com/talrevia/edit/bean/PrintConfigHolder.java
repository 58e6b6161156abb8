/*
 * Static holder of print limits and the product page link; the limits are fixed values read
 * through getters, while the link is loaded on demand from SPClient.
 */
package com.talrevia.edit.bean;

import android.net.Uri;
import android.text.TextUtils;

public class PrintConfigHolder {


    private final static int minPhotoCanSelect = 20;

    private static int maxPhotoCanSelect = 0;

    private static int maxPageCount = 40;

    private static final int maxPhotoOnePage = 4;

    private static String productHtmlHref;

    private static String workHtmlHref;

    public static int getMaxPageCount() {
        return maxPageCount;
    }

    public static int getMaxPhotoCanSelect() {
        return maxPhotoCanSelect;
    }

    public static Uri getProductHtmlUri() {
        // Preferences are read only while the cached href is null or empty, so once a value is
        // cached, later changes to the stored key are not seen.
        if (TextUtils.isEmpty(productHtmlHref)) {
            productHtmlHref = SPClient.getString(SPClient.PRODUCT_HTML_HREF,"");
        }
        return Uri.parse(productHtmlHref);
    }

    public static int getMaxPhotoOnePage() {
        return maxPhotoOnePage;
    }

    public static int getMinPhotoCanSelect() {
        return minPhotoCanSelect;
    }
}
