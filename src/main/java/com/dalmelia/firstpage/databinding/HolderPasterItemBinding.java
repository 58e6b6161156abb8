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

/**
 * Binds holder_paster_item, whose root is a FrameLayout holding the delete and image views.
 */
public final class HolderPasterItemBinding implements c_2 {
  @f0
  private final FrameLayout rootView;

  @f0
  public final ImageView ivDelete;

  @f0
  public final ImageView ivImage;

  private HolderPasterItemBinding(@f0 FrameLayout rootView, @f0 ImageView ivDelete,
      @f0 ImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @f0
  public FrameLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderPasterItemBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderPasterItemBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the choice to attach with the attachToParent branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_paster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderPasterItemBinding bind(@f0 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup jumps past the constructor, so a half-filled binding is never
    // returned.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new HolderPasterItemBinding((FrameLayout) rootView, ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
