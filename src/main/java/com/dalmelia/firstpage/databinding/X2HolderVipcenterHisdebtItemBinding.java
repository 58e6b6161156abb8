/*
 * Typed holder for the two text views of the x2_holder_vipcenter_hisdebt_item layout, whose root
 * must be a LinearLayout. inflate builds the tree, and bind resolves tv_date_info then
 * tv_debt_info, returning the instance or throwing for the first absent ID.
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

public final class X2HolderVipcenterHisdebtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvDebtInfo;

  private X2HolderVipcenterHisdebtItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateInfo, @NonNull TextView tvDebtInfo) {
    this.rootView = rootView;
    this.tvDateInfo = tvDateInfo;
    this.tvDebtInfo = tvDebtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderVipcenterHisdebtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderVipcenterHisdebtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_vipcenter_hisdebt_item, parent, false);
    // Requires a non-null parent when true. Inflating with false first keeps the returned view as
    // the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderVipcenterHisdebtItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_date_info;
      TextView tvDateInfo = rootView.findViewById(id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_debt_info;
      TextView tvDebtInfo = rootView.findViewById(id);
      if (tvDebtInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new X2HolderVipcenterHisdebtItemBinding((LinearLayout) rootView, tvDateInfo,
          tvDebtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
