/*
 * Binds the x2_holder_preview_work_bottom layout, whose root must be a RelativeLayout, to typed
 * references for its containers, buttons and labels. The inflate methods inflate the layout
 * without attaching, add it to a parent only when asked, and hand the root to bind. Bind looks up
 * each ID in a fixed order and passes the results to the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException with that ID's resource name,
 * so a returned binding never holds an absent view. The field types are the types bind requires of
 * the layout's elements.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;

/**
 * A {@link RootViewBinding} implementation for {@link com.dalmelia.firstpage.R.layout#x2_holder_preview_work_bottom}.
 */
public final class X2HolderPreviewWorkBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a RelativeLayout, so the element with ID fl_anim_editor_container must be a
   * RelativeLayout or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flAnimEditorContainer;

  @NonNull
  public final ImageView ivCancelAnim;

  @NonNull
  public final ImageView ivConfirmAnim;

  /**
   * Bound as a TextView, so the element with ID rl_quick_edit must be a TextView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView rlQuickEdit;

  @NonNull
  public final RelativeLayout rlQuickFinishBtn;

  @NonNull
  public final RelativeLayout rlQuickWorkEditContainer;

  @NonNull
  public final RelativeLayout rlSelectedSuitTemplateBtnCon;

  @NonNull
  public final RelativeLayout rlWorkEditorContainer;

  /**
   * Bound as a RelativeLayout, so the element with ID tv_edit must be a RelativeLayout or a
   * subclass; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvEdit;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQuickPublish;

  @NonNull
  public final TextView tvSelectedSuitTemplateBtn;

  /**
   * Private so that only bind creates instances, after every view has passed its null check. Many
   * parameters share a type, so a changed order here or in the call in bind would still compile
   * but would put views into the wrong fields.
   */
  private X2HolderPreviewWorkBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flAnimEditorContainer, @NonNull ImageView ivCancelAnim,
      @NonNull ImageView ivConfirmAnim, @NonNull TextView rlQuickEdit,
      @NonNull RelativeLayout rlQuickFinishBtn, @NonNull RelativeLayout rlQuickWorkEditContainer,
      @NonNull RelativeLayout rlSelectedSuitTemplateBtnCon,
      @NonNull RelativeLayout rlWorkEditorContainer, @NonNull RelativeLayout tvEdit,
      @NonNull TextView tvPublish, @NonNull TextView tvQuickPublish,
      @NonNull TextView tvSelectedSuitTemplateBtn) {
    this.rootView = rootView;
    this.flAnimEditorContainer = flAnimEditorContainer;
    this.ivCancelAnim = ivCancelAnim;
    this.ivConfirmAnim = ivConfirmAnim;
    this.rlQuickEdit = rlQuickEdit;
    this.rlQuickFinishBtn = rlQuickFinishBtn;
    this.rlQuickWorkEditContainer = rlQuickWorkEditContainer;
    this.rlSelectedSuitTemplateBtnCon = rlSelectedSuitTemplateBtnCon;
    this.rlWorkEditorContainer = rlWorkEditorContainer;
    this.tvEdit = tvEdit;
    this.tvPublish = tvPublish;
    this.tvQuickPublish = tvQuickPublish;
    this.tvSelectedSuitTemplateBtn = tvSelectedSuitTemplateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderPreviewWorkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderPreviewWorkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's root rather
    // than the parent, which the cast in bind needs. A true attachToParent with a null parent
    // throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.x2_holder_preview_work_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderPreviewWorkBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // Every lookup stores its ID in id before calling findViewById. For example, if
    // rl_quick_finish_btn is absent, the break leaves id equal to R.id.rl_quick_finish_btn, and
    // the message below ends in ":id/rl_quick_finish_btn". The views after it are never looked up.
    missingId: {
      id = R.id.fl_anim_editor_container;
      RelativeLayout flAnimEditorContainer = rootView.findViewById(id);
      if (flAnimEditorContainer == null) {
        break missingId;
      }

      id = R.id.iv_cancel_anim;
      ImageView ivCancelAnim = rootView.findViewById(id);
      if (ivCancelAnim == null) {
        break missingId;
      }

      id = R.id.iv_confirm_anim;
      ImageView ivConfirmAnim = rootView.findViewById(id);
      if (ivConfirmAnim == null) {
        break missingId;
      }

      id = R.id.rl_quick_edit;
      TextView rlQuickEdit = rootView.findViewById(id);
      if (rlQuickEdit == null) {
        break missingId;
      }

      id = R.id.rl_quick_finish_btn;
      RelativeLayout rlQuickFinishBtn = rootView.findViewById(id);
      if (rlQuickFinishBtn == null) {
        break missingId;
      }

      id = R.id.rl_quick_work_edit_container;
      RelativeLayout rlQuickWorkEditContainer = rootView.findViewById(id);
      if (rlQuickWorkEditContainer == null) {
        break missingId;
      }

      id = R.id.rl_selected_suit_template_btn_con;
      RelativeLayout rlSelectedSuitTemplateBtnCon = rootView.findViewById(id);
      if (rlSelectedSuitTemplateBtnCon == null) {
        break missingId;
      }

      id = R.id.rl_work_editor_container;
      RelativeLayout rlWorkEditorContainer = rootView.findViewById(id);
      if (rlWorkEditorContainer == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RelativeLayout tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_quick_publish;
      TextView tvQuickPublish = rootView.findViewById(id);
      if (tvQuickPublish == null) {
        break missingId;
      }

      id = R.id.tv_selected_suit_template_btn;
      TextView tvSelectedSuitTemplateBtn = rootView.findViewById(id);
      if (tvSelectedSuitTemplateBtn == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // root of the wrong type causes a ClassCastException.
      return new X2HolderPreviewWorkBottomBinding((RelativeLayout) rootView,
          flAnimEditorContainer, ivCancelAnim, ivConfirmAnim, rlQuickEdit, rlQuickFinishBtn,
          rlQuickWorkEditContainer, rlSelectedSuitTemplateBtnCon, rlWorkEditorContainer, tvEdit,
          tvPublish, tvQuickPublish, tvSelectedSuitTemplateBtn);
    }
    // getResourceName maps the numeric ID held in id to its full package:type/name form, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
