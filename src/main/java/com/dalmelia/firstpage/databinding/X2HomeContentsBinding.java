/*
 * Gives typed access to the x2_home_contents layout: a RelativeLayout root with a divider view, a
 * back image, a ListView and an AbPullToRefreshView. The inflate overloads create the tree and
 * pass it to bind. bind resolves the four children in a fixed order and reports the first missing
 * one by resource name. Otherwise it stores them in final fields that callers read directly.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.pullview.AbPullToRefreshView;

public final class X2HomeContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView ivContentsBack;

  @NonNull
  public final ListView lvHomeContents;

  /**
   * Typed as AbPullToRefreshView, so the view under pull_to_refresh_home_contents must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AbPullToRefreshView pullToRefreshHomeContents;

  private X2HomeContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerHeader, @NonNull ImageView ivContentsBack,
      @NonNull ListView lvHomeContents,
      @NonNull AbPullToRefreshView pullToRefreshHomeContents) {
    this.rootView = rootView;
    this.dividerHeader = dividerHeader;
    this.ivContentsBack = ivContentsBack;
    this.lvHomeContents = lvHomeContents;
    this.pullToRefreshHomeContents = pullToRefreshHomeContents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HomeContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HomeContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only shapes the root's layout params until the step
    // below adds it.
    View root = inflater.inflate(R.layout.x2_home_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HomeContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block exits early on the first null lookup. For example, with both lv_home_contents and
    // pull_to_refresh_home_contents missing, id ends as R.id.lv_home_contents, and that is the
    // name reported.
    missingId: {
      id = R.id.divider_header;
      View dividerHeader = rootView.findViewById(R.id.divider_header);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.iv_contents_back;
      ImageView ivContentsBack = rootView.findViewById(R.id.iv_contents_back);
      if (ivContentsBack == null) {
        break missingId;
      }

      id = R.id.lv_home_contents;
      ListView lvHomeContents = rootView.findViewById(R.id.lv_home_contents);
      if (lvHomeContents == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_home_contents;
      // findViewById takes its type from the assignment, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      AbPullToRefreshView pullToRefreshHomeContents = rootView.findViewById(R.id.pull_to_refresh_home_contents);
      if (pullToRefreshHomeContents == null) {
        break missingId;
      }

      return new X2HomeContentsBinding((RelativeLayout) rootView, dividerHeader, ivContentsBack,
          lvHomeContents, pullToRefreshHomeContents);
    }
    // getResourceName converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
