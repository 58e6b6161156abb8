/*
 * Binds the tip_add_page_holder layout: a RelativeLayout root with two children,
 * ivDialogBackground and ivTip, found by id. inflate builds the tree and forwards it to bind,
 * which checks both children before constructing the binding and throws if either is absent.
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

public final class TipAddPageHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final ImageView ivTip;

  /**
   * Only bind calls this, and only with two non-null children.
   */
  private TipAddPageHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivDialogBackground, @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.ivDialogBackground = ivDialogBackground;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipAddPageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAddPageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching, if requested, happens on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tip_add_page_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipAddPageHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names iv_dialog_background.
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

      // rootView must be a RelativeLayout for this cast to succeed.
      return new TipAddPageHolderBinding((RelativeLayout) rootView, ivDialogBackground, ivTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
