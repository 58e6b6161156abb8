/*
 * Binds the holder_edit_tool layout, a RelativeLayout root with an ImageView and a TextView, so
 * callers get both children as fields after one lookup pass in bind.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditToolIcon;

  @NonNull
  public final TextView tvEditToolName;

  /**
   * Reached only from bind once both children were found, so neither field is ever null.
   */
  private HolderEditToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditToolIcon, @NonNull TextView tvEditToolName) {
    this.rootView = rootView;
    this.ivEditToolIcon = ivEditToolIcon;
    this.tvEditToolName = tvEditToolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; adding to it happens
    // separately so that bind receives this layout's root.
    View root = inflater.inflate(R.layout.holder_edit_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_edit_tool_icon;
      ImageView ivEditToolIcon = rootView.findViewById(id);
      if (ivEditToolIcon == null) {
        break missingId;
      }

      id = R.id.tv_edit_tool_name;
      TextView tvEditToolName = rootView.findViewById(id);
      if (tvEditToolName == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; another root type throws
      // ClassCastException on the cast.
      return new HolderEditToolBinding((RelativeLayout) rootView, ivEditToolIcon, tvEditToolName);
    }
    // If the icon is missing the search stops there, so tv_edit_tool_name is never looked up and
    // the message names iv_edit_tool_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
