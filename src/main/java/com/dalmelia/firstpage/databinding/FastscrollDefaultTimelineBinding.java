package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for a layout whose root is a single FrameLayout with no bound children.
 */
public final class FastscrollDefaultTimelineBinding implements c_2 {
  @f0
  private final FrameLayout rootView;

  private FastscrollDefaultTimelineBinding(@f0 FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0
  public FrameLayout getRoot() {
    return rootView;
  }

  @f0
  public static FastscrollDefaultTimelineBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static FastscrollDefaultTimelineBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachment is done by hand below.
    View root = inflater.inflate(R.layout.fastscroll_default_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static FastscrollDefaultTimelineBinding bind(@f0 View rootView) {
    // A null root is rejected with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a FrameLayout; any other type fails with ClassCastException.
    return new FastscrollDefaultTimelineBinding((FrameLayout) rootView);
  }
}
