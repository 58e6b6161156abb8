package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.example.jiaojiejia.googlephoto.view.SquareRelativeLayout;

/**
 * Binds holder_pictorial_imageview; mask is kept as a plain View, so any view type with that id
 * binds.
 */
public final class HolderPictorialImageviewBinding implements c_2 {
  @f0
  private final SquareRelativeLayout rootView;

  @f0
  public final FrameLayout flSetCover;

  @f0
  public final ImageView ivCover;

  @f0
  public final ImageView ivImage;

  @f0
  public final View mask;

  private HolderPictorialImageviewBinding(@f0 SquareRelativeLayout rootView,
      @f0 FrameLayout flSetCover, @f0 ImageView ivCover, @f0 ImageView ivImage,
      @f0 View mask) {
    this.rootView = rootView;
    this.flSetCover = flSetCover;
    this.ivCover = ivCover;
    this.ivImage = ivImage;
    this.mask = mask;
  }

  @Override
  @f0
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderPictorialImageviewBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderPictorialImageviewBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.holder_pictorial_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderPictorialImageviewBinding bind(@f0 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first missing view ends binding, and id then names it in the exception.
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

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast is needed for mask, since the field is a plain View.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SquareRelativeLayout.
      return new HolderPictorialImageviewBinding((SquareRelativeLayout) rootView, flSetCover,
          ivCover, ivImage, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
