/*
 * Gives typed access to a layout whose LinearLayout root holds two RelativeLayout children, stored
 * in final fields. The constructor is private, so instances come only from bind, called directly
 * or through either inflate overload. bind confirms both children exist before building a binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderFirstpageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  private X2HolderFirstpageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContentContainer, @NonNull RelativeLayout rlTittlesContainer) {
    this.rootView = rootView;
    this.rlContentContainer = rlContentContainer;
    this.rlTittlesContainer = rlTittlesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding over a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the branch below,
    // so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.x2_holder_firstpage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_content_container;
      RelativeLayout rlContentContainer = rootView.findViewById(id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_tittles_container;
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root is cast to LinearLayout, and a root of
      // any other type throws ClassCastException.
      return new X2HolderFirstpageLayoutBinding((LinearLayout) rootView, rlContentContainer,
          rlTittlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
