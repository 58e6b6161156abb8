// Stand-in for ProgressBuilderFactory (com.common.widget.dialog.util), a dialog helper of unknown origin that no
// package registry serves: it gives the material-dialogs builder the caller dresses as a progress dialog.
package com.common.widget.dialog.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressBuilderFactory {

    /** A fresh builder; the caller sets theme, progress and content and shows it. */
    public static MaterialDialog.Builder createBuilder(Context context) {
        return new MaterialDialog.Builder(context);
    }
}
