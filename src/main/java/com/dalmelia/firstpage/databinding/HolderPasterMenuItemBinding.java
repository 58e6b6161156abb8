package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.LoadingBgImageView;

/**
 * Binds holder_paster_menu_item, whose single required child is a LoadingBgImageView under a
 * RelativeLayout root.
 */
public final class HolderPasterMenuItemBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final LoadingBgImageView rivDaubBgThumbnail;

  private HolderPasterMenuItemBinding(@f0 RelativeLayout rootView,
      @f0 LoadingBgImageView rivDaubBgThumbnail) {
    this.rootView = rootView;
    this.rivDaubBgThumbnail = rivDaubBgThumbnail;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderPasterMenuItemBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderPasterMenuItemBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and the returned root has no parent.
    View root = inflater.inflate(R.layout.holder_paster_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderPasterMenuItemBinding bind(@f0 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, a missing view always reports riv_daub_bg_thumbnail.
    missingId: {
      id = R.id.riv_daub_bg_thumbnail;
      LoadingBgImageView rivDaubBgThumbnail = (LoadingBgImageView) rootView.findViewById(id);
      if (rivDaubBgThumbnail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new HolderPasterMenuItemBinding((RelativeLayout) rootView, rivDaubBgThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
