/*
 * Assistant base that keeps its context as an Activity, so the constructor needs an Activity
 * context or the cast throws ClassCastException.
 */
package com.dalmelia.firstpage.modules.browser.presenter;

import android.app.Activity;
import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;

public class BrowsorBaseAssistent extends CommonBaseAssistant {
    public Activity mActivity;

    public BrowsorBaseAssistent(Context context) {
        super(context);
        mActivity = (Activity) context;
    }
}
