package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#x2_fragment_change_password}.
 */
@SuppressWarnings("unused")
public final class X2FragmentChangePasswordBinding implements c_2 {
  @f0
  private final LinearLayout rootView;

  @f0
  public final EditText etChangePassword;

  @f0
  public final TextView tvChangeUsername;

  private X2FragmentChangePasswordBinding(@f0 LinearLayout rootView,
      @f0 EditText etChangePassword, @f0 TextView tvChangeUsername) {
    this.rootView = rootView;
    this.etChangePassword = etChangePassword;
    this.tvChangeUsername = tvChangeUsername;
  }

  @Override
  @f0
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0
  public static X2FragmentChangePasswordBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @f0
  public static X2FragmentChangePasswordBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2FragmentChangePasswordBinding bind(@f0 View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.et_change_password;
      // The password field must be an EditText; a plain TextView with this id fails the implicit
      // cast.
      EditText etChangePassword = rootView.findViewById(id);
      if (etChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_change_username;
      TextView tvChangeUsername = rootView.findViewById(id);
      if (tvChangeUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new X2FragmentChangePasswordBinding((LinearLayout) rootView, etChangePassword,
          tvChangeUsername);
    }
    // Only the first absent view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
