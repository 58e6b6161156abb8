/*
 * Binds the v4_activity_more_template layout: a FrameLayout root that holds a list container, a
 * LinearLayout item list and two image views. Either inflate overload inflates the layout and
 * hands it to bind. bind resolves all four children by id in a fixed order and builds the binding
 * only when none is missing; otherwise it throws with the name of the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class V4ActivityMoreTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final ImageView ivSearchAnimation;

  @NonNull
  public final ImageView ivTitleAnimation;

  /**
   * Only bind constructs instances, so every field is set to a view that was actually found.
   */
  private V4ActivityMoreTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flListContainer, @NonNull LinearLayout itemList,
      @NonNull ImageView ivSearchAnimation, @NonNull ImageView ivTitleAnimation) {
    this.rootView = rootView;
    this.flListContainer = flListContainer;
    this.itemList = itemList;
    this.ivSearchAnimation = ivSearchAnimation;
    this.ivTitleAnimation = ivTitleAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V4ActivityMoreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V4ActivityMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, and adds the view by hand afterwards so
    // the binding's root stays the layout root.
    View root = inflater.inflate(R.layout.v4_activity_more_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V4ActivityMoreTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Example of the order rule: if only item_list and iv_title_animation are missing, the break
      // happens at item_list and that name is reported.
      id = R.id.fl_list_container;
      // A view with this id that is not a FrameLayout fails the implicit cast with
      // ClassCastException.
      FrameLayout flListContainer = rootView.findViewById(id);
      if (flListContainer == null) {
        break missingId;
      }

      id = R.id.item_list;
      LinearLayout itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.iv_search_animation;
      ImageView ivSearchAnimation = rootView.findViewById(id);
      if (ivSearchAnimation == null) {
        break missingId;
      }

      id = R.id.iv_title_animation;
      ImageView ivTitleAnimation = rootView.findViewById(id);
      if (ivTitleAnimation == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new V4ActivityMoreTemplateBinding((FrameLayout) rootView, flListContainer, itemList,
          ivSearchAnimation, ivTitleAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
