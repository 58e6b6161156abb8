/*
 * Binds a LinearLayout root and its two FrameLayout children, fl_buttom_container and
 * fl_middle_container, which callers reach through flButtomContainer and flMiddleContainer. Either
 * inflate overload inflates the layout and delegates to bind. bind requires both ids to resolve
 * before it constructs the binding, and otherwise throws with the name of the first missing one.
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

public final class X2HolderTimelineMovetoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flButtomContainer;

  @NonNull
  public final FrameLayout flMiddleContainer;

  /**
   * Only bind calls this, so both containers are known to be present.
   */
  private X2HolderTimelineMovetoContainerBinding(@NonNull LinearLayout rootView,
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
  public static X2HolderTimelineMovetoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineMovetoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment is done by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.x2_holder_timeline_moveto_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineMovetoContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new X2HolderTimelineMovetoContainerBinding((LinearLayout) rootView, flButtomContainer,
          flMiddleContainer);
    }
    // Lookup order shapes the message: fl_buttom_container is checked first, so if both are
    // missing only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
