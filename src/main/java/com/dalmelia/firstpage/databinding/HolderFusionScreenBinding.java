/*
 * Binds the holder_fusion_screen layout, a LinearLayout root holding a HorizontalListView and two
 * ImageViews. bind resolves the list and the two images by id. holderFusionEditMenuScreenFl is the
 * root itself, so it and getRoot return the same object. inflate builds the tree and hands it to
 * bind, and a binding is returned only when every lookup succeeds.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.HorizontalListView;

public final class HolderFusionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView hlvShakeMenuList;

  /**
   * Not found by id in bind, so it can never trigger the missing-view error. The field of the same
   * name in HolderFusionEditMenuBinding belongs to a different binding and layout.
   */
  @NonNull
  public final LinearLayout holderFusionEditMenuScreenFl;

  @NonNull
  public final ImageView holderFusionScreenMoreIv;

  @NonNull
  public final ImageView holderFusionScreenOkIv;

  private HolderFusionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView hlvShakeMenuList,
      @NonNull LinearLayout holderFusionEditMenuScreenFl,
      @NonNull ImageView holderFusionScreenMoreIv, @NonNull ImageView holderFusionScreenOkIv) {
    this.rootView = rootView;
    this.hlvShakeMenuList = hlvShakeMenuList;
    this.holderFusionEditMenuScreenFl = holderFusionEditMenuScreenFl;
    this.holderFusionScreenMoreIv = holderFusionScreenMoreIv;
    this.holderFusionScreenOkIv = holderFusionScreenOkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFusionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFusionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_fusion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFusionScreenBinding bind(@NonNull View rootView) {
    // Each missing required view jumps past the constructor call to the error below.
    int id;
    missingId: {
      id = R.id.hlv_shake_menu_list;
      HorizontalListView hlvShakeMenuList = rootView.findViewById(id);
      if (hlvShakeMenuList == null) {
        break missingId;
      }

      // The screen menu container is the root view itself.
      LinearLayout holderFusionEditMenuScreenFl = (LinearLayout) rootView;

      // By this point the root has already been cast to LinearLayout. A root of another type
      // therefore fails with ClassCastException before the two image lookups, not with the
      // missing-view error.
      id = R.id.holder_fusion_screen_more_iv;
      ImageView holderFusionScreenMoreIv = rootView.findViewById(id);
      if (holderFusionScreenMoreIv == null) {
        break missingId;
      }

      id = R.id.holder_fusion_screen_ok_iv;
      ImageView holderFusionScreenOkIv = rootView.findViewById(id);
      if (holderFusionScreenOkIv == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as holderFusionEditMenuScreenFl.
      return new HolderFusionScreenBinding((LinearLayout) rootView, hlvShakeMenuList,
          holderFusionEditMenuScreenFl, holderFusionScreenMoreIv, holderFusionScreenOkIv);
    }
    // id holds the last id tried. For example, a missing ok icon gives a name ending in
    // id/holder_fusion_screen_ok_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
