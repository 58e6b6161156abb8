/*
 * Binds the default empty-state layout for lists: a FrameLayout root containing two required
 * RelativeLayouts. The inflate overloads inflate it unattached, optionally add it to the parent,
 * and call bind, which needs both containers to be present before building the binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class RecyclerDefaultEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlDataemptyView;

  @NonNull
  public final RelativeLayout rlListContainer;

  private RecyclerDefaultEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlDataemptyView, @NonNull RelativeLayout rlListContainer) {
    this.rootView = rootView;
    this.rlDataemptyView = rlDataemptyView;
    this.rlListContainer = rlListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_default_empty_view, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDefaultEmptyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The empty view is looked up before the list container, so when both are absent the error
    // names rl_dataempty_view.
    missingId: {
      id = R.id.rl_dataempty_view;
      RelativeLayout rlDataemptyView = rootView.findViewById(id);
      if (rlDataemptyView == null) {
        break missingId;
      }

      id = R.id.rl_list_container;
      RelativeLayout rlListContainer = rootView.findViewById(id);
      if (rlListContainer == null) {
        break missingId;
      }

      // Both children are found under the root before this cast; a root that is not a FrameLayout
      // still fails here with ClassCastException.
      return new RecyclerDefaultEmptyViewBinding((FrameLayout) rootView, rlDataemptyView,
          rlListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
