/*
 * Wraps the drag_item_recycler_view layout, whose root is a DragItemRecyclerView, and exposes only
 * that root; there are no child fields. inflate creates the view and hands it to bind, which only
 * null-checks and casts it, so a root of another type fails with ClassCastException.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.draglistview.DragItemRecyclerView;

public final class DragItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final DragItemRecyclerView rootView;

  private DragItemRecyclerViewBinding(@NonNull DragItemRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DragItemRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new view, not parent, comes back; addView then attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drag_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DragItemRecyclerViewBinding((DragItemRecyclerView) rootView);
  }
}
