/*
 * Binds a RelativeLayout-rooted crop screen, exposing two Buttons, a ClipView and a ClipImageView
 * as typed fields. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the four children in a fixed order and either builds the binding or throws, naming the first
 * child it could not find. Holding the references spares callers repeated tree searches.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ClipImageView;
import com.dalmelia.firstpage.view.ClipView;

/**
 * View binding for the layout {@link R.layout#x2_fragment_crop_image}.
 */
@SuppressWarnings("unused")
public final class X2FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCropCancel;

  @NonNull
  public final Button btnCropOk;

  @NonNull
  public final ClipView ivCropBorder;

  @NonNull
  public final ClipImageView ivCropContent;

  /**
   * Private: instances exist only after bind has found all four children.
   */
  private X2FragmentCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCropCancel, @NonNull Button btnCropOk, @NonNull ClipView ivCropBorder,
      @NonNull ClipImageView ivCropContent) {
    this.rootView = rootView;
    this.btnCropCancel = btnCropCancel;
    this.btnCropOk = btnCropOk;
    this.ivCropBorder = ivCropBorder;
    this.ivCropContent = ivCropContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without the view being attached. addView does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FragmentCropImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_crop_cancel;
      Button btnCropCancel = rootView.findViewById(id);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.id.btn_crop_ok;
      Button btnCropOk = rootView.findViewById(id);
      if (btnCropOk == null) {
        break missingId;
      }

      id = R.id.iv_crop_border;
      ClipView ivCropBorder = rootView.findViewById(id);
      if (ivCropBorder == null) {
        break missingId;
      }

      id = R.id.iv_crop_content;
      ClipImageView ivCropContent = rootView.findViewById(id);
      if (ivCropContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException even after all four children were found.
      return new X2FragmentCropImageBinding((RelativeLayout) rootView, btnCropCancel, btnCropOk,
          ivCropBorder, ivCropContent);
    }
    // With several ids absent, id holds the first that failed, for example iv_crop_border when
    // both it and iv_crop_content are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
