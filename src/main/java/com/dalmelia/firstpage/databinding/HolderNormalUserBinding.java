package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Holds the views of holder_normal_user looked up once by bind, so callers reach them through
 * these fields instead of repeated findViewById calls.
 */
public final class HolderNormalUserBinding implements c_2 {
  @f0
  private final LinearLayout rootView;

  @f0
  public final ImageView ivHead;

  @f0
  public final RelativeLayout rlHead;

  @f0
  public final RelativeLayout rlOpen;

  @f0
  public final TextView tvName;

  @f0
  public final TextView tvOpenVip;

  private HolderNormalUserBinding(@f0 LinearLayout rootView, @f0 ImageView ivHead,
      @f0 RelativeLayout rlHead, @f0 RelativeLayout rlOpen, @f0 TextView tvName,
      @f0 TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlOpen = rlOpen;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @f0
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderNormalUserBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderNormalUserBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so parent only supplies layout
    // params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.holder_normal_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderNormalUserBinding bind(@f0 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to that view, so
    // the exception names the first missing view.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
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

      // The root cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new HolderNormalUserBinding((LinearLayout) rootView, ivHead, rlHead, rlOpen, tvName,
          tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
