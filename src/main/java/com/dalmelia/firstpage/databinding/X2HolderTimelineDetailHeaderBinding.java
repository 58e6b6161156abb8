/*
 * Binds x2_holder_timeline_detail_header, a LinearLayout root holding two ImageViews and a nested
 * LinearLayout, and exposes them as public final fields. Both inflate overloads end in bind. Its
 * ordered lookups either all succeed and build the binding, or stop at the first absent ID and
 * throw a NullPointerException carrying its resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaypagesBtn;

  @NonNull
  public final ImageView ivTackphotoBtn;

  @NonNull
  public final LinearLayout llTittleContainer;

  private X2HolderTimelineDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaypagesBtn, @NonNull ImageView ivTackphotoBtn,
      @NonNull LinearLayout llTittleContainer) {
    this.rootView = rootView;
    this.ivPlaypagesBtn = ivPlaypagesBtn;
    this.ivTackphotoBtn = ivTackphotoBtn;
    this.llTittleContainer = llTittleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_timeline_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these assignments matters for the error: id always holds the ID of the lookup
      // just attempted, so the code after the block reports exactly that one.
      id = R.id.iv_playpages_btn;
      ImageView ivPlaypagesBtn = rootView.findViewById(id);
      if (ivPlaypagesBtn == null) {
        break missingId;
      }

      id = R.id.iv_tackphoto_btn;
      ImageView ivTackphotoBtn = rootView.findViewById(id);
      if (ivTackphotoBtn == null) {
        break missingId;
      }

      id = R.id.ll_tittle_container;
      LinearLayout llTittleContainer = rootView.findViewById(id);
      if (llTittleContainer == null) {
        break missingId;
      }

      // Reaching this return means all three children were found; only the root cast can still
      // fail, with ClassCastException.
      return new X2HolderTimelineDetailHeaderBinding((LinearLayout) rootView, ivPlaypagesBtn,
          ivTackphotoBtn, llTittleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
