/*
 * Binds a RelativeLayout dialog with one ImageView, five TextViews and a ProgressBar, each
 * required and found by id. inflate loads R.layout.holder_font_download_dialog, optionally adds it
 * to parent and calls bind, which checks the seven children in declaration order. The first absent
 * child stops the lookup and is named in a NullPointerException, so a built binding never has a
 * null field.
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

public final class HolderFontDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderFontDownloadDialogCloseIv;

  /**
   * Declared as TextView, so the view with this id must be a TextView or subclass; findViewById's
   * result is cast on assignment in bind.
   */
  @NonNull
  public final TextView holderFontDownloadDialogDefaultRv;

  @NonNull
  public final TextView holderFontDownloadDialogDownlaodRv;

  @NonNull
  public final TextView holderFontDownloadDialogFontSizeTv;

  @NonNull
  public final TextView holderFontDownloadDialogFontTv;

  @NonNull
  public final ProgressBar holderFontDownloadDialogPb;

  @NonNull
  public final TextView holderFontDownloadDialogTitleTv;

  /**
   * Stores the seven views bind already located and null-checked; it performs no lookups itself.
   */
  private HolderFontDownloadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderFontDownloadDialogCloseIv,
      @NonNull TextView holderFontDownloadDialogDefaultRv,
      @NonNull TextView holderFontDownloadDialogDownlaodRv,
      @NonNull TextView holderFontDownloadDialogFontSizeTv,
      @NonNull TextView holderFontDownloadDialogFontTv,
      @NonNull ProgressBar holderFontDownloadDialogPb,
      @NonNull TextView holderFontDownloadDialogTitleTv) {
    this.rootView = rootView;
    this.holderFontDownloadDialogCloseIv = holderFontDownloadDialogCloseIv;
    this.holderFontDownloadDialogDefaultRv = holderFontDownloadDialogDefaultRv;
    this.holderFontDownloadDialogDownlaodRv = holderFontDownloadDialogDownlaodRv;
    this.holderFontDownloadDialogFontSizeTv = holderFontDownloadDialogFontSizeTv;
    this.holderFontDownloadDialogFontTv = holderFontDownloadDialogFontTv;
    this.holderFontDownloadDialogPb = holderFontDownloadDialogPb;
    this.holderFontDownloadDialogTitleTv = holderFontDownloadDialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFontDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from a container; its layout_
    // attributes only apply once it is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFontDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the dialog root rather than parent
    // and bind can bind it.
    View root = inflater.inflate(R.layout.holder_font_download_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree holds all seven ids, each on a view of its
   * field's type.
   */
  @NonNull
  public static HolderFontDownloadDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.holder_font_download_dialog_close_iv;
      ImageView holderFontDownloadDialogCloseIv = rootView.findViewById(id);
      if (holderFontDownloadDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.holder_font_download_dialog_default_rv;
      TextView holderFontDownloadDialogDefaultRv = rootView.findViewById(id);
      if (holderFontDownloadDialogDefaultRv == null) {
        break missingId;
      }

      id = R.id.holder_font_download_dialog_downlaod_rv;
      TextView holderFontDownloadDialogDownlaodRv = rootView.findViewById(id);
      if (holderFontDownloadDialogDownlaodRv == null) {
        break missingId;
      }

      id = R.id.holder_font_download_dialog_font_size_tv;
      TextView holderFontDownloadDialogFontSizeTv = rootView.findViewById(id);
      if (holderFontDownloadDialogFontSizeTv == null) {
        break missingId;
      }

      id = R.id.holder_font_download_dialog_font_tv;
      TextView holderFontDownloadDialogFontTv = rootView.findViewById(id);
      if (holderFontDownloadDialogFontTv == null) {
        break missingId;
      }

      id = R.id.holder_font_download_dialog_pb;
      ProgressBar holderFontDownloadDialogPb = rootView.findViewById(id);
      if (holderFontDownloadDialogPb == null) {
        break missingId;
      }

      id = R.id.holder_font_download_dialog_title_tv;
      TextView holderFontDownloadDialogTitleTv = rootView.findViewById(id);
      if (holderFontDownloadDialogTitleTv == null) {
        break missingId;
      }

      // All seven lookups have passed by here; only the RelativeLayout cast of rootView can still
      // fail.
      return new HolderFontDownloadDialogBinding((RelativeLayout) rootView,
          holderFontDownloadDialogCloseIv, holderFontDownloadDialogDefaultRv,
          holderFontDownloadDialogDownlaodRv, holderFontDownloadDialogFontSizeTv,
          holderFontDownloadDialogFontTv, holderFontDownloadDialogPb,
          holderFontDownloadDialogTitleTv);
    }
    // id holds the lookup that failed, because each step assigns it first: with only the font size
    // TextView absent, close, default and downlaod pass and its id is the one resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
