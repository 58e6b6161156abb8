/*
 * Collects a QR image, a bottom RelativeLayout container and a title text view from a layout whose
 * root is a RelativeLayout. Callers build it with inflate or bind. bind checks the three ids in
 * field order and either constructs the binding or throws, naming the first id not found.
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

@SuppressWarnings("ALL")
public final class HolderSharePosterQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * A nested RelativeLayout distinct from the root. It is found by id, while the root is only
   * cast.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvWorkTitle;

  private HolderSharePosterQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQrcode, @NonNull RelativeLayout rlBottom, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.rlBottom = rlBottom;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSharePosterQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSharePosterQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root, not the parent. addView attaches it
    // only when asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_share_poster_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSharePosterQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        id = R.id.iv_qrcode;
        break missingId;
      }
      // If iv_qrcode is present but rl_bottom is not, id is set to R.id.rl_bottom and
      // tv_work_title is never looked up.
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        id = R.id.rl_bottom;
        break missingId;
      }
      TextView tvWorkTitle = rootView.findViewById(R.id.tv_work_title);
      if (tvWorkTitle == null) {
        id = R.id.tv_work_title;
        break missingId;
      }
      return new HolderSharePosterQrcodeBinding((RelativeLayout) rootView, ivQrcode, rlBottom,
          tvWorkTitle);
    }
    // Reached only through a break. The id is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
