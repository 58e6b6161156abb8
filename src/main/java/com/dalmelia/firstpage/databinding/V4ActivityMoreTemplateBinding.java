package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for the more template screen; all four child fields are non-null once bound.
 */
public final class V4ActivityMoreTemplateBinding implements c_2 {
  @f0
  private final FrameLayout rootView;

  @f0
  public final FrameLayout flListContainer;

  @f0
  public final LinearLayout itemList;

  @f0
  public final ImageView ivSearchAnimation;

  @f0
  public final ImageView ivTitleAnimation;

  private V4ActivityMoreTemplateBinding(@f0 FrameLayout rootView,
      @f0 FrameLayout flListContainer, @f0 LinearLayout itemList,
      @f0 ImageView ivSearchAnimation, @f0 ImageView ivTitleAnimation) {
    this.rootView = rootView;
    this.flListContainer = flListContainer;
    this.itemList = itemList;
    this.ivSearchAnimation = ivSearchAnimation;
    this.ivTitleAnimation = ivTitleAnimation;
  }

  @Override
  @f0
  public FrameLayout getRoot() {
    return rootView;
  }

  @f0
  public static V4ActivityMoreTemplateBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static V4ActivityMoreTemplateBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, with
    // parent then required non-null.
    View root = inflater.inflate(R.layout.v4_activity_more_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static V4ActivityMoreTemplateBinding bind(@f0 View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null, so later ids are never checked once one is missing.
    missingId: {
      id = R.id.fl_list_container;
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new V4ActivityMoreTemplateBinding((FrameLayout) rootView, flListContainer, itemList,
          ivSearchAnimation, ivTitleAnimation);
    }
    // Resolves the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
