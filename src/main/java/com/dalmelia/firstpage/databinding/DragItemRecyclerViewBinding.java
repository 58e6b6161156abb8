package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.draglistview.DragItemRecyclerView;

/**
 * Binding for a layout whose root is itself the DragItemRecyclerView; there are no child views to
 * look up.
 */
public final class DragItemRecyclerViewBinding implements c_2 {
  @f0
  private final DragItemRecyclerView rootView;

  private DragItemRecyclerViewBinding(@f0 DragItemRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0
  public DragItemRecyclerView getRoot() {
    return rootView;
  }

  @f0
  public static DragItemRecyclerViewBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static DragItemRecyclerViewBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view, not parent, comes back and is bound.
    View root = inflater.inflate(R.layout.drag_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static DragItemRecyclerViewBinding bind(@f0 View rootView) {
    // The explicit check gives a named exception before the cast; with no children, a null root is
    // the only way bind can fail besides a wrong root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a DragItemRecyclerView.
    return new DragItemRecyclerViewBinding((DragItemRecyclerView) rootView);
  }
}
