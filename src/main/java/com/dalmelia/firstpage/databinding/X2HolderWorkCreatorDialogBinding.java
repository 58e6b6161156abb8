/*
 * Gives typed access to the views of the x2_holder_work_creator_dialog layout. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an existing root straight to bind. bind looks up nine child views by id and stops at the first
 * one not found, throwing with that id's resource name. Otherwise it casts the root to
 * RelativeLayout and stores it with the nine views in final fields that never change afterwards.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderWorkCreatorDialogBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gvOperateList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCloseMenuBtn;

  /**
   * Typed only as View, so callers must cast it before using any subclass API.
   */
  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final LinearLayout llGalleryBtn;

  @NonNull
  public final LinearLayout llMomentBtn;

  @NonNull
  public final LinearLayout llTemplateBtn;

  @NonNull
  public final RelativeLayout rlTypePannel;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private X2HolderWorkCreatorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gvOperateList, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCloseMenuBtn, @NonNull View ivDialogBackground,
      @NonNull LinearLayout llDialogContainer, @NonNull LinearLayout llGalleryBtn,
      @NonNull LinearLayout llMomentBtn, @NonNull LinearLayout llTemplateBtn,
      @NonNull RelativeLayout rlTypePannel) {
    this.rootView = rootView;
    this.gvOperateList = gvOperateList;
    this.ivArrow = ivArrow;
    this.ivCloseMenuBtn = ivCloseMenuBtn;
    this.ivDialogBackground = ivDialogBackground;
    this.llDialogContainer = llDialogContainer;
    this.llGalleryBtn = llGalleryBtn;
    this.llMomentBtn = llMomentBtn;
    this.llTemplateBtn = llTemplateBtn;
    this.rlTypePannel = rlTypePannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static X2HolderWorkCreatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderWorkCreatorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it; adding is left to the next step.
    View root = inflater.inflate(R.layout.x2_holder_work_creator_dialog, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderWorkCreatorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id naming that view, so the first missing
    // view in this order wins. For example, if iv_arrow and rl_type_pannel are both absent, only
    // iv_arrow is reported.
    missingId: {
      id = R.id.gv_operate_list;
      LinearLayout gvOperateList = rootView.findViewById(R.id.gv_operate_list);
      if (gvOperateList == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close_menu_btn;
      ImageView ivCloseMenuBtn = rootView.findViewById(R.id.iv_close_menu_btn);
      if (ivCloseMenuBtn == null) {
        break missingId;
      }

      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(R.id.iv_dialog_background);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ll_dialog_container;
      LinearLayout llDialogContainer = rootView.findViewById(R.id.ll_dialog_container);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.ll_gallery_btn;
      LinearLayout llGalleryBtn = rootView.findViewById(R.id.ll_gallery_btn);
      if (llGalleryBtn == null) {
        break missingId;
      }

      id = R.id.ll_moment_btn;
      LinearLayout llMomentBtn = rootView.findViewById(R.id.ll_moment_btn);
      if (llMomentBtn == null) {
        break missingId;
      }

      id = R.id.ll_template_btn;
      LinearLayout llTemplateBtn = rootView.findViewById(R.id.ll_template_btn);
      if (llTemplateBtn == null) {
        break missingId;
      }

      id = R.id.rl_type_pannel;
      RelativeLayout rlTypePannel = rootView.findViewById(R.id.rl_type_pannel);
      if (rlTypePannel == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new X2HolderWorkCreatorDialogBinding((RelativeLayout) rootView, gvOperateList, ivArrow,
          ivCloseMenuBtn, ivDialogBackground, llDialogContainer, llGalleryBtn, llMomentBtn,
          llTemplateBtn, rlTypePannel);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
