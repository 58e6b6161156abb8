/*
 * Binds the activity_poste_list layout, whose root must be a LinearLayout, to its title container
 * and its RefreshRecyclerview list. inflate builds the tree and passes it to bind, which looks up
 * both ids under the root. bind returns a holder only if both views exist, and otherwise throws
 * with the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class ActivityPosteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  @NonNull
  public final RefreshRecyclerview rvList;

  /**
   * Private and called only from bind, after both lookups have returned non-null.
   */
  private ActivityPosteListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTittlesContainer, @NonNull RefreshRecyclerview rvList) {
    this.rootView = rootView;
    this.rlTittlesContainer = rlTittlesContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and addView attaches separately, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_poste_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosteListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rl_tittles_container;
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result is cast to RefreshRecyclerview on assignment, so a view of another class under
      // rv_list throws ClassCastException here.
      RefreshRecyclerview rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after both views are found, so a non-LinearLayout root raises
      // ClassCastException rather than the missing-view error.
      return new ActivityPosteListBinding((LinearLayout) rootView, rlTittlesContainer, rvList);
    }
    // If rl_tittles_container is found but rv_list is not, id holds R.id.rv_list, and the message
    // ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
