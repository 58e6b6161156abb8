package com.dalmelia.firstpage.v4.utils;

/**
 * Whether reading the device's MAC address is held back. It is held back until the user has
 * accepted the privacy terms; the welcome screen then closes the hold.
 */
public class HookMacAddressUtils {

    public static final HookMacAddressUtils INSTANCE = new HookMacAddressUtils();

    private volatile boolean mHooked = true;

    private HookMacAddressUtils() {
    }

    public boolean isHooked() {
        return mHooked;
    }

    public void closeHookMacAddress() {
        mHooked = false;
    }
}
