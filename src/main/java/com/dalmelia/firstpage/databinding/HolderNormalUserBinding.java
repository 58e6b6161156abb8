/*
 * Binds the five child views of the holder_normal_user layout to final fields so callers do not
 * need their own lookups. Both inflate overloads pass the inflated root to bind. bind looks each
 * child up by ID in a fixed order and throws at the first one that is absent, so the constructor
 * runs only when all five are found and no field is ever null.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderNormalUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  private HolderNormalUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlOpen, @NonNull TextView tvName,
      @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlOpen = rlOpen;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNormalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so root stays the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.holder_normal_user, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNormalUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      // A break skips the remaining lookups, so when several views are missing only the first in
      // this order is reported: with tv_name and tv_open_vip both absent, the message names
      // tv_name.
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = (RelativeLayout) rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = (TextView) rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new HolderNormalUserBinding((LinearLayout) rootView, ivHead, rlHead, rlOpen, tvName,
          tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
