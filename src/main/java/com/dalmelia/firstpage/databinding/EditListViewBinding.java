/*
 * Binds the edit_list_view layout, whose root is an EditSwipeRefreshLayout, exposing a
 * RelativeLayout and a RecyclerView found inside it. inflate creates the tree and bind wraps it;
 * bind may also be called on a tree from elsewhere. activityMainSwipe and the private root are the
 * same object, so only two views are looked up by ID and a missing one is named in the thrown
 * NullPointerException.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.EditSwipeRefreshLayout;

public final class EditListViewBinding implements ViewBinding {
  @NonNull
  private final EditSwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLinearlayout;

  @NonNull
  public final RecyclerView activityMainRecyclerview;

  @NonNull
  public final EditSwipeRefreshLayout activityMainSwipe;

  private EditListViewBinding(@NonNull EditSwipeRefreshLayout rootView,
      @NonNull RelativeLayout activityMainLinearlayout,
      @NonNull RecyclerView activityMainRecyclerview,
      @NonNull EditSwipeRefreshLayout activityMainSwipe) {
    this.rootView = rootView;
    this.activityMainLinearlayout = activityMainLinearlayout;
    this.activityMainRecyclerview = activityMainRecyclerview;
    this.activityMainSwipe = activityMainSwipe;
  }

  @Override
  @NonNull
  public EditSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the new root; the manual addView
    // follows and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListViewBinding bind(@NonNull View rootView) {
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

      // The swipe layout is the root itself, so it is not looked up and id is not updated; a root
      // of another type throws ClassCastException here, after both lookups have already passed.
      EditSwipeRefreshLayout activityMainSwipe = (EditSwipeRefreshLayout) rootView;

      // Both the root field and activityMainSwipe receive the same reference.
      return new EditListViewBinding((EditSwipeRefreshLayout) rootView, activityMainLinearlayout,
          activityMainRecyclerview, activityMainSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
