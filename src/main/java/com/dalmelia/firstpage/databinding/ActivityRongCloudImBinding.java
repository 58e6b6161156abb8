/*
 * Inflates or wraps the activity_rong_cloud_im layout and keeps typed references to its
 * LinearLayout root and three required children. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by ID and throws if one is absent. A binding that is
 * constructed therefore never holds a null view. Callers hand getRoot() to the window or a
 * container, then reach the children through the public final fields.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityRongCloudImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvLastMessage;

  private ActivityRongCloudImBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomerService, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView tvLastMessage) {
    this.rootView = rootView;
    this.llCustomerService = llCustomerService;
    this.rlTitleContainer = rlTitleContainer;
    this.tvLastMessage = tvLastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongCloudImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongCloudImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated view and not the
    // parent. A non-null parent still supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rong_cloud_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongCloudImBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found.
    // For example, a layout without tv_last_message reaches the throw with id equal to
    // R.id.tv_last_message.
    missingId: {
      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityRongCloudImBinding((LinearLayout) rootView, llCustomerService,
          rlTitleContainer, tvLastMessage);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
