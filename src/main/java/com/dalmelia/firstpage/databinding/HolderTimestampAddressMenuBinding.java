/*
 * Gives typed access to the holder_timestamp_address_menu layout: a LinearLayout root holding a
 * ListView and a FrameLayout. inflate creates the view tree, and bind looks up the list first and
 * the frame second. bind builds the binding only when both exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderTimestampAddressMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView holderTimestampAddressMenuLv;

  @NonNull
  public final FrameLayout holderTimestampAddressMenuSearchFl;

  private HolderTimestampAddressMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ListView holderTimestampAddressMenuLv,
      @NonNull FrameLayout holderTimestampAddressMenuSearchFl) {
    this.rootView = rootView;
    this.holderTimestampAddressMenuLv = holderTimestampAddressMenuLv;
    this.holderTimestampAddressMenuSearchFl = holderTimestampAddressMenuSearchFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimestampAddressMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimestampAddressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, because an attaching inflate would
    // return the parent rather than this root.
    View root = inflater.inflate(R.layout.holder_timestamp_address_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimestampAddressMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If the list view is missing, the frame is never looked up. If only the frame is missing, id
    // has moved on to holder_timestamp_address_menu_search_fl and the error names that.
    missingId: {
      id = R.id.holder_timestamp_address_menu_lv;
      ListView holderTimestampAddressMenuLv = rootView.findViewById(R.id.holder_timestamp_address_menu_lv);
      if (holderTimestampAddressMenuLv == null) {
        break missingId;
      }

      id = R.id.holder_timestamp_address_menu_search_fl;
      FrameLayout holderTimestampAddressMenuSearchFl = rootView.findViewById(R.id.holder_timestamp_address_menu_search_fl);
      if (holderTimestampAddressMenuSearchFl == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new HolderTimestampAddressMenuBinding((LinearLayout) rootView,
          holderTimestampAddressMenuLv, holderTimestampAddressMenuSearchFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
