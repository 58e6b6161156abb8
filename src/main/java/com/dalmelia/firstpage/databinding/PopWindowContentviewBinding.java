/*
 * Wraps the pop-window content layout, whose only bound view is its FrameLayout root, so bind just
 * checks and casts the root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class PopWindowContentviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopWindowContentviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowContentviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowContentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned root the inflated FrameLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.pop_window_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowContentviewBinding bind(@NonNull View rootView) {
    // The layout has no child ids to look up, so this is the only null check; without it a null
    // root would pass the cast and become the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopWindowContentviewBinding((FrameLayout) rootView);
  }
}
