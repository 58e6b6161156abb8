/*
 * Holds ready-made references to the three TextViews of the activity_income layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and creates the holder only when all are found. bind also works on a tree
 * inflated elsewhere. The fields are final, so a holder always reflects the tree it was bound to.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceiveBtn;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvYecount;

  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReceiveBtn,
      @NonNull TextView tvRmb, @NonNull TextView tvYecount) {
    this.rootView = rootView;
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvRmb = tvRmb;
    this.tvYecount = tvYecount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and the parent only lends layout parameters. Attaching by hand afterwards needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block with its id recorded, so only the first missing
    // view, in this order, is reported.
    missingId: {
      TextView tvReceiveBtn = rootView.findViewById(R.id.tv_receive_btn);
      if (tvReceiveBtn == null) {
        id = R.id.tv_receive_btn;
        break missingId;
      }
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb == null) {
        id = R.id.tv_rmb;
        break missingId;
      }
      TextView tvYecount = rootView.findViewById(R.id.tv_yecount);
      if (tvYecount == null) {
        id = R.id.tv_yecount;
        break missingId;
      }
      return new ActivityIncomeBinding((LinearLayout) rootView, tvReceiveBtn, tvRmb, tvYecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
