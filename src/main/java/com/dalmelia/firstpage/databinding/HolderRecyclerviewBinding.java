/*
 * Binds a layout whose root is a RelativeLayout holding a support-library RecyclerView and an
 * image view, so callers get typed fields instead of repeated lookups. Inflation always routes
 * through bind. bind checks the list first and the image second and throws on the first one
 * missing.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

@SuppressWarnings("ALL")
public final class HolderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared and looked up as an ImageView, so the layout entry with tv_upload_paster must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvUploadPaster;

  private HolderRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ImageView tvUploadPaster) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvUploadPaster = tvUploadPaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the layout root itself. parent, when given, still
    // supplies layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.holder_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both views are absent, only recyclerview is reported, because it is checked first and
      // the break skips the second lookup.
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }
      ImageView tvUploadPaster = rootView.findViewById(R.id.tv_upload_paster);
      if (tvUploadPaster == null) {
        id = R.id.tv_upload_paster;
        break missingId;
      }
      // The root is cast rather than found, so it must be a RelativeLayout or the cast throws.
      return new HolderRecyclerviewBinding((RelativeLayout) rootView, recyclerview, tvUploadPaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
