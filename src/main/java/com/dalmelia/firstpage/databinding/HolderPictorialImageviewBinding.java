/*
 * Exposes the views of the holder_pictorial_imageview layout, a SquareRelativeLayout root with a
 * FrameLayout, two ImageViews and a plain View, through final fields. Both inflate overloads
 * create the tree and defer to bind. bind resolves the four IDs in order and builds the binding
 * only when all of them are present.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.example.jiaojiejia.googlephoto.view.SquareRelativeLayout;

public final class HolderPictorialImageviewBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final FrameLayout flSetCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as plain View, so any view class under the mask ID satisfies bind.
   */
  @NonNull
  public final View mask;

  private HolderPictorialImageviewBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull FrameLayout flSetCover, @NonNull ImageView ivCover, @NonNull ImageView ivImage,
      @NonNull View mask) {
    this.rootView = rootView;
    this.flSetCover = flSetCover;
    this.ivCover = ivCover;
    this.ivImage = ivImage;
    this.mask = mask;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPictorialImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPictorialImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_pictorial_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPictorialImageviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_set_cover;
      FrameLayout flSetCover = (FrameLayout) rootView.findViewById(id);
      if (flSetCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so a view with the same ID in another tree
      // does not interfere.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast here, since findViewById already returns View, so unlike the other lookups this
      // one cannot throw ClassCastException.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      return new HolderPictorialImageviewBinding((SquareRelativeLayout) rootView, flSetCover,
          ivCover, ivImage, mask);
    }
    // For example, with iv_cover absent, id holds iv_cover when the block is left, and the
    // iv_image and mask lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
