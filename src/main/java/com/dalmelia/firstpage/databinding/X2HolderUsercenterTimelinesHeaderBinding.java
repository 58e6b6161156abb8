/*
 * Gives typed access to four views of the x2_holder_usercenter_timelines_header layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes its root to bind. bind finds each
 * view by ID in field order, then either returns a new instance or throws for the first ID it
 * cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderUsercenterTimelinesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreateTimeline;

  @NonNull
  public final ImageView ivNoClass;

  @NonNull
  public final RelativeLayout rlNoClassTimeline;

  @NonNull
  public final TextView tvUnclassifyNum;

  private X2HolderUsercenterTimelinesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreateTimeline, @NonNull ImageView ivNoClass,
      @NonNull RelativeLayout rlNoClassTimeline, @NonNull TextView tvUnclassifyNum) {
    this.rootView = rootView;
    this.ivCreateTimeline = ivCreateTimeline;
    this.ivNoClass = ivNoClass;
    this.rlNoClassTimeline = rlNoClassTimeline;
    this.tvUnclassifyNum = tvUnclassifyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderUsercenterTimelinesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderUsercenterTimelinesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_usercenter_timelines_header, parent, false);
    // Needs a non-null parent when true. The inflate call above passes false so that the value
    // handed to bind is the new root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderUsercenterTimelinesHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: if iv_create_timeline is absent, id keeps R.id.iv_create_timeline, the block is
      // left at once, and the message names iv_create_timeline.
      id = R.id.iv_create_timeline;
      ImageView ivCreateTimeline = rootView.findViewById(id);
      if (ivCreateTimeline == null) {
        break missingId;
      }

      id = R.id.iv_no_class;
      ImageView ivNoClass = rootView.findViewById(id);
      if (ivNoClass == null) {
        break missingId;
      }

      id = R.id.rl_no_class_timeline;
      RelativeLayout rlNoClassTimeline = rootView.findViewById(id);
      if (rlNoClassTimeline == null) {
        break missingId;
      }

      id = R.id.tv_unclassify_num;
      TextView tvUnclassifyNum = rootView.findViewById(id);
      if (tvUnclassifyNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view class, even when all four
      // children are present.
      return new X2HolderUsercenterTimelinesHeaderBinding((LinearLayout) rootView,
          ivCreateTimeline, ivNoClass, rlNoClassTimeline, tvUnclassifyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
