/*
 * Binds a layout whose root is a FrameLayout containing a single TextView, exposed as
 * tvWorkCounter. Callers either inflate through an inflate overload, which then calls bind, or
 * pass an existing root to bind. bind throws if the TextView cannot be found, so the field is
 * never null.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineWorkCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvWorkCounter;

  private X2HolderTimelineWorkCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvWorkCounter) {
    this.rootView = rootView;
    this.tvWorkCounter = tvWorkCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineWorkCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes declared on the root element get no layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineWorkCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_timeline_work_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineWorkCounterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_work_counter;
      TextView tvWorkCounter = rootView.findViewById(id);
      if (tvWorkCounter == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here instead
      // of the missing-view error.
      return new X2HolderTimelineWorkCounterBinding((FrameLayout) rootView, tvWorkCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
