/*
 * Binds x2_holder_timeline_detail_layout, a RelativeLayout root with one LinearLayout and one
 * RelativeLayout child. Both inflate overloads lead into bind, which finds the two children in
 * order and throws a NullPointerException naming the first absent ID.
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

public final class X2HolderTimelineDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  private X2HolderTimelineDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContentContainer, @NonNull RelativeLayout rlTittlesContainer) {
    this.rootView = rootView;
    this.rlContentContainer = rlContentContainer;
    this.rlTittlesContainer = rlTittlesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that bind gets the inflated root, not parent.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_timeline_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_content_container;
      // Declared as LinearLayout. findViewById's generic result is cast to this type at
      // assignment, so any other view class under rl_content_container throws ClassCastException
      // here.
      LinearLayout rlContentContainer = rootView.findViewById(id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_tittles_container;
      // Example: when only rl_tittles_container is missing, the first lookup passes, id is
      // R.id.rl_tittles_container at the break, and the exception names that ID.
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      return new X2HolderTimelineDetailLayoutBinding((RelativeLayout) rootView, rlContentContainer,
          rlTittlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
