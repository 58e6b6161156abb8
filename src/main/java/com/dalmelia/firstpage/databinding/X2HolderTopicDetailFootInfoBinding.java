/*
 * Binds a layout whose RelativeLayout root holds two ImageViews, ivParticipateBtn and
 * ivShowRewardBtn. inflate produces the tree and calls bind. bind looks both views up by id in
 * that order and throws, naming the first missing one, instead of constructing an instance with a
 * null field.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTopicDetailFootInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivParticipateBtn;

  @NonNull
  public final ImageView ivShowRewardBtn;

  private X2HolderTopicDetailFootInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivParticipateBtn, @NonNull ImageView ivShowRewardBtn) {
    this.rootView = rootView;
    this.ivParticipateBtn = ivParticipateBtn;
    this.ivShowRewardBtn = ivShowRewardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTopicDetailFootInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTopicDetailFootInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to addView, so a null parent
    // together with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.x2_holder_topic_detail_foot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTopicDetailFootInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_participate_btn;
      ImageView ivParticipateBtn = rootView.findViewById(id);
      if (ivParticipateBtn == null) {
        break missingId;
      }

      id = R.id.iv_show_reward_btn;
      ImageView ivShowRewardBtn = rootView.findViewById(id);
      if (ivShowRewardBtn == null) {
        break missingId;
      }

      // Reached only when both ImageViews were found; the root must be a RelativeLayout or the
      // cast throws.
      return new X2HolderTopicDetailFootInfoBinding((RelativeLayout) rootView, ivParticipateBtn,
          ivShowRewardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
