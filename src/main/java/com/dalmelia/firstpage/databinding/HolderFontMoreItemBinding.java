/*
 * Binds a RelativeLayout list item holding three ImageViews, a TextView and a ProgressBar, all
 * found by id. inflate loads R.layout.holder_font_more_item, may add it to parent, and calls bind.
 * bind checks the five children in declaration order and throws with the first missing id's
 * resource name. Fields are final and set once by the private constructor, so an instance always
 * has all five views.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderFontMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderFontMoreItemBgIv;

  @NonNull
  public final ImageView holderFontMoreItemDownloadIv;

  @NonNull
  public final TextView holderFontMoreItemDownloadingTv;

  /**
   * Must be a ProgressBar or subclass in the layout, because bind assigns the looked-up view
   * straight to this type.
   */
  @NonNull
  public final ProgressBar holderFontMoreItemPb;

  @NonNull
  public final ImageView holderFontMoreItemVipIv;

  private HolderFontMoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderFontMoreItemBgIv,
      @NonNull ImageView holderFontMoreItemDownloadIv,
      @NonNull TextView holderFontMoreItemDownloadingTv,
      @NonNull ProgressBar holderFontMoreItemPb,
      @NonNull ImageView holderFontMoreItemVipIv) {
    this.rootView = rootView;
    this.holderFontMoreItemBgIv = holderFontMoreItemBgIv;
    this.holderFontMoreItemDownloadIv = holderFontMoreItemDownloadIv;
    this.holderFontMoreItemDownloadingTv = holderFontMoreItemDownloadingTv;
    this.holderFontMoreItemPb = holderFontMoreItemPb;
    this.holderFontMoreItemVipIv = holderFontMoreItemVipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFontMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into params; callers add it
    // with their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFontMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the item root and not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.holder_font_more_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFontMoreItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.holder_font_more_item_bg_iv;
      ImageView holderFontMoreItemBgIv = rootView.findViewById(id);
      if (holderFontMoreItemBgIv == null) {
        break missingId;
      }

      id = R.id.holder_font_more_item_download_iv;
      ImageView holderFontMoreItemDownloadIv = rootView.findViewById(id);
      if (holderFontMoreItemDownloadIv == null) {
        break missingId;
      }

      id = R.id.holder_font_more_item_downloading_tv;
      TextView holderFontMoreItemDownloadingTv = rootView.findViewById(id);
      if (holderFontMoreItemDownloadingTv == null) {
        break missingId;
      }

      id = R.id.holder_font_more_item_pb;
      ProgressBar holderFontMoreItemPb = rootView.findViewById(id);
      if (holderFontMoreItemPb == null) {
        break missingId;
      }

      id = R.id.holder_font_more_item_vip_iv;
      ImageView holderFontMoreItemVipIv = rootView.findViewById(id);
      if (holderFontMoreItemVipIv == null) {
        break missingId;
      }

      // Only reached once all five lookups pass; the cast then requires rootView to be a
      // RelativeLayout.
      return new HolderFontMoreItemBinding((RelativeLayout) rootView, holderFontMoreItemBgIv,
          holderFontMoreItemDownloadIv, holderFontMoreItemDownloadingTv, holderFontMoreItemPb,
          holderFontMoreItemVipIv);
    }
    // If only the downloading TextView is missing, the background and download ImageViews pass and
    // its id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
