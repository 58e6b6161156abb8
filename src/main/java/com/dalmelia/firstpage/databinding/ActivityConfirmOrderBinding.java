/*
 * Binds the activity_confirm_order layout: a LinearLayout root holding a titles RelativeLayout and
 * a MyWebView. Both inflate overloads end in bind. bind finds the two children by id and
 * constructs the binding, or throws NullPointerException naming the first id it could not find.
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
import com.dalmelia.firstpage.modules.browser.holder.viewprovider.webview.MyWebView;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  @NonNull
  public final MyWebView wvOrder;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTittlesContainer, @NonNull MyWebView wvOrder) {
    this.rootView = rootView;
    this.rlTittlesContainer = rlTittlesContainer;
    this.wvOrder = wvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false, and the view is added by
    // hand afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // rl_tittles_container is checked before wv_order, so if both are absent the message names
    // rl_tittles_container.
    missingId: {
      id = R.id.rl_tittles_container;
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      id = R.id.wv_order;
      // Because findViewById is generic, a view with this id of another type gives
      // ClassCastException here, not null.
      MyWebView wvOrder = rootView.findViewById(id);
      if (wvOrder == null) {
        break missingId;
      }

      return new ActivityConfirmOrderBinding((LinearLayout) rootView, rlTittlesContainer, wvOrder);
    }
    // The only way here is a break, which leaves id holding the failed lookup, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
