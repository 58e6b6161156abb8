/*
 * Gates EditWorkActivity.startRecord behind the RECORD_AUDIO permission: startRecordWithCheck
 * records at once if it is granted, else asks the system with request code 5. The activity must
 * forward permission results to onRequestPermissionsResult, which starts recording on grant.
 */
package com.dalmelia.firstpage.modules.edit.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class EditWorkActivityPermissionsDispatcher {
    private static final String[] PERMISSION_STARTRECORD = new String[]{"android.permission.RECORD_AUDIO"};
    private static final int REQUEST_STARTRECORD = 5;

    private EditWorkActivityPermissionsDispatcher() {
    }

    public static void startRecordWithCheck(EditWorkActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRECORD)) {
            target.startRecord();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
        }
    }

    public static void onRequestPermissionsResult(EditWorkActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTRECORD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startRecord();
                } else {
                    // After a denial, a false rationale flag means the user chose never to be
                    // asked again, so showNeverAskForRecord runs; true means a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
                        target.showNeverAskForRecord();
                    } else {
                        target.showDeniedForRecord();
                    }
                }
                break;
            default:
                break;
        }
    }
}
