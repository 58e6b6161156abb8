/*
 * Binds a FrameLayout item with one child looked up by id, and exposes the root both through
 * getRoot and as the public rootLayout field. Inflation, optional attachment to parent and then
 * bind run in that order, and a missing child aborts with its resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditWorkPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout holderEditWorkPageItemRl;

  /**
   * The same object as rootView: bind passes the cast root for both, so no id lookup stands behind
   * it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private HolderEditWorkPageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout holderEditWorkPageItemRl, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.holderEditWorkPageItemRl = holderEditWorkPageItemRl;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditWorkPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditWorkPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_edit_work_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditWorkPageItemBinding bind(@NonNull View rootView) {
    // With one lookup no labeled block is needed; a miss is reported and thrown right here.
    int id = R.id.holder_edit_work_page_item_rl;
    FrameLayout holderEditWorkPageItemRl = rootView.findViewById(id);
    if (holderEditWorkPageItemRl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new HolderEditWorkPageItemBinding(rootLayout, holderEditWorkPageItemRl,
        rootLayout);
  }
}
