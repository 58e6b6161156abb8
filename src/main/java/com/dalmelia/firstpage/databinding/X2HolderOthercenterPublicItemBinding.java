/*
 * Holds typed references to the views of the x2_holder_othercenter_public_item layout, whose root
 * element must be a SwipeLinearLayout. Both inflate methods build the view tree from that layout
 * and pass its root to bind. Bind finds each child by ID in a fixed order and hands them all to
 * the private constructor, so bind is the only way an instance is made. An instance exists only
 * when every lookup succeeded; otherwise bind throws a NullPointerException naming the first
 * missing ID. Fields are final and set once, so the binding does not follow later changes to the
 * view tree.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.SwipeLinearLayout;

/**
 * A {@link RootViewBinding} implementation for {@link com.dalmelia.firstpage.R.layout#x2_holder_othercenter_public_item}.
 */
public final class X2HolderOthercenterPublicItemBinding implements ViewBinding {
  /**
   * The view given to bind, kept with its concrete type so getRoot needs no cast; it is the same
   * object as sllCont.
   */
  @NonNull
  private final SwipeLinearLayout rootView;

  @NonNull
  public final ImageView ivInteractionListIcon;

  @NonNull
  public final ImageView ivMineDeleteBtn;

  @NonNull
  public final ImageView ivMineEditBtn;

  @NonNull
  public final ImageView ivVisibilityImage;

  @NonNull
  public final ImageView ivWorkThumbnail;

  @NonNull
  public final LinearLayout llMainCont;

  @NonNull
  public final LinearLayout llSlidMenu;

  @NonNull
  public final RelativeLayout rlAccesContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlInteractionListBtn;

  @NonNull
  public final RelativeLayout rlMineEditBtn;

  @NonNull
  public final RelativeLayout rlTimeCont;

  /**
   * Filled by casting the root itself rather than by an ID lookup, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final SwipeLinearLayout sllCont;

  @NonNull
  public final TextView tvBrowseInfo;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvInJoinInfo;

  @NonNull
  public final TextView tvMiaoInfo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPraiseInfo;

  @NonNull
  public final TextView tvShareInfo;

  /**
   * Declared as an ImageView, so the layout element with ID tv_solitaire_tip must be an ImageView
   * or a subclass; any other class makes the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvSolitaireTip;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final View vPoint1;

  @NonNull
  public final View vPoint2;

  @NonNull
  public final View vPoint3;

  @NonNull
  public final View vPoint4;

  /**
   * Private so that only bind can construct the binding, after it has checked each view for null.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swapped pair would still compile.
   */
  private X2HolderOthercenterPublicItemBinding(@NonNull SwipeLinearLayout rootView,
      @NonNull ImageView ivInteractionListIcon, @NonNull ImageView ivMineDeleteBtn,
      @NonNull ImageView ivMineEditBtn, @NonNull ImageView ivVisibilityImage,
      @NonNull ImageView ivWorkThumbnail, @NonNull LinearLayout llMainCont,
      @NonNull LinearLayout llSlidMenu, @NonNull RelativeLayout rlAccesContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlInteractionListBtn,
      @NonNull RelativeLayout rlMineEditBtn, @NonNull RelativeLayout rlTimeCont,
      @NonNull SwipeLinearLayout sllCont, @NonNull TextView tvBrowseInfo,
      @NonNull TextView tvCommentInfo, @NonNull TextView tvDay, @NonNull TextView tvInJoinInfo,
      @NonNull TextView tvMiaoInfo, @NonNull TextView tvMonth, @NonNull TextView tvPraiseInfo,
      @NonNull TextView tvShareInfo, @NonNull ImageView tvSolitaireTip,
      @NonNull TextView tvWorkTitle, @NonNull View vPoint1, @NonNull View vPoint2,
      @NonNull View vPoint3, @NonNull View vPoint4) {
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
  @NonNull
  public SwipeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent the
   * inflater creates no LayoutParams from the root element's layout_ attributes, so pass the
   * parent when it is known.
   */
  @NonNull
  public static X2HolderOthercenterPublicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * When it is false, parent may be null and only supplies the LayoutParams for the inflated root.
   */
  @NonNull
  public static X2HolderOthercenterPublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; with true it would return
    // the parent, and bind would then try to cast that parent to SwipeLinearLayout.
    View root = inflater.inflate(R.layout.x2_holder_othercenter_public_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only one from inflate. findViewById
   * searches rootView and all its descendants, so the IDs may sit at any depth. The caller must
   * pass the layout's root, because bind casts it to SwipeLinearLayout and a different type throws
   * ClassCastException.
   */
  @NonNull
  public static X2HolderOthercenterPublicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and jump to the error
    // path below, with id still holding the ID that was not found. Only the first missing view is
    // reported; the views after it are never looked up.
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

      // Taken from the root, so there is no null check. This cast runs midway through the lookups,
      // so a root of the wrong type fails here even if later IDs are also missing.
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

      return new X2HolderOthercenterPublicItemBinding((SwipeLinearLayout) rootView,
          ivInteractionListIcon, ivMineDeleteBtn, ivMineEditBtn, ivVisibilityImage,
          ivWorkThumbnail, llMainCont, llSlidMenu, rlAccesContainer, rlContainer,
          rlInteractionListBtn, rlMineEditBtn, rlTimeCont, sllCont, tvBrowseInfo, tvCommentInfo,
          tvDay, tvInJoinInfo, tvMiaoInfo, tvMonth, tvPraiseInfo, tvShareInfo, tvSolitaireTip,
          tvWorkTitle, vPoint1, vPoint2, vPoint3, vPoint4);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the lookup
    // for iv_mine_edit_btn returns null, id still holds R.id.iv_mine_edit_btn, and the message
    // ends in ":id/iv_mine_edit_btn" after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
