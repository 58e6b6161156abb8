/*
 * Wraps the activity_open_fragment layout, whose FrameLayout root is exposed twice: as the root
 * and as the container field. inflate builds the tree, and bind checks the root for null and casts
 * it, with no child lookups that could fail.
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

import java.util.Objects;

public final class ActivityOpenFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so changes through either reference affect the one FrameLayout.
   */
  @NonNull
  public final FrameLayout activityOpenFragmentContainerFl;

  private ActivityOpenFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityOpenFragmentContainerFl) {
    this.rootView = rootView;
    this.activityOpenFragmentContainerFl = activityOpenFragmentContainerFl;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the FrameLayout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFragmentBinding bind(@NonNull View rootView) {
    // The cast below throws ClassCastException if the layout's root is not a FrameLayout.
    Objects.requireNonNull(rootView, "rootView");
    // The root view itself is the fragment container.
    FrameLayout activityOpenFragmentContainerFl = (FrameLayout) rootView;
    return new ActivityOpenFragmentBinding(activityOpenFragmentContainerFl,
        activityOpenFragmentContainerFl);
  }
}
