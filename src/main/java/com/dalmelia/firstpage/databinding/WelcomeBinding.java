package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * View binding for the layout {@link R.layout#welcome}.
 */
@SuppressWarnings("unused")
public final class WelcomeBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  private WelcomeBinding(@f0 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static WelcomeBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @f0
  public static WelcomeBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static WelcomeBinding bind(@f0 View rootView) {
    // No child views are looked up, so this null check is the only validation of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RelativeLayout.
    return new WelcomeBinding((RelativeLayout) rootView);
  }
}
