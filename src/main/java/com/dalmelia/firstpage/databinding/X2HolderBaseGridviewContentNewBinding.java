/*
 * Wraps the x2_holder_base_gridview_content_new layout, whose root is itself the
 * PullToRefreshGridView, so there are no children to look up. inflate hands its result straight to
 * bind, which only checks for null and casts.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.pulltorefreshview.PullToRefreshGridView;

public final class X2HolderBaseGridviewContentNewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshGridView rootView;

  /**
   * Same object as rootView: the grid is the layout root, so getRoot and gvList return one view.
   */
  @NonNull
  public final PullToRefreshGridView gvList;

  private X2HolderBaseGridviewContentNewBinding(@NonNull PullToRefreshGridView rootView,
      @NonNull PullToRefreshGridView gvList) {
    this.rootView = rootView;
    this.gvList = gvList;
  }

  @Override
  @NonNull
  public PullToRefreshGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBaseGridviewContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBaseGridviewContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_base_gridview_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBaseGridviewContentNewBinding bind(@NonNull View rootView) {
    // bind searches no children here, so this check is the only guard against a null argument
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException here, before any object is built.
    PullToRefreshGridView gvList = (PullToRefreshGridView) rootView;

    return new X2HolderBaseGridviewContentNewBinding((PullToRefreshGridView) rootView, gvList);
  }
}
