/*
 * Binds a layout whose RelativeLayout root holds an EditText, etUserAddress, and a TextView,
 * tvConofirmBtn. Views reach bind either through inflate or directly. bind finds the EditText
 * first and then the TextView, and builds an instance only when both exist; otherwise it throws
 * with the missing view's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimestampAddressSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final TextView tvConofirmBtn;

  private X2HolderTimestampAddressSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUserAddress, @NonNull TextView tvConofirmBtn) {
    this.rootView = rootView;
    this.etUserAddress = etUserAddress;
    this.tvConofirmBtn = tvConofirmBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimestampAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimestampAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root take layout params from parent.
    // addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_timestamp_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimestampAddressSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // When et_user_address is absent, the break happens with id still set to R.id.et_user_address,
    // and the TextView lookup is skipped.
    missingId: {
      id = R.id.et_user_address;
      EditText etUserAddress = rootView.findViewById(id);
      if (etUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_conofirm_btn;
      TextView tvConofirmBtn = rootView.findViewById(id);
      if (tvConofirmBtn == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast throws ClassCastException otherwise.
      return new X2HolderTimestampAddressSearchBinding((RelativeLayout) rootView, etUserAddress,
          tvConofirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
