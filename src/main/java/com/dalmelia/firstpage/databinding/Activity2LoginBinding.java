/*
 * Binds the activity_2_login layout, whose RelativeLayout root must hold a FrameLayout with the ID
 * fl_login_container. inflate builds the tree, and bind checks for that one child before wrapping
 * the root and the child in the holder.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class Activity2LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLoginContainer;

  private Activity2LoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLoginContainer) {
    this.rootView = rootView;
    this.flLoginContainer = flLoginContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity2LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind searches
    // and casts; attaching, if asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_2_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity2LoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_login_container;
      FrameLayout flLoginContainer = rootView.findViewById(id);
      if (flLoginContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new Activity2LoginBinding((RelativeLayout) rootView, flLoginContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
