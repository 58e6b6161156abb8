/*
 * Binds the x2_holder_popup_window_holder layout, whose root must be a LinearLayout, to typed
 * references for two ImageViews and one FrameLayout. inflate creates the tree from that layout,
 * optionally adds it to a parent, and calls bind. Bind looks up iv_popup_gif_arror_bottom,
 * iv_popup_gif_arror_top and iv_popup_gif_container in that order. It stops at the first one
 * missing and throws a NullPointerException with that view's resource name; otherwise it builds
 * the binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;

/**
 * A {@link RootViewBinding} implementation for {@link com.dalmelia.firstpage.R.layout#x2_holder_popup_window_holder}.
 */
public final class X2HolderPopupWindowHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopupGifArrorBottom;

  @NonNull
  public final ImageView ivPopupGifArrorTop;

  /**
   * Bound as a FrameLayout, so the layout element with ID iv_popup_gif_container must be a
   * FrameLayout or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivPopupGifContainer;

  private X2HolderPopupWindowHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopupGifArrorBottom, @NonNull ImageView ivPopupGifArrorTop,
      @NonNull FrameLayout ivPopupGifContainer) {
    this.rootView = rootView;
    this.ivPopupGifArrorBottom = ivPopupGifArrorBottom;
    this.ivPopupGifArrorTop = ivPopupGifArrorTop;
    this.ivPopupGifContainer = ivPopupGifContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderPopupWindowHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so the root gets no LayoutParams
    // from its layout_ attributes until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderPopupWindowHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_popup_window_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderPopupWindowHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.iv_popup_gif_arror_bottom;
      ImageView ivPopupGifArrorBottom = rootView.findViewById(id);
      if (ivPopupGifArrorBottom == null) {
        break missingId;
      }

      id = R.id.iv_popup_gif_arror_top;
      ImageView ivPopupGifArrorTop = rootView.findViewById(id);
      if (ivPopupGifArrorTop == null) {
        break missingId;
      }

      id = R.id.iv_popup_gif_container;
      FrameLayout ivPopupGifContainer = rootView.findViewById(id);
      if (ivPopupGifContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, and the root cast here requires the
      // layout's root element to be a LinearLayout.
      return new X2HolderPopupWindowHolderBinding((LinearLayout) rootView, ivPopupGifArrorBottom,
          ivPopupGifArrorTop, ivPopupGifContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
