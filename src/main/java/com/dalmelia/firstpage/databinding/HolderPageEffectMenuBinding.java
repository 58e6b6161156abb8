/*
 * Wraps the holder_page_effect_menu layout, a LinearLayout root with three ImageViews and a
 * RecyclerView, in one object whose public fields expose those views. inflate builds the view tree
 * and hands its root to bind. bind resolves each child by ID and either returns a fully populated
 * binding or throws, so a binding never holds a partial set.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderPageEffectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderPageEffectMenuMoreIv;

  @NonNull
  public final ImageView holderPageEffectMenuOkIv;

  @NonNull
  public final ImageView ivShakeBtn;

  @NonNull
  public final RecyclerView rvShakes;

  private HolderPageEffectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderPageEffectMenuMoreIv,
      @NonNull ImageView holderPageEffectMenuOkIv, @NonNull ImageView ivShakeBtn,
      @NonNull RecyclerView rvShakes) {
    this.rootView = rootView;
    this.holderPageEffectMenuMoreIv = holderPageEffectMenuMoreIv;
    this.holderPageEffectMenuOkIv = holderPageEffectMenuOkIv;
    this.ivShakeBtn = ivShakeBtn;
    this.rvShakes = rvShakes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind; the field is final, so every call returns
    // the same instance.
    return rootView;
  }

  @NonNull
  public static HolderPageEffectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPageEffectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_page_effect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPageEffectMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.holder_page_effect_menu_more_iv;
      ImageView holderPageEffectMenuMoreIv = (ImageView) rootView.findViewById(id);
      if (holderPageEffectMenuMoreIv == null) {
        break missingId;
      }

      id = R.id.holder_page_effect_menu_ok_iv;
      ImageView holderPageEffectMenuOkIv = (ImageView) rootView.findViewById(id);
      if (holderPageEffectMenuOkIv == null) {
        break missingId;
      }

      id = R.id.iv_shake_btn;
      ImageView ivShakeBtn = (ImageView) rootView.findViewById(id);
      if (ivShakeBtn == null) {
        break missingId;
      }

      id = R.id.rv_shakes;
      // A view of another class under rv_shakes fails this cast with ClassCastException before the
      // null check runs.
      RecyclerView rvShakes = (RecyclerView) rootView.findViewById(id);
      if (rvShakes == null) {
        break missingId;
      }

      return new HolderPageEffectMenuBinding((LinearLayout) rootView, holderPageEffectMenuMoreIv,
          holderPageEffectMenuOkIv, ivShakeBtn, rvShakes);
    }
    // id still holds the ID whose lookup returned null, because each assignment comes before its
    // lookup. getResourceName turns that ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
