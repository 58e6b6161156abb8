package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ClipImageView;
import com.dalmelia.firstpage.view.ClipView;

/**
 * View binding for the layout {@link R.layout#x2_fragment_crop_image}.
 */
@SuppressWarnings("unused")
public final class X2FragmentCropImageBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final Button btnCropCancel;

  @f0
  public final Button btnCropOk;

  @f0
  public final ClipView ivCropBorder;

  @f0
  public final ClipImageView ivCropContent;

  private X2FragmentCropImageBinding(@f0 RelativeLayout rootView,
      @f0 Button btnCropCancel, @f0 Button btnCropOk, @f0 ClipView ivCropBorder,
      @f0 ClipImageView ivCropContent) {
    this.rootView = rootView;
    this.btnCropCancel = btnCropCancel;
    this.btnCropOk = btnCropOk;
    this.ivCropBorder = ivCropBorder;
    this.ivCropContent = ivCropContent;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static X2FragmentCropImageBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @f0
  public static X2FragmentCropImageBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so addView below is the single attach point.
    View root = inflater.inflate(R.layout.x2_fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2FragmentCropImageBinding bind(@f0 View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Four lookups in field order; the first null breaks out with its id.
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
      // ClipView and ClipImageView are custom types, so a view with these ids must be those
      // classes or the cast fails.
      ClipView ivCropBorder = rootView.findViewById(id);
      if (ivCropBorder == null) {
        break missingId;
      }

      id = R.id.iv_crop_content;
      ClipImageView ivCropContent = rootView.findViewById(id);
      if (ivCropContent == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a RelativeLayout.
      return new X2FragmentCropImageBinding((RelativeLayout) rootView, btnCropCancel, btnCropOk,
          ivCropBorder, ivCropContent);
    }
    // Names the first missing view; views later in the order are not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
