package com.dalmelia.firstpage.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM card's carrier and the device id, read once; "" where the phone gives none or the app
 * may not read it.
 */
public class SIMUtils {
    public static String CarrierName = "";
    public static String MobileCountryCode = "";
    public static String MobileNetworkCode = "";
    public static String ISOCountryCode = "";
    public static String DeviceId = "";

    static {
        read();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static void read() {
        try {
            TelephonyManager tm = (TelephonyManager) UIUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return;
            }
            CarrierName = nonNull(tm.getSimOperatorName());
            ISOCountryCode = nonNull(tm.getSimCountryIso());
            String operator = nonNull(tm.getSimOperator());
            if (operator.length() >= 5) {
                MobileCountryCode = operator.substring(0, 3);
                MobileNetworkCode = operator.substring(3);
            }
            DeviceId = nonNull(tm.getDeviceId());
        } catch (RuntimeException e) {
            // no permission to read the phone state
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
