/*
 * Gives typed access to the phone-number input and the next-step text view inside a layout whose
 * root is a LinearLayout. inflate produces the view tree and passes its root to bind. bind checks
 * that both children exist before building the object, and a missing child ends in a
 * NullPointerException naming its id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

@SuppressWarnings("ALL")
public final class HolderSmsAuthenticateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout entry with et_phone_number must be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvNextstep;

  private HolderSmsAuthenticateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvNextstep) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.tvNextstep = tvNextstep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSmsAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSmsAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always receives this layout's root. addView runs only
    // for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_sms_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSmsAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
      if (etPhoneNumber == null) {
        id = R.id.et_phone_number;
        break missingId;
      }
      // Looked up only after et_phone_number was found. If both are missing, the exception names
      // et_phone_number.
      TextView tvNextstep = rootView.findViewById(R.id.tv_nextstep);
      if (tvNextstep == null) {
        id = R.id.tv_nextstep;
        break missingId;
      }
      return new HolderSmsAuthenticateBinding((LinearLayout) rootView, etPhoneNumber, tvNextstep);
    }
    // Turns the first missing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
