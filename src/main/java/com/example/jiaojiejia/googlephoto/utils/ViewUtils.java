package com.example.jiaojiejia.googlephoto.utils;

import android.view.View;

/**
 * View helpers of the gallery module.
 */
public class ViewUtils {

    /**
     * 设置控件可见性，值未变时不重复设置
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
