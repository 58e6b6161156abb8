package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.pulltorefreshview.PullToRefreshGridView;

/**
 * The layout root is itself the grid, so gvList and the root are the same object.
 */
public final class X2HolderBaseGridviewContentNewBinding implements c_2 {
  @f0
  private final PullToRefreshGridView rootView;

  @f0
  public final PullToRefreshGridView gvList;

  private X2HolderBaseGridviewContentNewBinding(@f0 PullToRefreshGridView rootView,
      @f0 PullToRefreshGridView gvList) {
    this.rootView = rootView;
    this.gvList = gvList;
  }

  @Override
  @f0
  public PullToRefreshGridView getRoot() {
    return rootView;
  }

  @f0
  public static X2HolderBaseGridviewContentNewBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static X2HolderBaseGridviewContentNewBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below, and a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.x2_holder_base_gridview_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2HolderBaseGridviewContentNewBinding bind(@f0 View rootView) {
    // The explicit check gives a named NullPointerException, because no findViewById call would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root view is the list, so a root of any other type throws a
    // ClassCastException here.
    PullToRefreshGridView gvList = (PullToRefreshGridView) rootView;

    return new X2HolderBaseGridviewContentNewBinding((PullToRefreshGridView) rootView, gvList);
  }
}
