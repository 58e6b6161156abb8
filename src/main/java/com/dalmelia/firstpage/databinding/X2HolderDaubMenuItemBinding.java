/*
 * Binds the x2_holder_daub_menu_item layout, exposing a RelativeLayout root and four children: an
 * ImageView, a LoadingBgImageView, a TextView and a plain View. The inflate overloads produce the
 * view tree and pass it to bind. bind looks up the children in declaration order, and the first
 * one that is absent ends the method with a NullPointerException naming its id.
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
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public final class X2HolderDaubMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDaubBgThumbnailSelect;

  /**
   * Must be a LoadingBgImageView at runtime; another view type at that id makes the assignment in
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LoadingBgImageView rivDaubBgThumbnail;

  @NonNull
  public final TextView tvDaubBgThumbnailOrder;

  /**
   * Typed only as View, so any view class placed at v_daub_bg_thumbnail_shadow passes its lookup.
   */
  @NonNull
  public final View vDaubBgThumbnailShadow;

  private X2HolderDaubMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDaubBgThumbnailSelect, @NonNull LoadingBgImageView rivDaubBgThumbnail,
      @NonNull TextView tvDaubBgThumbnailOrder, @NonNull View vDaubBgThumbnailShadow) {
    this.rootView = rootView;
    this.ivDaubBgThumbnailSelect = ivDaubBgThumbnailSelect;
    this.rivDaubBgThumbnail = rivDaubBgThumbnail;
    this.tvDaubBgThumbnailOrder = tvDaubBgThumbnailOrder;
    this.vDaubBgThumbnailShadow = vDaubBgThumbnailShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderDaubMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderDaubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; attaching happens only through the addView
    // below, and only on request.
    View root = inflater.inflate(R.layout.x2_holder_daub_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderDaubMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so after a break it points at the one
    // view that was not found; for example, a missing thumbnail order text leaves
    // R.id.tv_daub_bg_thumbnail_order.
    missingId: {
      id = R.id.iv_daub_bg_thumbnail_select;
      ImageView ivDaubBgThumbnailSelect = rootView.findViewById(id);
      if (ivDaubBgThumbnailSelect == null) {
        break missingId;
      }

      id = R.id.riv_daub_bg_thumbnail;
      LoadingBgImageView rivDaubBgThumbnail = rootView.findViewById(id);
      if (rivDaubBgThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_daub_bg_thumbnail_order;
      TextView tvDaubBgThumbnailOrder = rootView.findViewById(id);
      if (tvDaubBgThumbnailOrder == null) {
        break missingId;
      }

      id = R.id.v_daub_bg_thumbnail_shadow;
      View vDaubBgThumbnailShadow = rootView.findViewById(id);
      if (vDaubBgThumbnailShadow == null) {
        break missingId;
      }

      // Only a run with all four lookups non-null reaches this constructor, and the cast requires
      // the root to be a RelativeLayout.
      return new X2HolderDaubMenuItemBinding((RelativeLayout) rootView, ivDaubBgThumbnailSelect,
          rivDaubBgThumbnail, tvDaubBgThumbnailOrder, vDaubBgThumbnailShadow);
    }
    // Resolves the failed id to its resource name so the exception message shows the entry name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
