/*
 * Binds the x2_holder_comment_list_item layout: a RelativeLayout root with a CircleImageView, an
 * ImageView and three TextViews, held as final fields. Inflating goes through the two inflate
 * methods into bind, and bind may also be called directly on a root inflated elsewhere. bind
 * resolves the five children in a fixed order and throws on the first one not found, so a returned
 * binding always has all fields set.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.CircleImageView;

public final class X2HolderCommentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the custom widget type; if the view at iv_photo is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNike;

  @NonNull
  public final TextView tvTime;

  private X2HolderCommentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivPhoto, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvMessage, @NonNull TextView tvNike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivThumbnail = ivThumbnail;
    this.tvMessage = tvMessage;
    this.tvNike = tvNike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_comment_list_item, parent, false);
    // addView runs before bind, so if bind then throws, parent still holds the newly inflated
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderCommentListItemBinding bind(@NonNull View rootView) {
    int id;
    // If ivPhoto and ivThumbnail are found but tv_message is absent, the break leaves with id
    // equal to R.id.tv_message, and tv_nike and tv_time are never looked up.
    missingId: {
      id = R.id.iv_photo;
      CircleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nike;
      TextView tvNike = rootView.findViewById(id);
      if (tvNike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument here passed its null check, and the root cast requires a RelativeLayout.
      return new X2HolderCommentListItemBinding((RelativeLayout) rootView, ivPhoto, ivThumbnail,
          tvMessage, tvNike, tvTime);
    }
    // The message combines the fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
