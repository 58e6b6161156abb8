/*
 * Checks whether a list, scroll view or web view is scrolled to its very top; each method treats
 * null as being at the top.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

public class AttachUtil {
    public static boolean isAdapterViewAttach(ViewGroup view) {
        if (view == null)
            return true;
        int count = view.getChildCount();
        // No children, as with an empty list, also counts as being at the top.
        if (count <= 0)
            return true;
        //在第一item 的顶部的时候 top 是零
        View child = view.getChildAt(0);
        // Child 0 is the first visible child, so this is true when that child is not clipped above
        // the top edge.
        if(child.getTop()>=0){
            return true;
        }
        return false;
    }

    public static boolean isScrollViewAttach(ScrollView view) {
        if (view == null)
            return true;
        // A scroll offset of 0 or less means the top of the content is showing.
        if(view.getScrollY()<=0){
            return true;
        }
        return false;
    }

    public static boolean isWebViewAttach(WebView view) {
        if (view == null)
            return true;
        if(view.getScrollY()<=0){
            return true;
        }
        return false;
    }

}
