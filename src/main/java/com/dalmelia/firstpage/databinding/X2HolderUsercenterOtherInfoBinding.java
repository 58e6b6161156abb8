/*
 * Wraps one inflated x2_holder_usercenter_other_info layout and exposes twenty-one of its
 * descendant views as typed public fields, so callers need no findViewById calls of their own.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each view by
 * ID in field order. It then either builds the instance through the private constructor or throws,
 * naming the first ID it could not find. The root must be a RelativeLayout because bind casts it,
 * and once built the object holds no other state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderUsercenterOtherInfoBinding implements ViewBinding {
  /**
   * The top-level view of the layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView civUserPhoto;

  @NonNull
  public final FrameLayout flMenuCont;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivMenuBtn;

  @NonNull
  public final ImageView ivPrivilegeStatus;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llDrafCont;

  @NonNull
  public final LinearLayout llFollowerBtn;

  /**
   * A RelativeLayout despite the ll prefix. Each field type must match the view class used in the
   * layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNameCont;

  @NonNull
  public final LinearLayout llOurFansBtn;

  @NonNull
  public final LinearLayout llSocialContainer;

  @NonNull
  public final RelativeLayout rlPhotoCont;

  /**
   * A FrameLayout, not a TextView, so it has no setText; the same holds for tvMutualFollow and
   * tvSingleFollow.
   */
  @NonNull
  public final FrameLayout tvCancleFollow;

  @NonNull
  public final TextView tvFansSize;

  @NonNull
  public final TextView tvFansTxt;

  @NonNull
  public final TextView tvFollowSize;

  @NonNull
  public final TextView tvFollowTxt;

  @NonNull
  public final FrameLayout tvMutualFollow;

  @NonNull
  public final FrameLayout tvSingleFollow;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserNike;

  private X2HolderUsercenterOtherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView civUserPhoto, @NonNull FrameLayout flMenuCont,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivMenuBtn,
      @NonNull ImageView ivPrivilegeStatus, @NonNull ImageView ivUserSex,
      @NonNull LinearLayout llDrafCont, @NonNull LinearLayout llFollowerBtn,
      @NonNull RelativeLayout llNameCont, @NonNull LinearLayout llOurFansBtn,
      @NonNull LinearLayout llSocialContainer, @NonNull RelativeLayout rlPhotoCont,
      @NonNull FrameLayout tvCancleFollow, @NonNull TextView tvFansSize,
      @NonNull TextView tvFansTxt, @NonNull TextView tvFollowSize, @NonNull TextView tvFollowTxt,
      @NonNull FrameLayout tvMutualFollow, @NonNull FrameLayout tvSingleFollow,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserNike) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.flMenuCont = flMenuCont;
    this.ivBackBtn = ivBackBtn;
    this.ivMenuBtn = ivMenuBtn;
    this.ivPrivilegeStatus = ivPrivilegeStatus;
    this.ivUserSex = ivUserSex;
    this.llDrafCont = llDrafCont;
    this.llFollowerBtn = llFollowerBtn;
    this.llNameCont = llNameCont;
    this.llOurFansBtn = llOurFansBtn;
    this.llSocialContainer = llSocialContainer;
    this.rlPhotoCont = rlPhotoCont;
    this.tvCancleFollow = tvCancleFollow;
    this.tvFansSize = tvFansSize;
    this.tvFansTxt = tvFansTxt;
    this.tvFollowSize = tvFollowSize;
    this.tvFollowTxt = tvFollowTxt;
    this.tvMutualFollow = tvMutualFollow;
    this.tvSingleFollow = tvSingleFollow;
    this.tvUserDesc = tvUserDesc;
    this.tvUserNike = tvUserNike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout_ attributes are not turned into LayoutParams. Use the
   * three-argument overload when the target container is known.
   */
  @NonNull
  public static X2HolderUsercenterOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderUsercenterOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root rather than parent, since bind
    // needs the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.x2_holder_usercenter_other_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * listed ID exists at or below it, since findViewById checks the root and all its descendants.
   */
  @NonNull
  public static X2HolderUsercenterOtherInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A labeled block: any failed lookup breaks out with id still holding the failing ID. This
    // skips the return and falls through to the exception.
    missingId: {
      id = R.id.civ_user_photo;
      ImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      // Example: if civ_user_photo resolves but fl_menu_cont does not, the break here leaves id
      // equal to R.id.fl_menu_cont, and no later lookup runs.
      id = R.id.fl_menu_cont;
      FrameLayout flMenuCont = rootView.findViewById(id);
      if (flMenuCont == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu_btn;
      ImageView ivMenuBtn = rootView.findViewById(id);
      if (ivMenuBtn == null) {
        break missingId;
      }

      id = R.id.iv_privilege_status;
      ImageView ivPrivilegeStatus = rootView.findViewById(id);
      if (ivPrivilegeStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = rootView.findViewById(id);
      if (ivUserSex == null) {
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

      id = R.id.ll_name_cont;
      RelativeLayout llNameCont = rootView.findViewById(id);
      if (llNameCont == null) {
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

      id = R.id.rl_photo_cont;
      RelativeLayout rlPhotoCont = rootView.findViewById(id);
      if (rlPhotoCont == null) {
        break missingId;
      }

      id = R.id.tv_cancle_follow;
      FrameLayout tvCancleFollow = rootView.findViewById(id);
      if (tvCancleFollow == null) {
        break missingId;
      }

      id = R.id.tv_fans_size;
      TextView tvFansSize = rootView.findViewById(id);
      if (tvFansSize == null) {
        break missingId;
      }

      id = R.id.tv_fans_txt;
      TextView tvFansTxt = rootView.findViewById(id);
      if (tvFansTxt == null) {
        break missingId;
      }

      id = R.id.tv_follow_size;
      TextView tvFollowSize = rootView.findViewById(id);
      if (tvFollowSize == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt;
      TextView tvFollowTxt = rootView.findViewById(id);
      if (tvFollowTxt == null) {
        break missingId;
      }

      id = R.id.tv_mutual_follow;
      FrameLayout tvMutualFollow = rootView.findViewById(id);
      if (tvMutualFollow == null) {
        break missingId;
      }

      id = R.id.tv_single_follow;
      FrameLayout tvSingleFollow = rootView.findViewById(id);
      if (tvSingleFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_nike;
      TextView tvUserNike = rootView.findViewById(id);
      if (tvUserNike == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even if every child view
      // was found.
      return new X2HolderUsercenterOtherInfoBinding((RelativeLayout) rootView, civUserPhoto,
          flMenuCont, ivBackBtn, ivMenuBtn, ivPrivilegeStatus, ivUserSex, llDrafCont, llFollowerBtn,
          llNameCont, llOurFansBtn, llSocialContainer, rlPhotoCont, tvCancleFollow, tvFansSize,
          tvFansTxt, tvFollowSize, tvFollowTxt, tvMutualFollow, tvSingleFollow, tvUserDesc,
          tvUserNike);
    }
    // Gives the full name in package:id/entry form, for example ending in id/fl_menu_cont for the
    // case above. It throws Resources.NotFoundException instead if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
