/*
 * Binds the activity_edit_mulit_image layout: a LinearLayout root with a DragListView, two
 * FloatingActionButtons, a RelativeLayout and a TextView. Callers inflate through either inflate
 * overload or pass an existing tree to bind. bind finds each child in turn and returns a fully
 * populated binding, or throws on the first absent id. The fields are final and the constructor is
 * private, so a binding cannot be built partly filled.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.draglistview.DragListView;
import com.dalmelia.firstpage.view.ui.floatingactionbutton.FloatingActionButton;

public final class ActivityEditMulitImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragListView dlvImages;

  @NonNull
  public final FloatingActionButton ivAddPage;

  @NonNull
  public final FloatingActionButton ivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order bind finds them, and each has already been checked against
   * null.
   */
  private ActivityEditMulitImageBinding(@NonNull LinearLayout rootView,
      @NonNull DragListView dlvImages, @NonNull FloatingActionButton ivAddPage,
      @NonNull FloatingActionButton ivClose, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dlvImages = dlvImages;
    this.ivAddPage = ivAddPage;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMulitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMulitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. The manual addView below adds the view, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_mulit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMulitImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The ids are checked in the order dlv_images, iv_add_page, iv_close, rl_top, tv_title. With
    // iv_close and tv_title both missing, the break at iv_close fires and the message names
    // iv_close.
    missingId: {
      id = R.id.dlv_images;
      DragListView dlvImages = rootView.findViewById(id);
      if (dlvImages == null) {
        break missingId;
      }

      id = R.id.iv_add_page;
      // findViewById is generic, so a non-FloatingActionButton with this id throws
      // ClassCastException at this assignment rather than triggering the missing-id path.
      FloatingActionButton ivAddPage = rootView.findViewById(id);
      if (ivAddPage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FloatingActionButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a tree whose top view is not a LinearLayout fails with
      // ClassCastException here.
      return new ActivityEditMulitImageBinding((LinearLayout) rootView, dlvImages, ivAddPage,
          ivClose, rlTop, tvTitle);
    }
    // Only reachable via break, so id is the lookup that returned null. getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
