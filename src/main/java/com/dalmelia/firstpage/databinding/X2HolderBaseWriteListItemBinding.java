/*
 * Wraps the x2_holder_base_write_list_item layout, a RelativeLayout holding a round user photo,
 * two RelativeLayout containers, an open-button image, a plain marker view and three text views.
 * inflate passes the new root to bind, which looks up the eight children in a fixed order. It
 * builds the object only when every lookup succeeds, and otherwise throws with the name of the
 * first absent id. The fields are final, so each instance keeps the views it was bound to.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;

public final class X2HolderBaseWriteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's result is assigned without an explicit cast, so the view at civ_user_photo must
   * be a CircleImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final RelativeLayout flFollowBtnContainer;

  @NonNull
  public final ImageView ivOpenBtn;

  /**
   * Declared as View, so any view class placed at red_point satisfies the lookup.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNikeTitle;

  @NonNull
  public final TextView tvTime;

  private X2HolderBaseWriteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull RelativeLayout flFollowBtnContainer,
      @NonNull ImageView ivOpenBtn, @NonNull View redPoint,
      @NonNull RelativeLayout rlImageContainer, @NonNull TextView tvDes,
      @NonNull TextView tvNikeTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.flFollowBtnContainer = flFollowBtnContainer;
    this.ivOpenBtn = ivOpenBtn;
    this.redPoint = redPoint;
    this.rlImageContainer = rlImageContainer;
    this.tvDes = tvDes;
    this.tvNikeTitle = tvNikeTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBaseWriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBaseWriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself; the parent only shapes its
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_holder_base_write_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBaseWriteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id left at that lookup. For example, if tv_des is
    // missing, the message names tv_des, and tv_nike_title and tv_time are never searched.
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = rootView.findViewById(id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.fl_follow_btn_container;
      RelativeLayout flFollowBtnContainer = rootView.findViewById(id);
      if (flFollowBtnContainer == null) {
        break missingId;
      }

      id = R.id.iv_open_btn;
      ImageView ivOpenBtn = rootView.findViewById(id);
      if (ivOpenBtn == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rl_image_container;
      RelativeLayout rlImageContainer = rootView.findViewById(id);
      if (rlImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nike_title;
      TextView tvNikeTitle = rootView.findViewById(id);
      if (tvNikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException.
      return new X2HolderBaseWriteListItemBinding((RelativeLayout) rootView, civUserPhoto,
          flFollowBtnContainer, ivOpenBtn, redPoint, rlImageContainer, tvDes, tvNikeTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
