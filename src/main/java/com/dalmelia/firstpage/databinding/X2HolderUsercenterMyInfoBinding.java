/*
 * Wraps an inflated x2_holder_usercenter_my_info layout in an object that exposes eighteen of its
 * child views as final fields, with the RelativeLayout root kept private behind getRoot. Both
 * inflate overloads end in bind, which looks up each child by its R.id in a fixed order. It calls
 * the private constructor only once every lookup has succeeded. A binding therefore exists only
 * with all fields set, and a layout lacking any listed ID makes bind throw instead of returning a
 * partial object.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderUsercenterMyInfoBinding implements ViewBinding {
  /**
   * Held as the RelativeLayout that bind casts the passed view to, so getRoot can return that type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView civUserPhoto;

  @NonNull
  public final ImageView ivMyVipCenter;

  @NonNull
  public final ImageView ivPrintInterface;

  @NonNull
  public final ImageView ivPrivilegeStatus;

  /**
   * Typed TextView despite its prefix; bind assigns the lookup result to this type, so the layout
   * must hold a TextView or subclass under iv_rss_icon, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView ivRssIcon;

  @NonNull
  public final LinearLayout llDrafCont;

  @NonNull
  public final LinearLayout llFollowerBtn;

  @NonNull
  public final LinearLayout llOurFansBtn;

  @NonNull
  public final LinearLayout llSocialContainer;

  @NonNull
  public final RelativeLayout rlMyCollection;

  @NonNull
  public final RelativeLayout rlMyDraft;

  @NonNull
  public final RelativeLayout rlPhotoCont;

  @NonNull
  public final RelativeLayout rlVipCenter;

  @NonNull
  public final TextView tvDraftCount;

  @NonNull
  public final TextView tvFansSize;

  @NonNull
  public final TextView tvFollowSize;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserinfo;

  private X2HolderUsercenterMyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView civUserPhoto, @NonNull ImageView ivMyVipCenter,
      @NonNull ImageView ivPrintInterface, @NonNull ImageView ivPrivilegeStatus,
      @NonNull TextView ivRssIcon, @NonNull LinearLayout llDrafCont,
      @NonNull LinearLayout llFollowerBtn, @NonNull LinearLayout llOurFansBtn,
      @NonNull LinearLayout llSocialContainer, @NonNull RelativeLayout rlMyCollection,
      @NonNull RelativeLayout rlMyDraft, @NonNull RelativeLayout rlPhotoCont,
      @NonNull RelativeLayout rlVipCenter, @NonNull TextView tvDraftCount,
      @NonNull TextView tvFansSize, @NonNull TextView tvFollowSize, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserinfo) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.ivMyVipCenter = ivMyVipCenter;
    this.ivPrintInterface = ivPrintInterface;
    this.ivPrivilegeStatus = ivPrivilegeStatus;
    this.ivRssIcon = ivRssIcon;
    this.llDrafCont = llDrafCont;
    this.llFollowerBtn = llFollowerBtn;
    this.llOurFansBtn = llOurFansBtn;
    this.llSocialContainer = llSocialContainer;
    this.rlMyCollection = rlMyCollection;
    this.rlMyDraft = rlMyDraft;
    this.rlPhotoCont = rlPhotoCont;
    this.rlVipCenter = rlVipCenter;
    this.tvDraftCount = tvDraftCount;
    this.tvFansSize = tvFansSize;
    this.tvFollowSize = tvFollowSize;
    this.tvUserDesc = tvUserDesc;
    this.tvUserinfo = tvUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static X2HolderUsercenterMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderUsercenterMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root gets layout
    // params matching it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.x2_holder_usercenter_my_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderUsercenterMyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still names the view that was missing; views later in the list are never looked
    // up.
    missingId: {
      id = R.id.civ_user_photo;
      ImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_my_vip_center;
      ImageView ivMyVipCenter = rootView.findViewById(id);
      if (ivMyVipCenter == null) {
        break missingId;
      }

      id = R.id.iv_print_interface;
      ImageView ivPrintInterface = rootView.findViewById(id);
      if (ivPrintInterface == null) {
        break missingId;
      }

      id = R.id.iv_privilege_status;
      ImageView ivPrivilegeStatus = rootView.findViewById(id);
      if (ivPrivilegeStatus == null) {
        break missingId;
      }

      id = R.id.iv_rss_icon;
      TextView ivRssIcon = rootView.findViewById(id);
      if (ivRssIcon == null) {
        break missingId;
      }

      id = R.id.ll_draf_cont;
      LinearLayout llDrafCont = rootView.findViewById(id);
      if (llDrafCont == null) {
        break missingId;
      }

      id = R.id.ll_follower_btn;
      LinearLayout llFollowerBtn = rootView.findViewById(id);
      if (llFollowerBtn == null) {
        break missingId;
      }

      id = R.id.ll_our_fans_btn;
      LinearLayout llOurFansBtn = rootView.findViewById(id);
      if (llOurFansBtn == null) {
        break missingId;
      }

      id = R.id.ll_social_container;
      LinearLayout llSocialContainer = rootView.findViewById(id);
      if (llSocialContainer == null) {
        break missingId;
      }

      id = R.id.rl_my_collection;
      RelativeLayout rlMyCollection = rootView.findViewById(id);
      if (rlMyCollection == null) {
        break missingId;
      }

      id = R.id.rl_my_draft;
      RelativeLayout rlMyDraft = rootView.findViewById(id);
      if (rlMyDraft == null) {
        break missingId;
      }

      id = R.id.rl_photo_cont;
      RelativeLayout rlPhotoCont = rootView.findViewById(id);
      if (rlPhotoCont == null) {
        break missingId;
      }

      id = R.id.rl_vip_center;
      RelativeLayout rlVipCenter = rootView.findViewById(id);
      if (rlVipCenter == null) {
        break missingId;
      }

      id = R.id.tv_draft_count;
      TextView tvDraftCount = rootView.findViewById(id);
      if (tvDraftCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_size;
      TextView tvFansSize = rootView.findViewById(id);
      if (tvFansSize == null) {
        break missingId;
      }

      id = R.id.tv_follow_size;
      TextView tvFollowSize = rootView.findViewById(id);
      if (tvFollowSize == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = rootView.findViewById(id);
      if (tvUserinfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind also requires the passed view itself to
      // be a RelativeLayout, or this cast throws ClassCastException.
      return new X2HolderUsercenterMyInfoBinding((RelativeLayout) rootView, civUserPhoto,
          ivMyVipCenter, ivPrintInterface, ivPrivilegeStatus, ivRssIcon, llDrafCont, llFollowerBtn,
          llOurFansBtn, llSocialContainer, rlMyCollection, rlMyDraft, rlPhotoCont, rlVipCenter,
          tvDraftCount, tvFansSize, tvFollowSize, tvUserDesc, tvUserinfo);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so a missing
    // tv_userinfo is reported with a name ending in id/tv_userinfo rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
