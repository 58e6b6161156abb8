package com.dalmelia.firstpage.base.presenter;

import android.content.Context;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * Base of the presenters that work on a screen's Context.
 */
public class CommonBasePresenter {
    protected Context context;

    public CommonBasePresenter(Context context) {
        this.context = context;
    }

    /**
     * Height of the navigation bar, so bottom panels can sit above it.
     */
    public int getVirtualBarHeigh() {
        return UIUtils.getNavigationBarHeight(context);
    }
}
