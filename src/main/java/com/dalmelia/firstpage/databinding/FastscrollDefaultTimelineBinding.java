/*
 * Wraps the fastscroll_default_timeline layout, exposing only its FrameLayout root with no child
 * fields. Both inflate overloads reach bind, which rejects a null view with a NullPointerException
 * and casts the rest, so a root of another type fails with ClassCastException.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class FastscrollDefaultTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FastscrollDefaultTimelineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollDefaultTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastscrollDefaultTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the FrameLayout rather than parent; attaching is done by
    // addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fastscroll_default_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastscrollDefaultTimelineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastscrollDefaultTimelineBinding((FrameLayout) rootView);
  }
}
