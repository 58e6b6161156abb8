package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binds holder_pay_list_item; all four child views are required and looked up under a
 * RelativeLayout root.
 */
public final class HolderPayListItemBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final ImageView ivSelected;

  @f0
  public final LinearLayout llContainer;

  @f0
  public final TextView tvMoney;

  @f0
  public final TextView tvTime;

  private HolderPayListItemBinding(@f0 RelativeLayout rootView,
      @f0 ImageView ivSelected, @f0 LinearLayout llContainer,
      @f0 TextView tvMoney, @f0 TextView tvTime) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llContainer = llContainer;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderPayListItemBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderPayListItemBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below adds the root to parent only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderPayListItemBinding bind(@f0 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first missing view, leaving id pointing at it for the exception message.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_container;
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
        break missingId;
      }

      // Returned only after every lookup succeeded, so no field of the binding is null.
      return new HolderPayListItemBinding((RelativeLayout) rootView, ivSelected, llContainer,
          tvMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
