/*
 * Binds the holder_paster_menu_item layout, a RelativeLayout root holding one LoadingBgImageView,
 * and exposes that view through rivDaubBgThumbnail. With only one child, bind does a single lookup
 * and either returns the binding or throws NullPointerException naming riv_daub_bg_thumbnail.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

public final class HolderPasterMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingBgImageView rivDaubBgThumbnail;

  private HolderPasterMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingBgImageView rivDaubBgThumbnail) {
    this.rootView = rootView;
    this.rivDaubBgThumbnail = rivDaubBgThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root was cast once in bind, so callers get a RelativeLayout directly.
    return rootView;
  }

  @NonNull
  public static HolderPasterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPasterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the binding's root is always
    // the inflated RelativeLayout, whatever attachToParent is.
    View root = inflater.inflate(R.layout.holder_paster_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPasterMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.riv_daub_bg_thumbnail;
      // The cast targets LoadingBgImageView, so a plain ImageView under this ID throws
      // ClassCastException rather than the missing-view exception.
      LoadingBgImageView rivDaubBgThumbnail = (LoadingBgImageView) rootView.findViewById(id);
      if (rivDaubBgThumbnail == null) {
        break missingId;
      }

      return new HolderPasterMenuItemBinding((RelativeLayout) rootView, rivDaubBgThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
