package com.talrevia.base.base;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builders of the material dialogs the app shows; callers add their texts and show them.
 */
public class DialogFactory {

    /**
     * Plain dialog that closes on a button press only.
     */
    public static MaterialDialog.Builder createBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .cancelable(false);
    }

    /**
     * Progress dialog that the user cannot dismiss.
     */
    public static MaterialDialog.Builder createProcessBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .cancelable(false)
                .canceledOnTouchOutside(false);
    }

    /**
     * Dialog for a download in progress.
     */
    public static MaterialDialog.Builder createDownloadBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .title("下载中")
                .canceledOnTouchOutside(false);
    }
}
