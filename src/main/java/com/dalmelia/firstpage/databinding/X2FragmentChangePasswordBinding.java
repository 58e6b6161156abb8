/*
 * Binds a LinearLayout-rooted form holding an EditText and a TextView, exposing both as typed
 * fields. Both inflate overloads feed the inflated root into bind, and bind can also wrap a root
 * inflated elsewhere. It resolves each child once and throws if either is absent.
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

/**
 * View binding for the layout {@link R.layout#x2_fragment_change_password}.
 */
@SuppressWarnings("unused")
public final class X2FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChangePassword;

  @NonNull
  public final TextView tvChangeUsername;

  /**
   * Private: bind is the only creator, so fields are set only after both lookups succeed.
   */
  private X2FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChangePassword, @NonNull TextView tvChangeUsername) {
    this.rootView = rootView;
    this.etChangePassword = etChangePassword;
    this.tvChangeUsername = tvChangeUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to derive layout params without attaching the view. Attaching is done by
    // addView, so a null parent only works with attachToParent false.
    View root = inflater.inflate(R.layout.x2_fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_change_password;
      EditText etChangePassword = rootView.findViewById(id);
      if (etChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_change_username;
      TextView tvChangeUsername = rootView.findViewById(id);
      if (tvChangeUsername == null) {
        break missingId;
      }

      return new X2FragmentChangePasswordBinding((LinearLayout) rootView, etChangePassword,
          tvChangeUsername);
    }
    // If et_change_password is present and tv_change_username is not, id was set to
    // tv_change_username before its lookup, so that entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
