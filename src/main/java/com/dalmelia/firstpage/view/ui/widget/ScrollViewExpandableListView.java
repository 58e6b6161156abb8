package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView placed inside a ScrollView: it measures to the full height of all its rows, so the outer
 * ScrollView does the scrolling.
 */
public class ScrollViewExpandableListView extends ExpandableListView {

    public ScrollViewExpandableListView(Context context) {
        super(context);
    }

    public ScrollViewExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
