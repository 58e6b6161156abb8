package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding whose only field aliases its root view.
 */
public final class ToolbarLayoutBinding implements c_2 {
  @f0
  private final View rootView;

  @f0
  public final View statusbar;

  private ToolbarLayoutBinding(@f0 View rootView, @f0 View statusbar) {
    this.rootView = rootView;
    this.statusbar = statusbar;
  }

  @Override
  @f0
  public View getRoot() {
    return rootView;
  }

  @f0
  public static ToolbarLayoutBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static ToolbarLayoutBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static ToolbarLayoutBinding bind(@f0 View rootView) {
    // Explicit check because this bind does no findViewById that would otherwise fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view itself is the status bar, so both fields hold the same view.
    View statusbar = rootView;

    return new ToolbarLayoutBinding(rootView, statusbar);
  }
}
