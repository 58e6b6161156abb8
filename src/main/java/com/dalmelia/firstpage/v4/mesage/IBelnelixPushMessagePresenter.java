/*
 * Contract for the push presenter: initialise the push SDKs and handle a tapped push message.
 */
package com.dalmelia.firstpage.v4.mesage;

import android.app.Application;
import android.content.Context;

/**
 * 初页推送
 */

public interface IBelnelixPushMessagePresenter {

    void initPushSdk(Application context);

    /**
     * @param pushMsg 响应事件
     */
    void msgClickEvent(Context context, BelneLixPushMsg pushMsg);
}
