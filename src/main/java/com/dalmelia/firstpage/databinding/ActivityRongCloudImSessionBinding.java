/*
 * Binds the activity_rong_cloud_im_session layout: a LinearLayout root, a title container and a
 * question TextView. Either inflate overload creates the tree and delegates to bind. bind resolves
 * both children by ID and rejects a tree that lacks either one, so the public fields are set once
 * and are never null.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityRongCloudImSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlTitleContainer;

  @NonNull
  public final TextView tvQuestion;

  private ActivityRongCloudImSessionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlTitleContainer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rlTitleContainer = rlTitleContainer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongCloudImSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongCloudImSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params unless
    // attachToParent adds the root explicitly, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_rong_cloud_im_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongCloudImSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When several IDs are missing, the exception names the first one
    // checked, starting with rl_title_container.
    missingId: {
      id = R.id.rl_title_container;
      // rl_title_container is a LinearLayout in this layout and a RelativeLayout in
      // activity_rong_cloud_im. The declared type has to match each layout separately, or the
      // assignment throws ClassCastException.
      LinearLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ActivityRongCloudImSessionBinding((LinearLayout) rootView, rlTitleContainer,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
