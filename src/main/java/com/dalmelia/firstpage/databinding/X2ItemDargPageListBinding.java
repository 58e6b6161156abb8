/*
 * Gives typed access to the x2_item_darg_page_list layout, a LinearLayout root holding a
 * FrameLayout and a TextView. inflate builds the tree and hands it to bind. bind looks up
 * rl_container, then tv_order, and either returns the binding or throws naming the first missing
 * id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2ItemDargPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout here, while X2ItemEditMulitListBinding reads rl_container as a
   * RelativeLayout; the type follows each binding's own layout.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final TextView tvOrder;

  private X2ItemDargPageListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rlContainer, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2ItemDargPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2ItemDargPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; if attachToParent is true, parent must be non-null for the
    // add below.
    View root = inflater.inflate(R.layout.x2_item_darg_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2ItemDargPageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // rl_container is checked before tv_order, so when both are absent the error names
    // rl_container.
    missingId: {
      id = R.id.rl_container;
      FrameLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new X2ItemDargPageListBinding((LinearLayout) rootView, rlContainer, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
