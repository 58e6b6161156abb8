/*
 * Wraps an inflated RelativeLayout that holds two ImageViews, so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root inflated elsewhere. bind resolves each child once, and the resulting object keeps the
 * references for its lifetime.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#view_user_head_view_vip}.
 */
@SuppressWarnings("unused")
public final class ViewUserHeadViewVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView ivVip;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ViewUserHeadViewVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserPhoto, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeadViewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static ViewUserHeadViewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The explicit addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_head_view_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHeadViewVipBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      return new ViewUserHeadViewVipBinding((RelativeLayout) rootView, ivUserPhoto, ivVip);
    }
    // If iv_user_photo is found but iv_vip is not, id still holds R.id.iv_vip here, so the message
    // names that entry in the package:id/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
