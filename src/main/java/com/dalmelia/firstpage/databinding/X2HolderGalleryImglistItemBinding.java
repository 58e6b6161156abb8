/*
 * Binds the x2_holder_gallery_imglist_item layout, exposing the image, an index label and the root
 * RelativeLayout a second time as rlContainer. bind looks up two IDs and takes the container from
 * the root itself. It then builds the holder or throws on the first missing ID.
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

public final class X2HolderGalleryImglistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvImageIndex;

  /**
   * Private; rootView and rlContainer arrive as the same object from bind.
   */
  private X2HolderGalleryImglistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvImageIndex) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.rlContainer = rlContainer;
    this.tvImageIndex = tvImageIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderGalleryImglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderGalleryImglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.x2_holder_gallery_imglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderGalleryImglistItemBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Only two steps can break out. After a missing tv_image_index, id holds R.id.tv_image_index,
    // because the container step never changes id.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      // No lookup here: the container is the root, so rlContainer and getRoot() return the same
      // object. A root that is not a RelativeLayout fails with ClassCastException at this line,
      // before tv_image_index is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_image_index;
      TextView tvImageIndex = rootView.findViewById(R.id.tv_image_index);
      if (tvImageIndex == null) {
        break missingId;
      }

      return new X2HolderGalleryImglistItemBinding((RelativeLayout) rootView, ivPicture,
          rlContainer, tvImageIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
