package com.obbevo.vidioedit.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The module's one loading dialog.
 */
public class NormalProgressDialog {

    private static ProgressDialog sProgressDialog;

    public static void showLoading(Context context, String message) {
        stopLoading();
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setMessage(message);
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    public static void stopLoading() {
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) {
                sProgressDialog.dismiss();
            }
            sProgressDialog = null;
        }
    }
}
