package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binds the views of holder_page_effect_menu; every field is non-null once bind returns, because a
 * missing view aborts binding.
 */
public final class HolderPageEffectMenuBinding implements c_2 {
  @f0
  private final LinearLayout rootView;

  @f0
  public final ImageView holderPageEffectMenuMoreIv;

  @f0
  public final ImageView holderPageEffectMenuOkIv;

  @f0
  public final ImageView ivShakeBtn;

  @f0
  public final RecyclerView rvShakes;

  private HolderPageEffectMenuBinding(@f0 LinearLayout rootView,
      @f0 ImageView holderPageEffectMenuMoreIv,
      @f0 ImageView holderPageEffectMenuOkIv, @f0 ImageView ivShakeBtn,
      @f0 RecyclerView rvShakes) {
    this.rootView = rootView;
    this.holderPageEffectMenuMoreIv = holderPageEffectMenuMoreIv;
    this.holderPageEffectMenuOkIv = holderPageEffectMenuOkIv;
    this.ivShakeBtn = ivShakeBtn;
    this.rvShakes = rvShakes;
  }

  @Override
  @f0
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderPageEffectMenuBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderPageEffectMenuBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the root's layout params resolved
    // against parent without inflate attaching it itself.
    View root = inflater.inflate(R.layout.holder_page_effect_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches addView and throws, so the one-argument
      // inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderPageEffectMenuBinding bind(@f0 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // even if several are absent.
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
      // The cast expects the support library RecyclerView; a layout using a different RecyclerView
      // class fails here with ClassCastException.
      RecyclerView rvShakes = (RecyclerView) rootView.findViewById(id);
      if (rvShakes == null) {
        break missingId;
      }

      return new HolderPageEffectMenuBinding((LinearLayout) rootView, holderPageEffectMenuMoreIv,
          holderPageEffectMenuOkIv, ivShakeBtn, rvShakes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
