/*
 * Gives typed access to the seven required views of the activity_pictorial layout, including a
 * RecyclerView and a ProgressBtn, under a RelativeLayout root. inflate builds the tree and calls
 * bind, and bind searches that tree for each id in turn. bind fills the final fields through the
 * private constructor only when every view is present, and otherwise throws with the name of the
 * first missing id. Lookups are limited to the given root, so an id such as rl_tittles_container,
 * which other layouts also use, resolves to the view inside this tree.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ProgressBtn;

public final class ActivityPictorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final ProgressBtn pbOrder;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvNeedPhotos;

  /**
   * Called only by bind after all seven lookups succeed, so the public fields never hold null.
   */
  private ActivityPictorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSetCover, @NonNull ImageView ivTip, @NonNull LinearLayout llBtns,
      @NonNull ProgressBtn pbOrder, @NonNull RelativeLayout rlTittlesContainer,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvNeedPhotos) {
    this.rootView = rootView;
    this.ivSetCover = ivSetCover;
    this.ivTip = ivTip;
    this.llBtns = llBtns;
    this.pbOrder = pbOrder;
    this.rlTittlesContainer = rlTittlesContainer;
    this.rvPhotos = rvPhotos;
    this.tvNeedPhotos = tvNeedPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment. The caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams, and the addView below does the
    // attaching. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pictorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictorialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_set_cover;
      ImageView ivSetCover = rootView.findViewById(id);
      if (ivSetCover == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.pb_order;
      // findViewById is generic, so assigning its result to a ProgressBtn inserts a cast. A
      // pb_order view of another class fails here with ClassCastException rather than producing
      // null.
      ProgressBtn pbOrder = rootView.findViewById(id);
      if (pbOrder == null) {
        break missingId;
      }

      id = R.id.rl_tittles_container;
      // findViewById searches only rootView and its descendants, so a view with this id in another
      // layout is never picked up.
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_need_photos;
      TextView tvNeedPhotos = rootView.findViewById(id);
      if (tvNeedPhotos == null) {
        break missingId;
      }

      // The RelativeLayout cast follows all lookups, so a layout with a different root type fails
      // here with ClassCastException.
      return new ActivityPictorialBinding((RelativeLayout) rootView, ivSetCover, ivTip, llBtns,
          pbOrder, rlTittlesContainer, rvPhotos, tvNeedPhotos);
    }
    // A layout lacking tv_need_photos leaves id at that value, and the message ends in
    // id/tv_need_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
