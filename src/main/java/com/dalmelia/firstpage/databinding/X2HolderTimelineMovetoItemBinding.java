/*
 * Binds the five child views of the x2_holder_timeline_moveto_item layout (two ImageViews, a
 * LinearLayout and two TextViews) to public fields on a binding rooted at a LinearLayout.
 * Construction goes through bind, either directly with an inflated root or through the inflate
 * overloads, which delegate to it. bind resolves ids in the order iv_check, iv_thumbnail,
 * ll_item_container, tv_hint, tv_timeline_name. It stops at the first one that is absent and
 * throws a NullPointerException with that resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineMovetoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTimelineName;

  /**
   * Private; bind supplies every argument after a null check.
   */
  private X2HolderTimelineMovetoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvHint,
      @NonNull TextView tvTimelineName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivThumbnail = ivThumbnail;
    this.llItemContainer = llItemContainer;
    this.tvHint = tvHint;
    this.tvTimelineName = tvTimelineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineMovetoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineMovetoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_timeline_moveto_item, parent, false);
    // With a true flag, parent is used directly, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineMovetoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_item_container;
      // ll_item_container is a child found by id and is distinct from the root itself, which bind
      // takes as given.
      LinearLayout llItemContainer = rootView.findViewById(id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_timeline_name;
      TextView tvTimelineName = rootView.findViewById(id);
      if (tvTimelineName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind casts it without a check.
      return new X2HolderTimelineMovetoItemBinding((LinearLayout) rootView, ivCheck, ivThumbnail,
          llItemContainer, tvHint, tvTimelineName);
    }
    // For example, a root holding only iv_check leaves id at R.id.iv_thumbnail when the break
    // happens, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
