/*
 * Binds a share thumbnail item: a LinearLayout root holding two ImageViews and a TextView. bind
 * finds those three children by id and then reuses the root as rlContainer. So rlContainer and
 * getRoot() are the same view, and a click or layout change applied through either affects the
 * whole item.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderShareThumbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBtn;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView ivWorkInfo;

  @NonNull
  public final LinearLayout rlContainer;

  private X2HolderShareThumbsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckBtn, @NonNull ImageView ivThumbnail,
      @NonNull TextView ivWorkInfo, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.ivCheckBtn = ivCheckBtn;
    this.ivThumbnail = ivThumbnail;
    this.ivWorkInfo = ivWorkInfo;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderShareThumbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderShareThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.x2_holder_share_thumbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderShareThumbsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failing lookup leaves id at its own value. For instance, a layout lacking iv_thumbnail
    // passes iv_check_btn, stops with id equal to R.id.iv_thumbnail, and never checks
    // iv_work_info.
    missingId: {
      id = R.id.iv_check_btn;
      ImageView ivCheckBtn = rootView.findViewById(id);
      if (ivCheckBtn == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_work_info;
      // The view under iv_work_info is read as a TextView, so it must be a TextView or a subclass
      // for this assignment to succeed.
      TextView ivWorkInfo = rootView.findViewById(id);
      if (ivWorkInfo == null) {
        break missingId;
      }

      // No lookup here: the container is the root view, cast once for this field and again for the
      // root argument below.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new X2HolderShareThumbsBinding((LinearLayout) rootView, ivCheckBtn, ivThumbnail,
          ivWorkInfo, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
