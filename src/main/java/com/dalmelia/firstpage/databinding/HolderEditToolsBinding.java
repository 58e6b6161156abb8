/*
 * Binds the holder_edit_tools layout, a LinearLayout root holding a RecyclerView and a TextView,
 * resolving both in bind before any instance exists.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RecyclerView comes from the android.support.v7.widget package, so the layout must declare
   * that class for the lookup's type to match.
   */
  @NonNull
  public final RecyclerView rvEditTools;

  @NonNull
  public final TextView toolsTitle;

  private HolderEditToolsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEditTools, @NonNull TextView toolsTitle) {
    this.rootView = rootView;
    this.rvEditTools = rvEditTools;
    this.toolsTitle = toolsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // needs.
    View root = inflater.inflate(R.layout.holder_edit_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditToolsBinding bind(@NonNull View rootView) {
    int id;
    // rv_edit_tools is checked before tools_title, so if both are absent only rv_edit_tools is
    // reported.
    missingId: {
      id = R.id.rv_edit_tools;
      RecyclerView rvEditTools = rootView.findViewById(id);
      if (rvEditTools == null) {
        break missingId;
      }

      id = R.id.tools_title;
      TextView toolsTitle = rootView.findViewById(id);
      if (toolsTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout must hold, or ClassCastException is thrown instead of the
      // missing-view error.
      return new HolderEditToolsBinding((LinearLayout) rootView, rvEditTools, toolsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
