/*
 * Assistant base for homepage screens that keeps its context as an Activity.
 */
package com.dalmelia.firstpage.modules.homepage.presenter;

import android.app.Activity;
import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;

public class HPBaseAssistent extends CommonBaseAssistant {

    public Activity mActivity;

    public HPBaseAssistent(Context context) {
        super(context);
        // The cast throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
    }


}
