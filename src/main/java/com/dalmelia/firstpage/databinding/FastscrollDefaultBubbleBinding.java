package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for a layout made of a single TextView root with no children.
 */
public final class FastscrollDefaultBubbleBinding implements c_2 {
  @f0
  private final TextView rootView;

  private FastscrollDefaultBubbleBinding(@f0 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0
  public TextView getRoot() {
    return rootView;
  }

  @f0
  public static FastscrollDefaultBubbleBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static FastscrollDefaultBubbleBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Not attached here so the TextView root is what gets bound; attaching, if asked, happens
    // separately.
    View root = inflater.inflate(R.layout.fastscroll_default_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static FastscrollDefaultBubbleBinding bind(@f0 View rootView) {
    // A null root is rejected with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a TextView.
    return new FastscrollDefaultBubbleBinding((TextView) rootView);
  }
}
