/*
 * Binds a share poster item laid out in a RelativeLayout, holding a FrameLayout container and two
 * ImageView buttons. Callers inflate through either overload or call bind on an existing view, and
 * both paths meet in bind. bind resolves the children by id in the order flPosterCont, ivCheckBtn,
 * ivDetailBtn and throws on the first one missing, so a returned binding always holds all three.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderSharePosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPosterCont;

  @NonNull
  public final ImageView ivCheckBtn;

  @NonNull
  public final ImageView ivDetailBtn;

  private X2HolderSharePosterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPosterCont, @NonNull ImageView ivCheckBtn,
      @NonNull ImageView ivDetailBtn) {
    this.rootView = rootView;
    this.flPosterCont = flPosterCont;
    this.ivCheckBtn = ivCheckBtn;
    this.ivDetailBtn = ivDetailBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attachToParent is handled separately so the binding is still
    // built on the item's own root.
    View root = inflater.inflate(R.layout.x2_holder_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderSharePosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the layout had fl_poster_cont and iv_check_btn but no iv_detail_btn, the first
    // two lookups succeed, id is left at R.id.iv_detail_btn, and the break skips construction.
    missingId: {
      id = R.id.fl_poster_cont;
      FrameLayout flPosterCont = rootView.findViewById(id);
      if (flPosterCont == null) {
        break missingId;
      }

      id = R.id.iv_check_btn;
      ImageView ivCheckBtn = rootView.findViewById(id);
      if (ivCheckBtn == null) {
        break missingId;
      }

      id = R.id.iv_detail_btn;
      ImageView ivDetailBtn = rootView.findViewById(id);
      if (ivDetailBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, matching the field
      // type.
      return new X2HolderSharePosterBinding((RelativeLayout) rootView, flPosterCont, ivCheckBtn,
          ivDetailBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
