package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shared.binding.RootViewBinding;
import shared.compat.annotation.NonNull2;
import shared.compat.annotation.Nullable2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * A {@link RootViewBinding} implementation for {@link com.dalmelia.firstpage.R.layout#x2_holder_othercenter_public_item}.
 */
public final class X2HolderOthercenterPublicItemBinding implements RootViewBinding {
  @NonNull2
  private final SwipeLinearLayout rootView;

  @NonNull2
  public final ImageView ivInteractionListIcon;

  @NonNull2
  public final ImageView ivMineDeleteBtn;

  @NonNull2
  public final ImageView ivMineEditBtn;

  @NonNull2
  public final ImageView ivVisibilityImage;

  @NonNull2
  public final ImageView ivWorkThumbnail;

  @NonNull2
  public final LinearLayout llMainCont;

  @NonNull2
  public final LinearLayout llSlidMenu;

  @NonNull2
  public final RelativeLayout rlAccesContainer;

  @NonNull2
  public final RelativeLayout rlContainer;

  @NonNull2
  public final RelativeLayout rlInteractionListBtn;

  @NonNull2
  public final RelativeLayout rlMineEditBtn;

  @NonNull2
  public final RelativeLayout rlTimeCont;

  @NonNull2
  public final SwipeLinearLayout sllCont;

  @NonNull2
  public final TextView tvBrowseInfo;

  @NonNull2
  public final TextView tvCommentInfo;

  @NonNull2
  public final TextView tvDay;

  @NonNull2
  public final TextView tvInJoinInfo;

  @NonNull2
  public final TextView tvMiaoInfo;

  @NonNull2
  public final TextView tvMonth;

  @NonNull2
  public final TextView tvPraiseInfo;

  @NonNull2
  public final TextView tvShareInfo;

  @NonNull2
  public final ImageView tvSolitaireTip;

  @NonNull2
  public final TextView tvWorkTitle;

  @NonNull2
  public final View vPoint1;

  @NonNull2
  public final View vPoint2;

  @NonNull2
  public final View vPoint3;

  @NonNull2
  public final View vPoint4;

  /**
   * Private constructor: instances come only from bind(), after every view has been found to be
   * non-null.
   */
  private X2HolderOthercenterPublicItemBinding(@NonNull2 SwipeLinearLayout rootView,
      @NonNull2 ImageView ivInteractionListIcon, @NonNull2 ImageView ivMineDeleteBtn,
      @NonNull2 ImageView ivMineEditBtn, @NonNull2 ImageView ivVisibilityImage,
      @NonNull2 ImageView ivWorkThumbnail, @NonNull2 LinearLayout llMainCont,
      @NonNull2 LinearLayout llSlidMenu, @NonNull2 RelativeLayout rlAccesContainer,
      @NonNull2 RelativeLayout rlContainer, @NonNull2 RelativeLayout rlInteractionListBtn,
      @NonNull2 RelativeLayout rlMineEditBtn, @NonNull2 RelativeLayout rlTimeCont,
      @NonNull2 SwipeLinearLayout sllCont, @NonNull2 TextView tvBrowseInfo,
      @NonNull2 TextView tvCommentInfo, @NonNull2 TextView tvDay, @NonNull2 TextView tvInJoinInfo,
      @NonNull2 TextView tvMiaoInfo, @NonNull2 TextView tvMonth, @NonNull2 TextView tvPraiseInfo,
      @NonNull2 TextView tvShareInfo, @NonNull2 ImageView tvSolitaireTip,
      @NonNull2 TextView tvWorkTitle, @NonNull2 View vPoint1, @NonNull2 View vPoint2,
      @NonNull2 View vPoint3, @NonNull2 View vPoint4) {
    this.rootView = rootView;
    this.ivInteractionListIcon = ivInteractionListIcon;
    this.ivMineDeleteBtn = ivMineDeleteBtn;
    this.ivMineEditBtn = ivMineEditBtn;
    this.ivVisibilityImage = ivVisibilityImage;
    this.ivWorkThumbnail = ivWorkThumbnail;
    this.llMainCont = llMainCont;
    this.llSlidMenu = llSlidMenu;
    this.rlAccesContainer = rlAccesContainer;
    this.rlContainer = rlContainer;
    this.rlInteractionListBtn = rlInteractionListBtn;
    this.rlMineEditBtn = rlMineEditBtn;
    this.rlTimeCont = rlTimeCont;
    this.sllCont = sllCont;
    this.tvBrowseInfo = tvBrowseInfo;
    this.tvCommentInfo = tvCommentInfo;
    this.tvDay = tvDay;
    this.tvInJoinInfo = tvInJoinInfo;
    this.tvMiaoInfo = tvMiaoInfo;
    this.tvMonth = tvMonth;
    this.tvPraiseInfo = tvPraiseInfo;
    this.tvShareInfo = tvShareInfo;
    this.tvSolitaireTip = tvSolitaireTip;
    this.tvWorkTitle = tvWorkTitle;
    this.vPoint1 = vPoint1;
    this.vPoint2 = vPoint2;
    this.vPoint3 = vPoint3;
    this.vPoint4 = vPoint4;
  }

  @Override
  @NonNull2
  public SwipeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull2
  public static X2HolderOthercenterPublicItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static X2HolderOthercenterPublicItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params for the root.
    // The view is added to the parent by hand below only when asked.
    View root = inflater.inflate(R.layout.x2_holder_othercenter_public_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. The root must be a SwipeLinearLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull2
  public static X2HolderOthercenterPublicItemBinding bind(@NonNull2 View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // The checks run in field order and stop at the first absent view. Only that one ID is
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.iv_interaction_list_icon;
      ImageView ivInteractionListIcon = rootView.findViewById(id);
      if (ivInteractionListIcon == null) {
        break missingId;
      }

      id = R.id.iv_mine_delete_btn;
      ImageView ivMineDeleteBtn = rootView.findViewById(id);
      if (ivMineDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_mine_edit_btn;
      ImageView ivMineEditBtn = rootView.findViewById(id);
      if (ivMineEditBtn == null) {
        break missingId;
      }

      id = R.id.iv_visibility_image;
      ImageView ivVisibilityImage = rootView.findViewById(id);
      if (ivVisibilityImage == null) {
        break missingId;
      }

      id = R.id.iv_work_thumbnail;
      ImageView ivWorkThumbnail = rootView.findViewById(id);
      if (ivWorkThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_main_cont;
      LinearLayout llMainCont = rootView.findViewById(id);
      if (llMainCont == null) {
        break missingId;
      }

      id = R.id.ll_slid_menu;
      LinearLayout llSlidMenu = rootView.findViewById(id);
      if (llSlidMenu == null) {
        break missingId;
      }

      id = R.id.rl_acces_container;
      RelativeLayout rlAccesContainer = rootView.findViewById(id);
      if (rlAccesContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_interaction_list_btn;
      RelativeLayout rlInteractionListBtn = rootView.findViewById(id);
      if (rlInteractionListBtn == null) {
        break missingId;
      }

      id = R.id.rl_mine_edit_btn;
      RelativeLayout rlMineEditBtn = rootView.findViewById(id);
      if (rlMineEditBtn == null) {
        break missingId;
      }

      id = R.id.rl_time_cont;
      RelativeLayout rlTimeCont = rootView.findViewById(id);
      if (rlTimeCont == null) {
        break missingId;
      }

      // No lookup is done here. The root itself is the SwipeLinearLayout, so sllCont and getRoot()
      // always return the same object.
      SwipeLinearLayout sllCont = (SwipeLinearLayout) rootView;

      id = R.id.tv_browse_info;
      TextView tvBrowseInfo = rootView.findViewById(id);
      if (tvBrowseInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = rootView.findViewById(id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_in_join_info;
      TextView tvInJoinInfo = rootView.findViewById(id);
      if (tvInJoinInfo == null) {
        break missingId;
      }

      id = R.id.tv_miao_info;
      TextView tvMiaoInfo = rootView.findViewById(id);
      if (tvMiaoInfo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_praise_info;
      TextView tvPraiseInfo = rootView.findViewById(id);
      if (tvPraiseInfo == null) {
        break missingId;
      }

      id = R.id.tv_share_info;
      TextView tvShareInfo = rootView.findViewById(id);
      if (tvShareInfo == null) {
        break missingId;
      }

      // This lookup is typed ImageView despite the tv prefix. The generic findViewById casts to
      // the declared type, so a layout element of any other type fails with ClassCastException.
      id = R.id.tv_solitaire_tip;
      ImageView tvSolitaireTip = rootView.findViewById(id);
      if (tvSolitaireTip == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.v_point_1;
      View vPoint1 = rootView.findViewById(id);
      if (vPoint1 == null) {
        break missingId;
      }

      id = R.id.v_point_2;
      View vPoint2 = rootView.findViewById(id);
      if (vPoint2 == null) {
        break missingId;
      }

      id = R.id.v_point_3;
      View vPoint3 = rootView.findViewById(id);
      if (vPoint3 == null) {
        break missingId;
      }

      id = R.id.v_point_4;
      View vPoint4 = rootView.findViewById(id);
      if (vPoint4 == null) {
        break missingId;
      }

      // The cast here cannot fail, because the same cast already succeeded for sllCont above.
      return new X2HolderOthercenterPublicItemBinding((SwipeLinearLayout) rootView,
          ivInteractionListIcon, ivMineDeleteBtn, ivMineEditBtn, ivVisibilityImage,
          ivWorkThumbnail, llMainCont, llSlidMenu, rlAccesContainer, rlContainer,
          rlInteractionListBtn, rlMineEditBtn, rlTimeCont, sllCont, tvBrowseInfo, tvCommentInfo,
          tvDay, tvInJoinInfo, tvMiaoInfo, tvMonth, tvPraiseInfo, tvShareInfo, tvSolitaireTip,
          tvWorkTitle, vPoint1, vPoint2, vPoint3, vPoint4);
    }
    // Converts the numeric ID of the first missing view into its resource name, for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException. Callers do not get a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
