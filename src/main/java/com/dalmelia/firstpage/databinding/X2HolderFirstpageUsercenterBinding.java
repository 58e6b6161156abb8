/*
 * Holds typed references to the views of the x2_holder_firstpage_usercenter layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an existing view straight to bind. bind looks up eleven child views by
 * ID in a fixed order. It either builds the holder with all of them or throws on the first one it
 * cannot find. The fields are final, so a holder stays tied to the one view tree it was bound to.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.DragTopLayout;

public final class X2HolderFirstpageUsercenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragTopLayout dragLayout;

  @NonNull
  public final ImageView ivMenuBtn;

  @NonNull
  public final ImageView ivMessageBtn;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final RelativeLayout llNameCont;

  @NonNull
  public final FrameLayout rlHeaderContainer;

  @NonNull
  public final FrameLayout rlPagerContainer;

  @NonNull
  public final TextView tvNotReadMessage;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNike;

  /**
   * Declared as a plain View, so callers get no widget-specific methods, and bind accepts whatever
   * view class carries this ID.
   */
  @NonNull
  public final View viewRed;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private X2HolderFirstpageUsercenterBinding(@NonNull LinearLayout rootView,
      @NonNull DragTopLayout dragLayout, @NonNull ImageView ivMenuBtn,
      @NonNull ImageView ivMessageBtn, @NonNull ImageView ivUserSex,
      @NonNull RelativeLayout llNameCont, @NonNull FrameLayout rlHeaderContainer,
      @NonNull FrameLayout rlPagerContainer, @NonNull TextView tvNotReadMessage,
      @NonNull TextView tvUserId, @NonNull TextView tvUserNike, @NonNull View viewRed) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.ivMenuBtn = ivMenuBtn;
    this.ivMessageBtn = ivMessageBtn;
    this.ivUserSex = ivUserSex;
    this.llNameCont = llNameCont;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlPagerContainer = rlPagerContainer;
    this.tvNotReadMessage = tvNotReadMessage;
    this.tvUserId = tvUserId;
    this.tvUserNike = tvUserNike;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always deferred to the explicit addView below. If attachToParent is true, parent must be
    // non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.x2_holder_firstpage_usercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageUsercenterBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves id
    // pointing at the missing view. For example, if iv_menu_btn is absent, id is R.id.iv_menu_btn
    // when control leaves the block, and the nine lookups after it are skipped.
    missingId: {
      id = R.id.drag_layout;
      DragTopLayout dragLayout = rootView.findViewById(R.id.drag_layout);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.iv_menu_btn;
      ImageView ivMenuBtn = rootView.findViewById(R.id.iv_menu_btn);
      if (ivMenuBtn == null) {
        break missingId;
      }

      id = R.id.iv_message_btn;
      ImageView ivMessageBtn = rootView.findViewById(R.id.iv_message_btn);
      if (ivMessageBtn == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = rootView.findViewById(R.id.iv_user_sex);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_name_cont;
      RelativeLayout llNameCont = rootView.findViewById(R.id.ll_name_cont);
      if (llNameCont == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      FrameLayout rlHeaderContainer = rootView.findViewById(R.id.rl_header_container);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rl_pager_container;
      FrameLayout rlPagerContainer = rootView.findViewById(R.id.rl_pager_container);
      if (rlPagerContainer == null) {
        break missingId;
      }

      id = R.id.tv_not_read_message;
      TextView tvNotReadMessage = rootView.findViewById(R.id.tv_not_read_message);
      if (tvNotReadMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nike;
      TextView tvUserNike = rootView.findViewById(R.id.tv_user_nike);
      if (tvUserNike == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = rootView.findViewById(R.id.view_red);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast still throws ClassCastException
      // if the given root is not a LinearLayout, even though every child was found.
      return new X2HolderFirstpageUsercenterBinding((LinearLayout) rootView, dragLayout,
          ivMenuBtn, ivMessageBtn, ivUserSex, llNameCont, rlHeaderContainer, rlPagerContainer,
          tvNotReadMessage, tvUserId, tvUserNike, viewRed);
    }
    // Turns the numeric ID into its full resource name for the message. This runs only after a
    // break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
