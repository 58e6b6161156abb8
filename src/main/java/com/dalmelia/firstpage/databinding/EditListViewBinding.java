package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.EditSwipeRefreshLayout;

/**
 * Holds the views of the edit_list_view layout; activityMainSwipe and the root are the same
 * EditSwipeRefreshLayout.
 */
public final class EditListViewBinding implements c_2 {
  @f0
  private final EditSwipeRefreshLayout rootView;

  @f0
  public final RelativeLayout activityMainLinearlayout;

  @f0
  public final RecyclerView activityMainRecyclerview;

  @f0
  public final EditSwipeRefreshLayout activityMainSwipe;

  private EditListViewBinding(@f0 EditSwipeRefreshLayout rootView,
      @f0 RelativeLayout activityMainLinearlayout,
      @f0 RecyclerView activityMainRecyclerview,
      @f0 EditSwipeRefreshLayout activityMainSwipe) {
    this.rootView = rootView;
    this.activityMainLinearlayout = activityMainLinearlayout;
    this.activityMainRecyclerview = activityMainRecyclerview;
    this.activityMainSwipe = activityMainSwipe;
  }

  @Override
  @f0
  public EditSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @f0
  public static EditListViewBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static EditListViewBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the root itself is returned and bound, with layout params
    // taken from parent.
    View root = inflater.inflate(R.layout.edit_list_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static EditListViewBinding bind(@f0 View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_main_linearlayout;
      RelativeLayout activityMainLinearlayout = rootView.findViewById(id);
      if (activityMainLinearlayout == null) {
        break missingId;
      }

      id = R.id.activity_main_recyclerview;
      RecyclerView activityMainRecyclerview = rootView.findViewById(id);
      if (activityMainRecyclerview == null) {
        break missingId;
      }

      // The swipe layout is the root, so it is the root cast rather than a lookup and can never be
      // reported missing.
      EditSwipeRefreshLayout activityMainSwipe = (EditSwipeRefreshLayout) rootView;

      // Both casts need the layout root to be an EditSwipeRefreshLayout.
      return new EditListViewBinding((EditSwipeRefreshLayout) rootView, activityMainLinearlayout,
          activityMainRecyclerview, activityMainSwipe);
    }
    // Only the two looked-up children can reach here; id names whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
