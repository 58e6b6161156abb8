/*
 * Relative layout created only through its attribute-taking constructor; it holds a view reference
 * and a click flag, and setClick has an empty body.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class IntereptView extends RelativeLayout {

    private View mInterceptView;
    private boolean isClick = true;

    public IntereptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClick(boolean click) {
    }
}
