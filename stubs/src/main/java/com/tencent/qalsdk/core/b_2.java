// Stand-in for Tencent QALSDK (com.tencent.qalsdk): a class of the SDK's own obfuscated names, as the tree calls
// it (b_2); b(Context) describes the active network for reports.
package com.tencent.qalsdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class b_2 {

    /** The type name of the active network (e.g. "WIFI", "MOBILE"), or "" when there is none or no context. */
    public static String b(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
