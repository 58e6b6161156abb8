/*
 * Binds the activity_ashcan layout, whose LinearLayout root must contain a RefreshRecyclerview
 * with the ID rr_list. inflate builds the tree, bind checks for that single child and wraps it,
 * and getRoot returns the LinearLayout for the caller to show.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public final class ActivityAshcanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerview rrList;

  private ActivityAshcanBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerview rrList) {
    this.rootView = rootView;
    this.rrList = rrList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAshcanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAshcanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ashcan, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAshcanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rr_list;
      // findViewById is generic, so the result type comes from this assignment. If a view with
      // this ID exists but is of another class, a ClassCastException is thrown here instead of
      // taking the missing-ID path.
      RefreshRecyclerview rrList = rootView.findViewById(id);
      if (rrList == null) {
        break missingId;
      }

      return new ActivityAshcanBinding((LinearLayout) rootView, rrList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
