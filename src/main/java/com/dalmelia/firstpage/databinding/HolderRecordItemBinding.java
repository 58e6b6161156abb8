/*
 * Binds a list-item layout whose root is a RelativeLayout, exposing a date container and two text
 * views as final fields. Instances come only from bind, either directly or after one of the
 * inflate methods builds the views. bind checks the three ids one after another, stops at the
 * first one missing and throws with its resource name. When all three are found, it builds the
 * binding.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

@SuppressWarnings("ALL")
public final class HolderRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvReceiveCount;

  @NonNull
  public final TextView tvReceiveDate;

  /**
   * Private, so every instance passes through bind, which has already rejected null lookups for
   * all three children.
   */
  private HolderRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvReceiveCount, @NonNull TextView tvReceiveDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvReceiveCount = tvReceiveCount;
    this.tvReceiveDate = tvReceiveDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root returned is the item layout itself. addView
    // attaches it only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if ll_date is found
      // but tv_receive_count is not, id becomes R.id.tv_receive_count, tv_receive_date is never
      // searched, and only tv_receive_count is named.
      LinearLayout llDate = rootView.findViewById(R.id.ll_date);
      if (llDate == null) {
        id = R.id.ll_date;
        break missingId;
      }
      TextView tvReceiveCount = rootView.findViewById(R.id.tv_receive_count);
      if (tvReceiveCount == null) {
        id = R.id.tv_receive_count;
        break missingId;
      }
      TextView tvReceiveDate = rootView.findViewById(R.id.tv_receive_date);
      if (tvReceiveDate == null) {
        id = R.id.tv_receive_date;
        break missingId;
      }
      // The root is cast, not searched for, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new HolderRecordItemBinding((RelativeLayout) rootView, llDate, tvReceiveCount,
          tvReceiveDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
