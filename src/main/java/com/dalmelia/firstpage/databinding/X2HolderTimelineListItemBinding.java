/*
 * Binds the eight child views of the timeline list item layout, including a RoundCornerImageView
 * background, to public final fields on a binding whose root is a RelativeLayout. Both inflate
 * overloads funnel into bind, which looks up each id in turn and constructs the binding only when
 * all eight are present. A missing view stops the lookups and raises a NullPointerException
 * carrying the resource name of that id. A root that is not a RelativeLayout fails the cast in
 * bind.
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
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

public final class X2HolderTimelineListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivTimelineBackground;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPageCount;

  @NonNull
  public final TextView tvPlaceInfo;

  @NonNull
  public final TextView tvTimelineTitle;

  /**
   * Private; bind is the only caller, and it passes each view only after checking it against null.
   */
  private X2HolderTimelineListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivTimelineBackground, @NonNull ImageView ivVisibility,
      @NonNull LinearLayout ll0, @NonNull LinearLayout ll1, @NonNull TextView tvDuration,
      @NonNull TextView tvPageCount, @NonNull TextView tvPlaceInfo,
      @NonNull TextView tvTimelineTitle) {
    this.rootView = rootView;
    this.ivTimelineBackground = ivTimelineBackground;
    this.ivVisibility = ivVisibility;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.tvDuration = tvDuration;
    this.tvPageCount = tvPageCount;
    this.tvPlaceInfo = tvPlaceInfo;
    this.tvTimelineTitle = tvTimelineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters built for that parent type
    // without attaching it here.
    View root = inflater.inflate(R.layout.x2_holder_timeline_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_timeline_background;
      // The lookup result is assigned to a RoundCornerImageView. A view with this id but of an
      // unrelated type therefore fails with ClassCastException instead of reaching the null check.
      RoundCornerImageView ivTimelineBackground = rootView.findViewById(id);
      if (ivTimelineBackground == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = rootView.findViewById(id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.ll_0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_page_count;
      TextView tvPageCount = rootView.findViewById(id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tv_place_info;
      TextView tvPlaceInfo = rootView.findViewById(id);
      if (tvPlaceInfo == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      TextView tvTimelineTitle = rootView.findViewById(id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new X2HolderTimelineListItemBinding((RelativeLayout) rootView, ivTimelineBackground,
          ivVisibility, ll0, ll1, tvDuration, tvPageCount, tvPlaceInfo, tvTimelineTitle);
    }
    // After a break from, say, the tv_duration check, id equals R.id.tv_duration. getResourceName
    // turns it into the full package:id/tv_duration resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
