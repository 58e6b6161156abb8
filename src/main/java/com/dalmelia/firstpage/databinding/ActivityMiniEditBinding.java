/*
 * Provides direct handles on eight views of the activity_mini_edit layout under its RelativeLayout
 * root: three RelativeLayouts, two FrameLayouts, two ImageViews and a TextView. Either inflate
 * overload creates the tree and calls bind. bind looks each view up by id in declaration order and
 * constructs the holder only after all eight are found. The references are final and point into
 * the tree they were bound from, so a new tree needs its own bind call.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityMiniEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEditWorkBottomMenuRl;

  @NonNull
  public final RelativeLayout activityEditWorkEditFontContainerRl;

  /**
   * Typed RelativeLayout despite the prefix: bind assigns the fl_background lookup to a
   * RelativeLayout, so the view with that id must be one.
   */
  @NonNull
  public final RelativeLayout flBackground;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flPrint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditBackground;

  @NonNull
  public final TextView tvSave;

  private ActivityMiniEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEditWorkBottomMenuRl,
      @NonNull RelativeLayout activityEditWorkEditFontContainerRl,
      @NonNull RelativeLayout flBackground, @NonNull FrameLayout flEdit,
      @NonNull FrameLayout flPrint, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditBackground, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.activityEditWorkBottomMenuRl = activityEditWorkBottomMenuRl;
    this.activityEditWorkEditFontContainerRl = activityEditWorkEditFontContainerRl;
    this.flBackground = flBackground;
    this.flEdit = flEdit;
    this.flPrint = flPrint;
    this.ivBack = ivBack;
    this.ivEditBackground = ivEditBackground;
    this.tvSave = tvSave;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand means the method always returns
    // the layout root. Passing true for attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_mini_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either succeeds or records its id and breaks out. For example, if both
    // fl_edit and tv_save are absent, fl_edit is reported because it is checked first.
    missingId: {
      RelativeLayout activityEditWorkBottomMenuRl = rootView
          .findViewById(R.id.activity_edit_work_bottom_menu_rl);
      if (activityEditWorkBottomMenuRl == null) {
        id = R.id.activity_edit_work_bottom_menu_rl;
        break missingId;
      }
      RelativeLayout activityEditWorkEditFontContainerRl = rootView
          .findViewById(R.id.activity_edit_work_edit_font_container_rl);
      if (activityEditWorkEditFontContainerRl == null) {
        id = R.id.activity_edit_work_edit_font_container_rl;
        break missingId;
      }
      RelativeLayout flBackground = rootView.findViewById(R.id.fl_background);
      if (flBackground == null) {
        id = R.id.fl_background;
        break missingId;
      }
      FrameLayout flEdit = rootView.findViewById(R.id.fl_edit);
      if (flEdit == null) {
        id = R.id.fl_edit;
        break missingId;
      }
      FrameLayout flPrint = rootView.findViewById(R.id.fl_print);
      if (flPrint == null) {
        id = R.id.fl_print;
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ImageView ivEditBackground = rootView.findViewById(R.id.iv_edit_background);
      if (ivEditBackground == null) {
        id = R.id.iv_edit_background;
        break missingId;
      }
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        id = R.id.tv_save;
        break missingId;
      }
      // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityMiniEditBinding((RelativeLayout) rootView,
          activityEditWorkBottomMenuRl, activityEditWorkEditFontContainerRl, flBackground, flEdit,
          flPrint, ivBack, ivEditBackground, tvSave);
    }
    // Reached only through a break, so id is always set; the resource name makes the error
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
