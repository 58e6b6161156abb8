/*
 * Gates ValidateFragment.sendValideCode behind the READ_PHONE_STATE runtime permission.
 * sendValideCodeWithCheck calls the method at once when the permission is held, and otherwise asks
 * the system under request code 2. The fragment forwards the answer to onRequestPermissionsResult,
 * which either sends the code or picks the never-ask or denied callback.
 */
package com.dalmelia.firstpage.modules.settings.fragment;

import android.Manifest;
import android.support.v4.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

public final class ValidateFragmentPermissionsDispatcher {
    private static final int REQUEST_SENDVALIDECODE = 2;

    private static final String[] PERMISSION_SENDVALIDECODE = new String[] {Manifest.permission.READ_PHONE_STATE};

    private ValidateFragmentPermissionsDispatcher() {
    }

    public static void sendValideCodeWithCheck(ValidateFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SENDVALIDECODE)) {
            target.sendValideCode();
        } else {
            target.requestPermissions(PERMISSION_SENDVALIDECODE, REQUEST_SENDVALIDECODE);
        }
    }

    public static void onRequestPermissionsResult(ValidateFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SENDVALIDECODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.sendValideCode();
                } else {
                    // A refusal with no rationale to show is treated as never-ask-again; otherwise
                    // it counts as a plain denial that may be asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SENDVALIDECODE)) {
                        target.showNeverAskForPhoneState();
                    } else {
                        target.showDeniedForPhoneState();
                    }
                }
                break;
            default:
                // Results for any other request code are ignored.
                break;
        }
    }
}
