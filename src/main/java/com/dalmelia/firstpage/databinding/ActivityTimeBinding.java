/*
 * Binds the activity_time layout, whose FrameLayout root is also exposed as timeRootLayout.
 * inflate builds the tree and bind wraps it without any child lookup.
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

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout timeRootLayout;

  private ActivityTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout timeRootLayout) {
    this.rootView = rootView;
    this.timeRootLayout = timeRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // No findViewById runs here, and casting null succeeds. Without this check, a null root would
    // give a binding with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // timeRootLayout and rootView are the same object, so changes made through either reference
    // show up through the other.
    FrameLayout timeRootLayout = (FrameLayout) rootView;

    return new ActivityTimeBinding((FrameLayout) rootView, timeRootLayout);
  }
}
