/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a TextView. bind treats the root
 * itself as holderTimestampAddressItemRl, so that field and getRoot() refer to the same object,
 * and it looks up the other two children by id. inflate ends in bind, which throws if either child
 * is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimestampAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout holderTimestampAddressItemRl;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvAddress;

  private X2HolderTimestampAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderTimestampAddressItemRl, @NonNull ImageView ivSuccess,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.holderTimestampAddressItemRl = holderTimestampAddressItemRl;
    this.ivSuccess = ivSuccess;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimestampAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes have no params to land in until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimestampAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_timestamp_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimestampAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made for this field. It is the root cast to RelativeLayout, so it cannot be
      // missing, and a root of another type throws ClassCastException before either child is
      // searched.
      RelativeLayout holderTimestampAddressItemRl = (RelativeLayout) rootView;
      // From here the usual pattern applies: id is set before each lookup so the error path can
      // name the first absent child.
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new X2HolderTimestampAddressItemBinding((RelativeLayout) rootView,
          holderTimestampAddressItemRl, ivSuccess, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
