/*
 * Builds an AlertDialog whose content is the loading_layout view; the caller must show and dismiss
 * it.
 */
package com.belnelix.modulebase.ui;

import android.content.Context;

import android.support.v7.app.AlertDialog;

import com.belnelix.modulebase.R;

public class DialogBuilder {
    public static AlertDialog createProgress(Context context){
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.loading_layout).create();

        return dialog;
    }
}
