/*
 * Binds a RelativeLayout list item that carries two ImageViews, a ProgressBar and a TextView, each
 * found by id. Both inflate overloads load R.layout.holder_effects_more_item and end in bind. bind
 * checks the four children in declaration order and throws NullPointerException naming the first
 * one absent; otherwise every field is non-null.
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

public final class HolderEffectsMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderEffectsMoreItemCoverIv;

  /**
   * Declared as ProgressBar, so the view with this id must be a ProgressBar or subclass, else the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar holderEffectsMoreItemPb;

  @NonNull
  public final TextView holderEffectsMoreItemTitleTv;

  @NonNull
  public final ImageView holderEffectsMoreItemVipIv;

  private HolderEffectsMoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderEffectsMoreItemCoverIv,
      @NonNull ProgressBar holderEffectsMoreItemPb,
      @NonNull TextView holderEffectsMoreItemTitleTv,
      @NonNull ImageView holderEffectsMoreItemVipIv) {
    this.rootView = rootView;
    this.holderEffectsMoreItemCoverIv = holderEffectsMoreItemCoverIv;
    this.holderEffectsMoreItemPb = holderEffectsMoreItemPb;
    this.holderEffectsMoreItemTitleTv = holderEffectsMoreItemTitleTv;
    this.holderEffectsMoreItemVipIv = holderEffectsMoreItemVipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEffectsMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, so its XML layout_ attributes take
    // no effect until the caller supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEffectsMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-style layout params and
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.holder_effects_more_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEffectsMoreItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.holder_effects_more_item_cover_iv;
      ImageView holderEffectsMoreItemCoverIv = rootView.findViewById(id);
      if (holderEffectsMoreItemCoverIv == null) {
        break missingId;
      }

      id = R.id.holder_effects_more_item_pb;
      ProgressBar holderEffectsMoreItemPb = rootView.findViewById(id);
      if (holderEffectsMoreItemPb == null) {
        break missingId;
      }

      id = R.id.holder_effects_more_item_title_tv;
      TextView holderEffectsMoreItemTitleTv = rootView.findViewById(id);
      if (holderEffectsMoreItemTitleTv == null) {
        break missingId;
      }

      id = R.id.holder_effects_more_item_vip_iv;
      ImageView holderEffectsMoreItemVipIv = rootView.findViewById(id);
      if (holderEffectsMoreItemVipIv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a RelativeLayout for this
      // cast.
      return new HolderEffectsMoreItemBinding((RelativeLayout) rootView,
          holderEffectsMoreItemCoverIv, holderEffectsMoreItemPb, holderEffectsMoreItemTitleTv,
          holderEffectsMoreItemVipIv);
    }
    // If only the title TextView is missing, cover and progress bar pass and its id is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
