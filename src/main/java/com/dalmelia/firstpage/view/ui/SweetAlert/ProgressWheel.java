package com.dalmelia.firstpage.view.ui.SweetAlert;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The alert dialog's wheel: the same spinning wheel as the app's other progress boxes.
 */
public class ProgressWheel extends com.dalmelia.firstpage.view.ui.widget.ProgressWheel {

    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
