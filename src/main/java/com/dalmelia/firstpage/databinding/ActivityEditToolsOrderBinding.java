/*
 * Binds the activity_edit_tools_order layout: a LinearLayout root with a DragListView and a titles
 * RelativeLayout. The two inflate overloads inflate and then hand off to bind. bind looks up both
 * children and either returns a binding with both fields set or throws NullPointerException with
 * the name of the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.draglistview.DragListView;

public final class ActivityEditToolsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragListView dlvEditTools;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  private ActivityEditToolsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DragListView dlvEditTools, @NonNull RelativeLayout rlTittlesContainer) {
    this.rootView = rootView;
    this.dlvEditTools = dlvEditTools;
    this.rlTittlesContainer = rlTittlesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditToolsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditToolsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, and attaching happens by hand below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_tools_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditToolsOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // dlv_edit_tools is looked up first, so if both views are missing the message reports
    // dlv_edit_tools.
    missingId: {
      id = R.id.dlv_edit_tools;
      DragListView dlvEditTools = rootView.findViewById(id);
      if (dlvEditTools == null) {
        break missingId;
      }

      id = R.id.rl_tittles_container;
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new ActivityEditToolsOrderBinding((LinearLayout) rootView, dlvEditTools,
          rlTittlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
