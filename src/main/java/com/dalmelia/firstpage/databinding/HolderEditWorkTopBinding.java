/*
 * Binds a RelativeLayout header, handing out two ImageViews, a TextView, a nested RelativeLayout
 * and a plain View found by id. inflate loads R.layout.holder_edit_work_top and defers to bind.
 * bind checks the children in declaration order and throws with the first missing id's name, so a
 * built binding has every field set.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class HolderEditWorkTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderEditWorkTopCloseIv;

  @NonNull
  public final TextView holderEditWorkTopMessageTv;

  @NonNull
  public final ImageView holderEditWorkTopMoreFl;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Typed as plain View, so any widget carrying v_point is accepted; the other fields require
   * their declared types or subclasses.
   */
  @NonNull
  public final View vPoint;

  private HolderEditWorkTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderEditWorkTopCloseIv, @NonNull TextView holderEditWorkTopMessageTv,
      @NonNull ImageView holderEditWorkTopMoreFl, @NonNull RelativeLayout rlMore,
      @NonNull View vPoint) {
    this.rootView = rootView;
    this.holderEditWorkTopCloseIv = holderEditWorkTopCloseIv;
    this.holderEditWorkTopMessageTv = holderEditWorkTopMessageTv;
    this.holderEditWorkTopMoreFl = holderEditWorkTopMoreFl;
    this.rlMore = rlMore;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEditWorkTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEditWorkTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root rather than parent; attaching
    // is a separate addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.holder_edit_work_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEditWorkTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookup order is close, message, more, rl_more, v_point; the first absent id ends the block
    // with id still set to it.
    missingId: {
      id = R.id.holder_edit_work_top_close_iv;
      ImageView holderEditWorkTopCloseIv = rootView.findViewById(id);
      if (holderEditWorkTopCloseIv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_top_message_tv;
      TextView holderEditWorkTopMessageTv = rootView.findViewById(id);
      if (holderEditWorkTopMessageTv == null) {
        break missingId;
      }

      id = R.id.holder_edit_work_top_more_fl;
      ImageView holderEditWorkTopMoreFl = rootView.findViewById(id);
      if (holderEditWorkTopMoreFl == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs only after all five children are found.
      return new HolderEditWorkTopBinding((RelativeLayout) rootView, holderEditWorkTopCloseIv,
          holderEditWorkTopMessageTv, holderEditWorkTopMoreFl, rlMore, vPoint);
    }
    // For example, if only rl_more is missing, the first three lookups pass and R.id.rl_more is
    // resolved to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
