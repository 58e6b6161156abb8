/*
 * Binds the x2_holder_gallery_folder_list_item layout, a RelativeLayout root with two images and
 * three labels. Callers obtain a holder either by inflating the layout or by passing an existing
 * root to bind, and both routes go through the same ordered ID checks. The holder keeps direct
 * references, so reading a field costs no further view lookup.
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

public final class X2HolderGalleryFolderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFolderThumbnail;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPictureNum;

  @NonNull
  public final TextView tvSelectSize;

  /**
   * Private; bind supplies all five children after its null checks.
   */
  private X2HolderGalleryFolderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFolderThumbnail,
      @NonNull TextView tvFolderName, @NonNull TextView tvPictureNum,
      @NonNull TextView tvSelectSize) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFolderThumbnail = ivFolderThumbnail;
    this.tvFolderName = tvFolderName;
    this.tvPictureNum = tvPictureNum;
    this.tvSelectSize = tvSelectSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderGalleryFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderGalleryFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the real attach is the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.x2_holder_gallery_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderGalleryFolderListItemBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Order matters only for the error. If both tv_picture_num and tv_select_size are missing, the
    // message names tv_picture_num, since it is checked first.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_folder_thumbnail;
      ImageView ivFolderThumbnail = rootView.findViewById(R.id.iv_folder_thumbnail);
      if (ivFolderThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = rootView.findViewById(R.id.tv_folder_name);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_picture_num;
      TextView tvPictureNum = rootView.findViewById(R.id.tv_picture_num);
      if (tvPictureNum == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      TextView tvSelectSize = rootView.findViewById(R.id.tv_select_size);
      if (tvSelectSize == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new X2HolderGalleryFolderListItemBinding((RelativeLayout) rootView, ivArrow,
          ivFolderThumbnail, tvFolderName, tvPictureNum, tvSelectSize);
    }
    // getResourceName gives the package-qualified name of the ID, so the failure names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
