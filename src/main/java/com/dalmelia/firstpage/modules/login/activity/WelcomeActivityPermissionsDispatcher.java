/*
 * Routes WelcomeActivity's storage permission check. initAppWithCheck calls initApp at once when
 * WRITE_EXTERNAL_STORAGE is held; otherwise it requests the permission with code 6.
 * onRequestPermissionsResult maps the answer for that code to initApp, or to the never-ask or
 * denied handler.
 */
package com.dalmelia.firstpage.modules.login.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class WelcomeActivityPermissionsDispatcher {
    private static final String[] PERMISSION_INITAPP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_INITAPP = 6;

    private WelcomeActivityPermissionsDispatcher() {
    }

    public static void initAppWithCheck(WelcomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITAPP)) {
            target.initApp();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITAPP, REQUEST_INITAPP);
        }
    }

    public static void onRequestPermissionsResult(WelcomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITAPP:
                // After a denial, having no rationale to show means the user chose never to be
                // asked again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initApp();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITAPP)) {
                        target.showNeverAskForStorage();
                    } else {
                        target.showDeniedForStorage();
                    }
                }
                break;
            // Results for other request codes are ignored.
            default:
                break;
        }
    }
}
