/*
 * Gives typed access to the tab bar and pager of the x2_holder_usercenter_viewpager layout, which
 * is rooted in a LinearLayout. Both inflate overloads hand the new root to bind. bind checks the
 * two IDs in order and either builds the instance or throws, naming the missing one.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;
import com.dalmelia.firstpage.view.ui.widget.LimitSlideViewPager;

public final class X2HolderUsercenterViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own SmartTabLayout. The layout must declare that class at this ID, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout stIndicatorBar;

  @NonNull
  public final LimitSlideViewPager vpPagerContainer;

  private X2HolderUsercenterViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout stIndicatorBar,
      @NonNull LimitSlideViewPager vpPagerContainer) {
    this.rootView = rootView;
    this.stIndicatorBar = stIndicatorBar;
    this.vpPagerContainer = vpPagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderUsercenterViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderUsercenterViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned view as the new root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_holder_usercenter_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderUsercenterViewpagerBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.st_indicator_bar;
      SmartTabLayout stIndicatorBar = rootView.findViewById(id);
      if (stIndicatorBar == null) {
        break missingId;
      }

      // Reached only after st_indicator_bar was found. If vp_pager_container is missing, id points
      // here and the message names it.
      id = R.id.vp_pager_container;
      LimitSlideViewPager vpPagerContainer = rootView.findViewById(id);
      if (vpPagerContainer == null) {
        break missingId;
      }

      return new X2HolderUsercenterViewpagerBinding((LinearLayout) rootView, stIndicatorBar,
          vpPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
