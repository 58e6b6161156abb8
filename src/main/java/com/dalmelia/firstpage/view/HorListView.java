package com.dalmelia.firstpage.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

/**
 * 横向列表 of the share and timestamp panels: the app's horizontal list view.
 */
public class HorListView extends HorizontalListView {

    public HorListView(Context context) {
        super(context);
    }

    public HorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
