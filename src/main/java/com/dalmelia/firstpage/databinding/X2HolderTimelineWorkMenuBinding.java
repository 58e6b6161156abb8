/*
 * Binds a layout whose LinearLayout root holds two TextViews, tvMenuDelete and tvMenuMoveto.
 * inflate creates the view tree and hands it to bind. bind resolves both TextViews by id, delete
 * first, and throws a NullPointerException naming the first one that is missing.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineWorkMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuDelete;

  @NonNull
  public final TextView tvMenuMoveto;

  private X2HolderTimelineWorkMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMenuDelete, @NonNull TextView tvMenuMoveto) {
    this.rootView = rootView;
    this.tvMenuDelete = tvMenuDelete;
    this.tvMenuMoveto = tvMenuMoveto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params during inflation. Attaching
    // happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_timeline_work_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineWorkMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If tv_menu_delete is found but tv_menu_moveto is not, the second break leaves id at
    // R.id.tv_menu_moveto and the message names it.
    missingId: {
      id = R.id.tv_menu_delete;
      TextView tvMenuDelete = rootView.findViewById(id);
      if (tvMenuDelete == null) {
        break missingId;
      }

      id = R.id.tv_menu_moveto;
      TextView tvMenuMoveto = rootView.findViewById(id);
      if (tvMenuMoveto == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new X2HolderTimelineWorkMenuBinding((LinearLayout) rootView, tvMenuDelete,
          tvMenuMoveto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
