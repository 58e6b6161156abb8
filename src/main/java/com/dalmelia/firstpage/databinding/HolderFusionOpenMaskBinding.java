/*
 * Binds the holder_fusion_open_mask layout: two ImageViews under a RelativeLayout root, held as
 * final fields. inflate creates the tree and passes it to bind. bind returns a binding only when
 * both images exist; otherwise it throws, naming the first missing id.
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

public final class HolderFusionOpenMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenCameraLeft;

  @NonNull
  public final ImageView ivOpenCameraRight;

  private HolderFusionOpenMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenCameraLeft, @NonNull ImageView ivOpenCameraRight) {
    this.rootView = rootView;
    this.ivOpenCameraLeft = ivOpenCameraLeft;
    this.ivOpenCameraRight = ivOpenCameraRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFusionOpenMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionOpenMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately by addView.
    // That needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_fusion_open_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionOpenMaskBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    missingId: {
      id = R.id.iv_open_camera_left;
      ImageView ivOpenCameraLeft = rootView.findViewById(id);
      if (ivOpenCameraLeft == null) {
        break missingId;
      }

      // Reached only after the left image was found. If both images are missing, the error names
      // iv_open_camera_left.
      id = R.id.iv_open_camera_right;
      ImageView ivOpenCameraRight = rootView.findViewById(id);
      if (ivOpenCameraRight == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException is thrown after both
      // lookups pass.
      return new HolderFusionOpenMaskBinding((RelativeLayout) rootView, ivOpenCameraLeft,
          ivOpenCameraRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
