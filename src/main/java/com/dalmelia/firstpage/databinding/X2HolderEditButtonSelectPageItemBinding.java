/*
 * Binds the x2_holder_edit_button_select_page_item layout: a RelativeLayout root exposing an
 * ImageView, a FrameLayout, a RelativeLayout, a TextView and a plain View as final fields. Either
 * inflate overload builds the tree and hands it to bind. bind looks up the five children in
 * declaration order, and the first absent one triggers a NullPointerException that carries its
 * resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderEditButtonSelectPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibChecked;

  /**
   * Declared as a FrameLayout; the lookup in bind assigns the view at rl_container to this type,
   * so a different class there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPageContainer;

  @NonNull
  public final TextView tvOrder;

  /**
   * Typed only as View, so any view class at v_shadow satisfies the lookup.
   */
  @NonNull
  public final View vShadow;

  private X2HolderEditButtonSelectPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibChecked, @NonNull FrameLayout rlContainer,
      @NonNull RelativeLayout rlPageContainer, @NonNull TextView tvOrder,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.ibChecked = ibChecked;
    this.rlContainer = rlContainer;
    this.rlPageContainer = rlPageContainer;
    this.tvOrder = tvOrder;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderEditButtonSelectPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root to add to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderEditButtonSelectPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_edit_button_select_page_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure still leaves the new root inside parent; parent must
      // be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderEditButtonSelectPageItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ib_checked and rl_container are present but rl_page_container is missing,
    // the break leaves with id equal to R.id.rl_page_container, and tv_order and v_shadow are not
    // checked.
    missingId: {
      id = R.id.ib_checked;
      ImageView ibChecked = rootView.findViewById(id);
      if (ibChecked == null) {
        break missingId;
      }

      id = R.id.rl_container;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_page_container;
      RelativeLayout rlPageContainer = rootView.findViewById(id);
      if (rlPageContainer == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast additionally requires the root to be
      // a RelativeLayout.
      return new X2HolderEditButtonSelectPageItemBinding((RelativeLayout) rootView, ibChecked,
          rlContainer, rlPageContainer, tvOrder, vShadow);
    }
    // Converts the remaining id into its full resource name and uses it as the exception message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
