/*
 * Binds a layout whose root is a LinearLayout holding two FrameLayout containers, and exposes
 * those children as final fields. Both inflate overloads end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind resolves each child by id and throws before construction
 * if one is absent, so an instance never holds a null view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineWorkContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flButtomContainer;

  @NonNull
  public final FrameLayout flMiddleContainer;

  private X2HolderTimelineWorkContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flButtomContainer, @NonNull FrameLayout flMiddleContainer) {
    this.rootView = rootView;
    this.flButtomContainer = flButtomContainer;
    this.flMiddleContainer = flMiddleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineWorkContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineWorkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_holder_timeline_work_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineWorkContainerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the lookup that failed. The lookups run in a
    // fixed order, so when several views are absent only the first one is named.
    missingId: {
      id = R.id.fl_buttom_container;
      FrameLayout flButtomContainer = rootView.findViewById(id);
      if (flButtomContainer == null) {
        break missingId;
      }

      id = R.id.fl_middle_container;
      FrameLayout flMiddleContainer = rootView.findViewById(id);
      if (flMiddleContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // instead of taking the missing-view path.
      return new X2HolderTimelineWorkContainerBinding((LinearLayout) rootView, flButtomContainer,
          flMiddleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
