/*
 * AlertDialog subclass that only forwards its context; the nested Extras class is empty.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import android.support.v7.app.AlertDialog;

public class CustomDialog extends AlertDialog {

  public CustomDialog(@NonNull Context context) {
    super(context);
  }

  public class Extras {
  }
}
