/*
 * Binds the x2_holder_comment_list_header layout, exposing its RelativeLayout root plus one
 * ImageView and three TextViews as final fields. Both inflate overloads lead into bind. bind looks
 * up each child by id and fails on the first absent one with a NullPointerException that names it,
 * so an instance exists only with every field filled.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderCommentListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSystemMessageIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private X2HolderCommentListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSystemMessageIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSystemMessageIcon = ivSystemMessageIcon;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_comment_list_header, parent, false);
    // parent may be null only when attachToParent is false, since this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderCommentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order (icon, message, time, title), so when several views are
    // missing, the exception reports the earliest one in that order.
    missingId: {
      id = R.id.iv_system_message_icon;
      ImageView ivSystemMessageIcon = rootView.findViewById(id);
      if (ivSystemMessageIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new X2HolderCommentListHeaderBinding((RelativeLayout) rootView, ivSystemMessageIcon,
          tvMessage, tvTime, tvTitle);
    }
    // getResourceName gives the package-qualified name of the id left from the last lookup; for
    // example, a missing tv_time yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
