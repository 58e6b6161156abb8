/*
 * Binds the views of one work-list entry, namely its thumbnail, author photo and name, ranking
 * star, like and browse counts and title, to typed final fields under a LinearLayout root. Both
 * inflate overloads inflate R.layout.x2_holder_topic_detail_list_item and then call bind. bind
 * resolves all eight children, and a missing one stops it with an exception, so a returned binding
 * never holds a null field. Because the object only keeps references, callers can hold it in place
 * of repeated findViewById calls.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class X2HolderTopicDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthorPhoto;

  @NonNull
  public final ImageView ivRankingStar;

  /**
   * This view is declared as RoundCornerImageView, so the view found at iv_thumbnail must be that
   * class or a subclass. A plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final RoundCornerImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlPhotoContainer;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvWorkTittle;

  private X2HolderTopicDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthorPhoto, @NonNull ImageView ivRankingStar,
      @NonNull RoundCornerImageView ivThumbnail, @NonNull RelativeLayout rlPhotoContainer,
      @NonNull TextView tvAuthorName, @NonNull TextView tvBrowseCount,
      @NonNull TextView tvLikeNum, @NonNull TextView tvWorkTittle) {
    this.rootView = rootView;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.ivRankingStar = ivRankingStar;
    this.ivThumbnail = ivThumbnail;
    this.rlPhotoContainer = rlPhotoContainer;
    this.tvAuthorName = tvAuthorName;
    this.tvBrowseCount = tvBrowseCount;
    this.tvLikeNum = tvLikeNum;
    this.tvWorkTittle = tvWorkTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTopicDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout params are resolved against it; the manual
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_topic_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null, with id holding that view's ID.
    // For example, if the first three views resolve and rl_photo_container does not, the exception
    // names rl_photo_container and the views after it are never looked up.
    missingId: {
      id = R.id.iv_author_photo;
      // findViewById searches rootView and its descendants, so these views may sit at any depth.
      // The assignment casts the result to the declared type.
      ImageView ivAuthorPhoto = rootView.findViewById(R.id.iv_author_photo);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_ranking_star;
      ImageView ivRankingStar = rootView.findViewById(R.id.iv_ranking_star);
      if (ivRankingStar == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      RoundCornerImageView ivThumbnail = rootView.findViewById(R.id.iv_thumbnail);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_photo_container;
      RelativeLayout rlPhotoContainer = rootView.findViewById(R.id.rl_photo_container);
      if (rlPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(R.id.tv_author_name);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      TextView tvBrowseCount = rootView.findViewById(R.id.tv_browse_count);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_work_tittle;
      TextView tvWorkTittle = rootView.findViewById(R.id.tv_work_tittle);
      if (tvWorkTittle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new X2HolderTopicDetailListItemBinding((LinearLayout) rootView, ivAuthorPhoto,
          ivRankingStar, ivThumbnail, rlPhotoContainer, tvAuthorName, tvBrowseCount, tvLikeNum,
          tvWorkTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
