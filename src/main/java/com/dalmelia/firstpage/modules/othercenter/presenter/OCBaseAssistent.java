/*
 * Shared base for the other-center assistants. It keeps the context cast to an Activity and a
 * CommonSocialRepository for subclasses, so the context passed in must be an Activity or the cast
 * throws.
 */
package com.dalmelia.firstpage.modules.othercenter.presenter;

import android.app.Activity;
import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;

public class OCBaseAssistent extends CommonBaseAssistant {
    public Activity mActivity;
    public CommonSocialRepository mSocialRepository;

    public OCBaseAssistent(Context context) {
        super(context);
        this.mActivity = (Activity) context;
        this.mSocialRepository = new CommonSocialRepository();
    }
}
