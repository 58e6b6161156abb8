/*
 * Binds the bottom strip of a share poster: a RelativeLayout root holding two ImageViews, a nested
 * RelativeLayout and a TextView. Both inflate overloads funnel into bind, which finds each child
 * by id and refuses to build a partial binding. rlBottom is found by searching for its own id, not
 * taken from the root, so it is a separate view unless the root itself carries that id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSharePosterButtomSmallerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPosterLogo2;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvWorkTitle;

  private X2HolderSharePosterButtomSmallerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPosterLogo2, @NonNull ImageView ivQrcode,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.ivPosterLogo2 = ivPosterLogo2;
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
  public static X2HolderSharePosterButtomSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSharePosterButtomSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is not null it is used for layout params only; inflate returns the poster
    // bottom's own root.
    View root = inflater.inflate(R.layout.x2_holder_share_poster_buttom_smaller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSharePosterButtomSmallerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups happen in a fixed order, so when several views are missing, the exception reports
    // only the first absent one of iv_poster_logo2, iv_qrcode, rl_bottom and tv_work_title.
    missingId: {
      id = R.id.iv_poster_logo2;
      ImageView ivPosterLogo2 = rootView.findViewById(id);
      if (ivPosterLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // findViewById also checks rootView itself, so a root carrying the rl_bottom id would be
      // returned here.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new X2HolderSharePosterButtomSmallerBinding((RelativeLayout) rootView, ivPosterLogo2,
          ivQrcode, rlBottom, tvWorkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
