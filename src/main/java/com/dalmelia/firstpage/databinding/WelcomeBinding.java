/*
 * Binds a layout that exposes only its RelativeLayout root, with no child views to look up. Both
 * inflate overloads pass the inflated view to bind, which rejects a null root and casts it.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#welcome}.
 */
@SuppressWarnings("unused")
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WelcomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here without adding the view. The addView below attaches it,
    // so a null parent is only valid while attachToParent is false.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    return new WelcomeBinding((RelativeLayout) rootView);
  }
}
