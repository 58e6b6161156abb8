/*
 * Binds the x2_holder_paster_pager layout, whose root must be a RelativeLayout, to typed
 * references for its ViewPager, its RelativeLayout rl_hot_nav_container and its SmartTabLayout.
 * inflate builds the tree and passes the root to bind. Bind looks up pager, rl_hot_nav_container
 * and tabs in that order and builds the binding only if all three are present; the first one
 * missing is named in a NullPointerException. This code only holds the references and does not
 * connect the tabs to the pager.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.smarttablayout.SmartTabLayout;

/**
 * A {@link RootViewBinding} implementation for {@link com.dalmelia.firstpage.R.layout#x2_holder_paster_pager}.
 */
public final class X2HolderPasterPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlHotNavContainer;

  @NonNull
  public final SmartTabLayout tabs;

  private X2HolderPasterPagerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull RelativeLayout rlHotNavContainer, @NonNull SmartTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.rlHotNavContainer = rlHotNavContainer;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderPasterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderPasterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout's own root, which
    // bind needs to cast. Calling with attachToParent true and a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.x2_holder_paster_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderPasterPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_hot_nav_container;
      RelativeLayout rlHotNavContainer = rootView.findViewById(id);
      if (rlHotNavContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The lookup is typed, so if the view with ID tabs is not a SmartTabLayout or a subclass,
      // this assignment throws ClassCastException instead of reaching the null check.
      SmartTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new X2HolderPasterPagerBinding((RelativeLayout) rootView, pager, rlHotNavContainer,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
