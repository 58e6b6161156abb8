/*
 * Gates photo loading behind the storage read permission. startLoadWithCheck loads at once if the
 * permission is already held, otherwise it asks the system. onRequestPermissionsResult, fed the
 * answer by the activity, finishes that path by loading or reporting the denial.
 */
package com.example.jiaojiejia.googlephoto.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GooglePhotoActivityPermissionsDispatcher {
    private static final int REQUEST_STARTLOAD = 0;
    private static final String[] PERMISSION_STARTLOAD = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    static void startLoadWithCheck(GooglePhotoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOAD)) {
            target.startLoad();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOAD, REQUEST_STARTLOAD);
        }
    }

    static void onRequestPermissionsResult(GooglePhotoActivity target, int requestCode, int[] grantResults) {
        // Other request codes fall through untouched, so only the code this class sends leads to
        // loading or to the denial callback.
        switch (requestCode) {
            case REQUEST_STARTLOAD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLoad();
                } else {
                    target.onReadExternalStorageDenied();
                }
                break;
            default:
                break;
        }
    }

    private GooglePhotoActivityPermissionsDispatcher() {
    }
}
