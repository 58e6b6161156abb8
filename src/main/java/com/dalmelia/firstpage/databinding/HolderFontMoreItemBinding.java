package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.NonNull2;
import b.c.b.Nullable;
import b.d.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderFontMoreItemBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView holderFontMoreItemBgIv;

  @NonNull2
  public final ImageView holderFontMoreItemDownloadIv;

  @NonNull2
  public final TextView holderFontMoreItemDownloadingTv;

  @NonNull2
  public final ProgressBar holderFontMoreItemPb;

  @NonNull2
  public final ImageView holderFontMoreItemVipIv;

  private HolderFontMoreItemBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView holderFontMoreItemBgIv,
      @NonNull2 ImageView holderFontMoreItemDownloadIv,
      @NonNull2 TextView holderFontMoreItemDownloadingTv,
      @NonNull2 ProgressBar holderFontMoreItemPb,
      @NonNull2 ImageView holderFontMoreItemVipIv) {
    this.rootView = rootView;
    this.holderFontMoreItemBgIv = holderFontMoreItemBgIv;
    this.holderFontMoreItemDownloadIv = holderFontMoreItemDownloadIv;
    this.holderFontMoreItemDownloadingTv = holderFontMoreItemDownloadingTv;
    this.holderFontMoreItemPb = holderFontMoreItemPb;
    this.holderFontMoreItemVipIv = holderFontMoreItemVipIv;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static HolderFontMoreItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static HolderFontMoreItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout itself, not the parent passed in.
    View root = inflater.inflate(R.layout.holder_font_more_item, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static HolderFontMoreItemBinding bind(@NonNull2 View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Five views are looked up in order; the first one missing ends the search and is reported
    // alone.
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new HolderFontMoreItemBinding((RelativeLayout) rootView, holderFontMoreItemBgIv,
          holderFontMoreItemDownloadIv, holderFontMoreItemDownloadingTv, holderFontMoreItemPb,
          holderFontMoreItemVipIv);
    }
    // Reached only after a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
