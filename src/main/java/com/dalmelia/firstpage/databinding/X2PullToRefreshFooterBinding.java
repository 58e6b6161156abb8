/*
 * Binds a list footer layout that shows a ProgressWheel and a text inside a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind finds pull_to_refresh_progress,
 * pull_to_refresh_text and rl_progress_container in that order and throws a NullPointerException
 * naming the first id that is missing. The root and the three views stay fixed in final fields.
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
import com.dalmelia.firstpage.view.ui.widget.ProgressWheel;

public final class X2PullToRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final RelativeLayout rlProgressContainer;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private X2PullToRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel pullToRefreshProgress, @NonNull TextView pullToRefreshText,
      @NonNull RelativeLayout rlProgressContainer) {
    this.rootView = rootView;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
    this.rlProgressContainer = rlProgressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and is not attached;
   * the caller must add it.
   */
  @NonNull
  public static X2PullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching; the root is added by hand only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static X2PullToRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_pull_to_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so after a break it names the view that was not found.
   * Example: if only rl_progress_container is absent, id is R.id.rl_progress_container when the
   * throw runs.
   */
  @NonNull
  public static X2PullToRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pull_to_refresh_progress;
      ProgressWheel pullToRefreshProgress = rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = rootView.findViewById(id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = R.id.rl_progress_container;
      RelativeLayout rlProgressContainer = rootView.findViewById(id);
      if (rlProgressContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new X2PullToRefreshFooterBinding((LinearLayout) rootView, pullToRefreshProgress,
          pullToRefreshText, rlProgressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
