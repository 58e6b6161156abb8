/*
 * Builds, but does not show, an AlertDialog whose content is the loading_layout resource; callers
 * show and dismiss it.
 */
package app.ui.dialog;

import android.content.Context;

import android.support.v7.app.AlertDialog;

import com.belnelix.modulebase.R;

public class DialogFactory2 {

  public static AlertDialog createLoadingDialog(Context context) {
    AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.loading_layout)
        .create();
    return dialog;
  }
}
