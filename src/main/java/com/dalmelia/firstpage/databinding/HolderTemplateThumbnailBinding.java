/*
 * Gives typed access to the views of the holder_template_thumbnail layout: a RelativeLayout root
 * holding an ImageView and a LoadingBgImageView. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind checks each required child in
 * turn and throws NullPointerException naming the first missing one.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public final class HolderTemplateThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderTemplateListItemVipIv;

  @NonNull
  public final LoadingBgImageView ivThumbnail;

  private HolderTemplateThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderTemplateListItemVipIv,
      @NonNull LoadingBgImageView ivThumbnail) {
    this.rootView = rootView;
    this.holderTemplateListItemVipIv = holderTemplateListItemVipIv;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTemplateThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTemplateThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_template_thumbnail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTemplateThumbnailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run in field order and stop at the first null.
    missingId: {
      id = R.id.holder_template_list_item_vip_iv;
      ImageView holderTemplateListItemVipIv = rootView.findViewById(R.id.holder_template_list_item_vip_iv);
      if (holderTemplateListItemVipIv == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      LoadingBgImageView ivThumbnail = rootView.findViewById(R.id.iv_thumbnail);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type fails this cast with
      // ClassCastException.
      return new HolderTemplateThumbnailBinding((RelativeLayout) rootView, holderTemplateListItemVipIv, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
