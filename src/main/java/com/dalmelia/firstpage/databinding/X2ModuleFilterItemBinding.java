/*
 * Binds the three required child views of a filter item layout whose root is a RelativeLayout.
 * inflate creates the tree and hands its root to bind. bind looks up iv_mode, rl_select and tv_tag
 * in that order and throws a NullPointerException naming the first one that is missing.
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

public final class X2ModuleFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private X2ModuleFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMode,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.rlSelect = rlSelect;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2ModuleFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand only when attachToParent is true.
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static X2ModuleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_module_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id searched last, so a break reports the view that failed. Example:
   * iv_mode is found, id becomes R.id.rl_select, that lookup returns null, and tv_tag is never
   * searched.
   */
  @NonNull
  public static X2ModuleFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new X2ModuleFilterItemBinding((RelativeLayout) rootView, ivMode, rlSelect, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
