// Stand-in for Tencent QALSDK (com.tencent.qalsdk): the SDK's service; only its static context is used. No QAL
// service runs here, so it stays null unless the app sets it.
package com.tencent.qalsdk.service;

import android.content.Context;

public class QalService {

    public static Context context;
}
