/*
 * Binds the user-center menu layout, a ScrollView root holding a header with photo, name and ID, a
 * set of clickable RelativeLayout rows, their arrows and text values, two hint texts and a plain
 * view. Both inflate overloads inflate R.layout.x2_holder_usercenter_menu_user_info and pass the
 * root to bind. bind resolves the 21 child views in declaration order and stops at the first
 * missing one with a NullPointerException naming it. A returned binding therefore has every field
 * set, and callers use the fields directly instead of looking views up again.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderUsercenterMenuUserInfoBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView hintPrivacy;

  @NonNull
  public final TextView hintService;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowOrder;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final ImageView ivUserHeadPhoto;

  /**
   * The ten RelativeLayout fields from rlHeadView to rlSharePage are typed only as containers;
   * bind accepts any RelativeLayout or subclass found at each ID.
   */
  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMyFavorite;

  @NonNull
  public final RelativeLayout rlMyFollow;

  @NonNull
  public final RelativeLayout rlMyIncome;

  @NonNull
  public final RelativeLayout rlMyInteraction;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlMyTime;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSharePage;

  /**
   * tvMyIncome is a separate field from rlMyIncome and is looked up by its own ID, so the two can
   * sit anywhere in the tree relative to each other.
   */
  @NonNull
  public final TextView tvMyIncome;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so bind accepts a view of any class at view_first_click, and this
   * lookup can fail only on absence, not on type.
   */
  @NonNull
  public final View viewFirstClick;

  private X2HolderUsercenterMenuUserInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView hintPrivacy, @NonNull TextView hintService, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowOrder, @NonNull ImageView ivArrowTime,
      @NonNull ImageView ivUserHeadPhoto, @NonNull RelativeLayout rlHeadView,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlMyFavorite,
      @NonNull RelativeLayout rlMyFollow, @NonNull RelativeLayout rlMyIncome,
      @NonNull RelativeLayout rlMyInteraction, @NonNull RelativeLayout rlMyOrder,
      @NonNull RelativeLayout rlMyTime, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlSharePage, @NonNull TextView tvMyIncome,
      @NonNull TextView tvTicketCount, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull View viewFirstClick) {
    this.rootView = rootView;
    this.hintPrivacy = hintPrivacy;
    this.hintService = hintService;
    this.ivArrow = ivArrow;
    this.ivArrowOrder = ivArrowOrder;
    this.ivArrowTime = ivArrowTime;
    this.ivUserHeadPhoto = ivUserHeadPhoto;
    this.rlHeadView = rlHeadView;
    this.rlHelp = rlHelp;
    this.rlMyFavorite = rlMyFavorite;
    this.rlMyFollow = rlMyFollow;
    this.rlMyIncome = rlMyIncome;
    this.rlMyInteraction = rlMyInteraction;
    this.rlMyOrder = rlMyOrder;
    this.rlMyTime = rlMyTime;
    this.rlSetting = rlSetting;
    this.rlSharePage = rlSharePage;
    this.tvMyIncome = tvMyIncome;
    this.tvTicketCount = tvTicketCount;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewFirstClick = viewFirstClick;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderUsercenterMenuUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderUsercenterMenuUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is never attached during
    // inflation; addView below attaches it, and a null parent with a true flag throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.x2_holder_usercenter_menu_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderUsercenterMenuUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and then breaks out of this block on null, so the code after the
    // block sees the ID that failed. If all views up to rl_my_order resolve but rl_my_time is
    // missing, id is R.id.rl_my_time, and tv_my_income and the views after it are never looked up.
    missingId: {
      id = R.id.hint_privacy;
      // findViewById walks rootView and all of its descendants, so rows may be nested inside other
      // containers of the ScrollView. The assignment casts to the declared type, and a view of the
      // wrong class throws ClassCastException.
      TextView hintPrivacy = rootView.findViewById(R.id.hint_privacy);
      if (hintPrivacy == null) {
        break missingId;
      }

      id = R.id.hint_service;
      TextView hintService = rootView.findViewById(R.id.hint_service);
      if (hintService == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_order;
      ImageView ivArrowOrder = rootView.findViewById(R.id.iv_arrow_order);
      if (ivArrowOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = rootView.findViewById(R.id.iv_arrow_time);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_user_head_photo;
      ImageView ivUserHeadPhoto = rootView.findViewById(R.id.iv_user_head_photo);
      if (ivUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.rl_head_view;
      RelativeLayout rlHeadView = rootView.findViewById(R.id.rl_head_view);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(R.id.rl_help);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_my_favorite;
      RelativeLayout rlMyFavorite = rootView.findViewById(R.id.rl_my_favorite);
      if (rlMyFavorite == null) {
        break missingId;
      }

      id = R.id.rl_my_follow;
      RelativeLayout rlMyFollow = rootView.findViewById(R.id.rl_my_follow);
      if (rlMyFollow == null) {
        break missingId;
      }

      id = R.id.rl_my_income;
      RelativeLayout rlMyIncome = rootView.findViewById(R.id.rl_my_income);
      if (rlMyIncome == null) {
        break missingId;
      }

      id = R.id.rl_my_interaction;
      RelativeLayout rlMyInteraction = rootView.findViewById(R.id.rl_my_interaction);
      if (rlMyInteraction == null) {
        break missingId;
      }

      id = R.id.rl_my_order;
      RelativeLayout rlMyOrder = rootView.findViewById(R.id.rl_my_order);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rl_my_time;
      RelativeLayout rlMyTime = rootView.findViewById(R.id.rl_my_time);
      if (rlMyTime == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_share_page;
      RelativeLayout rlSharePage = rootView.findViewById(R.id.rl_share_page);
      if (rlSharePage == null) {
        break missingId;
      }

      id = R.id.tv_my_income;
      TextView tvMyIncome = rootView.findViewById(R.id.tv_my_income);
      if (tvMyIncome == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = rootView.findViewById(R.id.tv_ticket_count);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_first_click;
      // This is the last lookup; once it passes, all 21 views are non-null.
      View viewFirstClick = rootView.findViewById(R.id.view_first_click);
      if (viewFirstClick == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so adding a view means changing the
      // fields, constructor and this call together. The root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new X2HolderUsercenterMenuUserInfoBinding((ScrollView) rootView, hintPrivacy,
          hintService, ivArrow, ivArrowOrder, ivArrowTime, ivUserHeadPhoto, rlHeadView, rlHelp,
          rlMyFavorite, rlMyFollow, rlMyIncome, rlMyInteraction, rlMyOrder, rlMyTime, rlSetting,
          rlSharePage, tvMyIncome, tvTicketCount, tvUserId, tvUserName, viewFirstClick);
    }
    // getResourceName is called on the root's Resources and yields a package:type/entry name for
    // the missing ID, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
