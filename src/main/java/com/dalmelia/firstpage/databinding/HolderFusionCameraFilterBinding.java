/*
 * Binds the holder_fusion_camera_filter layout, a RelativeLayout root holding a
 * FilterGLSurfaceView and a TextView. inflate turns the layout resource into a view tree and hands
 * it to bind. bind looks both children up by id and calls the private constructor only after both
 * are found, so every public field of a returned binding is non-null. The binding keeps view
 * references only and has no other state.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.FilterGLSurfaceView;

public final class HolderFusionCameraFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilterGLSurfaceView holderFusionCameraFilterSfv;

  @NonNull
  public final TextView tvFilterName;

  private HolderFusionCameraFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterGLSurfaceView holderFusionCameraFilterSfv, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.holderFusionCameraFilterSfv = holderFusionCameraFilterSfv;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFusionCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent without adding it, and the add happens only when asked. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.holder_fusion_camera_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionCameraFilterBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    missingId: {
      id = R.id.holder_fusion_camera_filter_sfv;
      FilterGLSurfaceView holderFusionCameraFilterSfv = rootView.findViewById(id);
      if (holderFusionCameraFilterSfv == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, after both lookups have passed.
      return new HolderFusionCameraFilterBinding((RelativeLayout) rootView,
          holderFusionCameraFilterSfv, tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
