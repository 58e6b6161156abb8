/*
 * Binds a list header layout made of a RelativeLayout root, a ProgressBar and a plain View.
 * inflate builds the tree and passes its root to bind. bind looks up pb_loading and v_top_point in
 * that order and throws a NullPointerException naming the first one that is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind fills it from the root view instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View vTopPoint;

  private X2PullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull ProgressBar pbLoading,
      @NonNull View vTopPoint) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.vTopPoint = vTopPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added with addView only when attachToParent is true,
   * so parent must be non-null then.
   */
  @NonNull
  public static X2PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if pb_loading is found but v_top_point is not, id is R.id.v_top_point at the break,
   * and that name goes into the message.
   */
  @NonNull
  public static X2PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it cannot be missing; only the cast can fail, throwing
      // ClassCastException before any id is set.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.v_top_point;
      View vTopPoint = rootView.findViewById(id);
      if (vTopPoint == null) {
        break missingId;
      }

      return new X2PullToRefreshHeaderBinding((RelativeLayout) rootView, llContainer, pbLoading,
          vTopPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
