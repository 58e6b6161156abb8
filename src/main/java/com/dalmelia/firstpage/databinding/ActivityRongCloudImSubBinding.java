/*
 * Wraps the activity_rong_cloud_im_sub layout, whose binding exposes only its LinearLayout root.
 * inflate builds the tree and bind wraps it without looking up any child view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityRongCloudImSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRongCloudImSubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongCloudImSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongCloudImSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rong_cloud_im_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongCloudImSubBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail on null, and casting null succeeds. This explicit
    // check is therefore the only thing that stops a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityRongCloudImSubBinding((LinearLayout) rootView);
  }
}
