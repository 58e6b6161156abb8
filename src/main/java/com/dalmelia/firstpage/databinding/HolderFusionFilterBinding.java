/*
 * Binds the holder_fusion_filter layout, whose root is a LinearLayout holding a
 * HorizontalListView, an ImageView and a RelativeLayout. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the three children by id and constructs the
 * binding only if all of them exist. getRoot returns the LinearLayout type, so callers that attach
 * this view get that type without a cast.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

public final class HolderFusionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView holderFusionFilterHlv;

  @NonNull
  public final ImageView ivSaveBtn;

  /**
   * A nested RelativeLayout found by id. Unlike the root, it is a child, so it is looked up rather
   * than cast.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  private HolderFusionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView holderFusionFilterHlv, @NonNull ImageView ivSaveBtn,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.holderFusionFilterHlv = holderFusionFilterHlv;
    this.ivSaveBtn = ivSaveBtn;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFusionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; the view is added to it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_fusion_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionFilterBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    missingId: {
      id = R.id.holder_fusion_filter_hlv;
      HorizontalListView holderFusionFilterHlv = rootView.findViewById(id);
      if (holderFusionFilterHlv == null) {
        break missingId;
      }

      id = R.id.iv_save_btn;
      ImageView ivSaveBtn = rootView.findViewById(id);
      if (ivSaveBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this cast requires a LinearLayout root. Any
      // other root type throws ClassCastException.
      return new HolderFusionFilterBinding((LinearLayout) rootView, holderFusionFilterHlv, ivSaveBtn,
          rlTitle);
    }
    // For example, a missing list gives a message ending in id/holder_fusion_filter_hlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
