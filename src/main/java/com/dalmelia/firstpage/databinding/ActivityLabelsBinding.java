/*
 * Binds the activity_labels layout, a LinearLayout root holding a FrameLayout, a GridView and a
 * TextView, and exposes those three as final fields. The inflate methods create the tree and
 * delegate to bind. bind resolves the three children by id in a fixed order and fails fast on the
 * first one that is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final GridView gvLabels;

  @NonNull
  public final TextView tvFinish;

  private ActivityLabelsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull GridView gvLabels, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.gvLabels = gvLabels;
    this.tvFinish = tvFinish;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false here and calling addView below keeps the returned view equal to
    // the inflated root, whether or not a parent is supplied.
    View root = inflater.inflate(R.layout.activity_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        id = R.id.fl_title;
        break missingId;
      }
      GridView gvLabels = rootView.findViewById(R.id.gv_labels);
      if (gvLabels == null) {
        id = R.id.gv_labels;
        break missingId;
      }
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        id = R.id.tv_finish;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityLabelsBinding((LinearLayout) rootView, flTitle, gvLabels, tvFinish);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
