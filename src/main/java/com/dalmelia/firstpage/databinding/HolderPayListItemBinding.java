/*
 * Wraps the holder_pay_list_item layout, a RelativeLayout root with an ImageView, a LinearLayout
 * and two TextViews, in a binding with one final field per view. inflate goes through the inflater
 * and then bind. bind checks iv_selected, ll_container, tv_money and tv_time in that order and
 * builds the binding only when every lookup returns a view.
 */
package com.dalmelia.firstpage.databinding;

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

public final class HolderPayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * A LinearLayout found inside the root, separate from the root itself, which stays private and
   * is reached through getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private HolderPayListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llContainer,
      @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llContainer = llContainer;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPayListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // findViewById searches the whole subtree, so these views can sit at any depth, and for each
      // ID the first match found is the one bound.
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        // This is the last check. If only tv_time is missing, the three earlier lookups have
        // already run and their results are dropped when the exception is thrown.
        break missingId;
      }

      return new HolderPayListItemBinding((RelativeLayout) rootView, ivSelected, llContainer,
          tvMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
