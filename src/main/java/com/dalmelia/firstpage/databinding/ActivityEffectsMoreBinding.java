/*
 * Binds the activity_effects_more layout: a RelativeLayout root with a content RelativeLayout and
 * a title RelativeLayout. Both inflate overloads end in bind. bind finds the two children by id
 * and returns the binding, or throws NullPointerException naming the first id that could not be
 * found.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityEffectsMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEffectsMoreContentRl;

  @NonNull
  public final RelativeLayout activityEffectsMoreTitleRl;

  /**
   * Private, so instances come only from bind, after both children have been found non-null.
   */
  private ActivityEffectsMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEffectsMoreContentRl,
      @NonNull RelativeLayout activityEffectsMoreTitleRl) {
    this.rootView = rootView;
    this.activityEffectsMoreContentRl = activityEffectsMoreContentRl;
    this.activityEffectsMoreTitleRl = activityEffectsMoreTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, since attach is false. The view is added by hand
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_effects_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectsMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The content container is looked up before the title container, so if both are absent the
    // message names activity_effects_more_content_rl.
    missingId: {
      id = R.id.activity_effects_more_content_rl;
      RelativeLayout activityEffectsMoreContentRl = rootView.findViewById(id);
      if (activityEffectsMoreContentRl == null) {
        break missingId;
      }

      id = R.id.activity_effects_more_title_rl;
      RelativeLayout activityEffectsMoreTitleRl = rootView.findViewById(id);
      if (activityEffectsMoreTitleRl == null) {
        break missingId;
      }

      // The root is cast, not looked up. A tree whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityEffectsMoreBinding((RelativeLayout) rootView,
          activityEffectsMoreContentRl, activityEffectsMoreTitleRl);
    }
    // Only reachable through a break, so id holds the failed lookup. getResourceName turns it into
    // the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
