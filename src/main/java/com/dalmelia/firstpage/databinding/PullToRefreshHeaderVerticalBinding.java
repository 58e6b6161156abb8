/*
 * Binds the vertical pull-to-refresh header, inflated directly into a caller-supplied parent that
 * then serves as the binding's root. bind requires six children: an inner frame, a footer
 * container, a loading ProgressBar, a ProgressWheel, a text view and a header container. It checks
 * them in a fixed order, builds the binding only when each is found, and reports the first missing
 * one by its resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final LinearLayout llFooterContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressWheel pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  private PullToRefreshHeaderVerticalBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull LinearLayout llFooterContainer, @NonNull ProgressBar pbLoading,
      @NonNull ProgressWheel pullToRefreshProgress, @NonNull TextView pullToRefreshText,
      @NonNull RelativeLayout rlHeaderContainer) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.llFooterContainer = llFooterContainer;
    this.pbLoading = pbLoading;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
    this.rlHeaderContainer = rlHeaderContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind searches the whole parent, a view already in it with one of these ids can be
    // found instead of the header's own.
    inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Six lookups run in constructor-argument order; if, say, fl_inner and pb_loading are both
    // missing, the break happens at fl_inner, so only that name reaches the message.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.ll_footer_container;
      LinearLayout llFooterContainer = rootView.findViewById(id);
      if (llFooterContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      // The lookup result is cast to ProgressWheel on assignment, so a view with this id of
      // another type throws ClassCastException instead of taking the missing-id path.
      ProgressWheel pullToRefreshProgress = rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = rootView.findViewById(id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      RelativeLayout rlHeaderContainer = rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      return new PullToRefreshHeaderVerticalBinding(rootView, flInner, llFooterContainer, pbLoading,
          pullToRefreshProgress, pullToRefreshText, rlHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
