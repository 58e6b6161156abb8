/*
 * Binds a layout that pairs a SmartTabLayout indicator bar with a LimitSlideViewPager under a
 * LinearLayout root. Both inflate overloads inflate R.layout.x2_holder_topic_detail_viewpager and
 * hand the root to bind, which either resolves both children or throws naming the first one
 * missing. The two public fields are the only handles callers get.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;
import com.dalmelia.firstpage.view.ui.widget.LimitSlideViewPager;

public final class X2HolderTopicDetailViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout stIndicatorBar;

  @NonNull
  public final LimitSlideViewPager vpPagerContainer;

  private X2HolderTopicDetailViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout stIndicatorBar, @NonNull LimitSlideViewPager vpPagerContainer) {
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
  public static X2HolderTopicDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true, addView below does
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.x2_holder_topic_detail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicDetailViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator bar is checked first, so if both views are missing the exception names
      // st_indicator_bar.
      id = R.id.st_indicator_bar;
      SmartTabLayout stIndicatorBar = rootView.findViewById(R.id.st_indicator_bar);
      if (stIndicatorBar == null) {
        break missingId;
      }

      id = R.id.vp_pager_container;
      // The found view must be a LimitSlideViewPager or a subclass of it, or the assignment's cast
      // fails.
      LimitSlideViewPager vpPagerContainer = rootView.findViewById(R.id.vp_pager_container);
      if (vpPagerContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new X2HolderTopicDetailViewpagerBinding((LinearLayout) rootView, stIndicatorBar,
          vpPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
