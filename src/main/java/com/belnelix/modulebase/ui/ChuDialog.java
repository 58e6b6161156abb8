package com.belnelix.modulebase.ui;

import android.content.Context;

import android.support.v7.app.AlertDialog;

/**
 * Constructor is protected, so instances come only from this class or subclasses.
 */
public class ChuDialog extends AlertDialog {
    /**
     * Creates a dialog window that uses the default dialog theme.
     * <p>
     * The supplied {@code context} is used to obtain the window manager and
     * base theme used to present the dialog.
     *
     * @param context the context in which the dialog should run
     */
    protected ChuDialog(Context context) {
        super(context);
    }

    /**
     * Non-static inner class, so any instance needs an enclosing ChuDialog.
     */
    class Builder {
    }
}
