/*
 * Binds the activity_chu_ye_message layout to typed fields: a RelativeLayout root, a RecyclerView
 * and a FrameLayout. Both inflate overloads end in bind, and a caller can also call bind directly
 * on a view tree it already holds. bind looks up each child by id and throws if one is absent, so
 * any object it returns has every field filled.
 */
package com.dalmelia.firstpage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ActivityBelneLixMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView belnelixMessageRecyclerview;

  @NonNull
  public final FrameLayout msgDetailGroup;

  /**
   * Private, so instances come only from bind, which passes views that have already been checked
   * as non-null.
   */
  private ActivityBelneLixMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView belnelixMessageRecyclerview, @NonNull FrameLayout msgDetailGroup) {
    this.rootView = rootView;
    this.belnelixMessageRecyclerview = belnelixMessageRecyclerview;
    this.msgDetailGroup = msgDetailGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelneLixMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelneLixMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, since the add happens just below. A true attachToParent therefore
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_chu_ye_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelneLixMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.belnelix_message_recyclerview;
      RecyclerView belnelixMessageRecyclerview = rootView.findViewById(id);
      if (belnelixMessageRecyclerview == null) {
        break missingId;
      }

      id = R.id.msg_detail_group;
      FrameLayout msgDetailGroup = rootView.findViewById(id);
      if (msgDetailGroup == null) {
        break missingId;
      }

      // The cast means a tree whose root is not a RelativeLayout ends in ClassCastException rather
      // than the missing-view exception.
      return new ActivityBelneLixMessageBinding((RelativeLayout) rootView, belnelixMessageRecyclerview,
          msgDetailGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
