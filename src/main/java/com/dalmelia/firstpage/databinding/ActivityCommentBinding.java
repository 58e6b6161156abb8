/*
 * Wraps the activity_comment layout, whose root is a LinearLayout, and exposes a footer
 * FrameLayout and three RelativeLayout containers as final fields. The one-argument inflate
 * delegates to the three-argument form with a null parent and no attach. That form inflates,
 * optionally attaches, and passes the tree to bind. bind resolves each id under the given root and
 * stops at the first one it cannot find, so a partly built binding is never returned.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFooterContainer;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlDisableComment;

  @NonNull
  public final RelativeLayout rlTittlesContainer;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * found non-null.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFooterContainer, @NonNull RelativeLayout rlContentContainer,
      @NonNull RelativeLayout rlDisableComment, @NonNull RelativeLayout rlTittlesContainer) {
    this.rootView = rootView;
    this.flFooterContainer = flFooterContainer;
    this.rlContentContainer = rlContentContainer;
    this.rlDisableComment = rlDisableComment;
    this.rlTittlesContainer = rlTittlesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The manual addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order matters only for the error: with fl_footer_container and rl_tittles_container both
    // missing, the message names fl_footer_container.
    missingId: {
      id = R.id.fl_footer_container;
      FrameLayout flFooterContainer = rootView.findViewById(id);
      if (flFooterContainer == null) {
        break missingId;
      }

      id = R.id.rl_content_container;
      RelativeLayout rlContentContainer = rootView.findViewById(id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_disable_comment;
      RelativeLayout rlDisableComment = rootView.findViewById(id);
      if (rlDisableComment == null) {
        break missingId;
      }

      id = R.id.rl_tittles_container;
      RelativeLayout rlTittlesContainer = rootView.findViewById(id);
      if (rlTittlesContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCommentBinding((LinearLayout) rootView, flFooterContainer,
          rlContentContainer, rlDisableComment, rlTittlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
