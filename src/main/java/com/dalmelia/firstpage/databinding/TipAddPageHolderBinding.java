package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for the add page tip layout with its root and two required children.
 */
public final class TipAddPageHolderBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final View ivDialogBackground;

  @f0
  public final ImageView ivTip;

  private TipAddPageHolderBinding(@f0 RelativeLayout rootView,
      @f0 View ivDialogBackground, @f0 ImageView ivTip) {
    this.rootView = rootView;
    this.ivDialogBackground = ivDialogBackground;
    this.ivTip = ivTip;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static TipAddPageHolderBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static TipAddPageHolderBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; the add below is the only
    // attach step.
    View root = inflater.inflate(R.layout.tip_add_page_holder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static TipAddPageHolderBinding bind(@f0 View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; another root type gives ClassCastException.
      return new TipAddPageHolderBinding((RelativeLayout) rootView, ivDialogBackground, ivTip);
    }
    // Reached only by a break, so id is the first of the two views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
