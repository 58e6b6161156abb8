/*
 * Builds a TextView's content from TextItem entries. Each item's text becomes a SpannableString
 * that carries a color span, its click object and a drawable span when each is present, and is
 * appended in list order after the view is cleared. A link movement method is installed only if
 * some item has a click. A null view or a null or empty list returns without touching the view.
 */
package com.dalmelia.firstpage.util.text;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多样化组合 TextView 显示的内容(如设置不同的字体颜色、绘制图片、添加 点击事件)
 */
public class SpannableUtil {

    public static void setTextViewValue(TextView textView, List<TextItem> items) {
        if (textView == null || items == null || items.size() == 0) {
            return;
        }

        StringBuffer sp = new StringBuffer();
        for (TextItem item : items) {
            sp.append(item.getText());
        }

        // The text is cleared first, so the appends below replace the old content instead of
        // adding to it.
        textView.setText("");
        // One list is reused for every item; capacity 3 matches the most spans an item can carry.
        List<Object> sos = new ArrayList<>(3);
        boolean isClick = false;
        for (TextItem item : items) {
            SpannableString spannableString = new SpannableString(item.getText());
            sos.clear();

            // A color of 0 means no color, so fully transparent black cannot be requested as a
            // text color.
            if (item.getColor() != 0) {
                sos.add(new ForegroundColorSpan(item.getColor()));
            }

            // The click object is attached as a span as-is, so it must be a span type the TextView
            // understands.
            if (item.getClick() != null) {
                sos.add(item.getClick());
                isClick = true;
            }

            if (item.getDrawable() != null) {
                sos.add(new TextDynamicDrawableSpan(item.getDrawable()));
            }

            // Only items with at least one span are appended. An item with no color, click or
            // drawable contributes no text.
            if (sos.size() != 0) {
                for (Object object : sos) {
                    // Each span covers the item's whole text. INCLUSIVE_INCLUSIVE makes text
                    // inserted at either end of that range fall inside the span.
                    spannableString.setSpan(object, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                textView.append(spannableString);
            }
        }

        /*** MUST set this mMethod to support the click event ***/
        if (isClick) {
            // Skipping this when no item is clickable leaves the view's existing movement method
            // unchanged.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

}
