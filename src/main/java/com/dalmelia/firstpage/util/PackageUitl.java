package com.dalmelia.firstpage.util;

import android.content.pm.PackageManager;

public class PackageUitl {

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean checkPackage(String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            UIUtils.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
