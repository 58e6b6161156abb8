/*
 * Binds the dialog_vip_message layout, giving typed access to its close image, title and content
 * text views and a RippleView. Callers get an instance either from inflate, which inflates the
 * layout and hands it on, or from bind for an existing tree. bind looks the four children up in
 * turn and throws a NullPointerException naming the first that is absent, so a returned binding
 * never has an unset field.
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
import com.dalmelia.firstpage.view.ui.widget.RippleView;

public final class DialogVipMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogVipMessageCloseIv;

  @NonNull
  public final TextView dialogVipMessageContentTv;

  @NonNull
  public final RippleView dialogVipMessageFinishRv;

  @NonNull
  public final TextView dialogVipMessageTitleTv;

  private DialogVipMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogVipMessageCloseIv, @NonNull TextView dialogVipMessageContentTv,
      @NonNull RippleView dialogVipMessageFinishRv, @NonNull TextView dialogVipMessageTitleTv) {
    this.rootView = rootView;
    this.dialogVipMessageCloseIv = dialogVipMessageCloseIv;
    this.dialogVipMessageContentTv = dialogVipMessageContentTv;
    this.dialogVipMessageFinishRv = dialogVipMessageFinishRv;
    this.dialogVipMessageTitleTv = dialogVipMessageTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new view; attaching happens in the
    // next step, which needs parent when attachToParent is true, and parent still supplies layout
    // params when given.
    View root = inflater.inflate(R.layout.dialog_vip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipMessageBinding bind(@NonNull View rootView) {
    // Looks up each child; the first missing one is reported by its resource name.
    int id;
    // The four lookups run close, content, finish, title; when several are missing, the earliest
    // in that order is the one reported, because break leaves the block with id still set to it.
    missingId: {
      id = R.id.dialog_vip_message_close_iv;
      ImageView dialogVipMessageCloseIv = rootView.findViewById(id);
      if (dialogVipMessageCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_vip_message_content_tv;
      TextView dialogVipMessageContentTv = rootView.findViewById(id);
      if (dialogVipMessageContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_vip_message_finish_rv;
      RippleView dialogVipMessageFinishRv = rootView.findViewById(id);
      if (dialogVipMessageFinishRv == null) {
        break missingId;
      }

      id = R.id.dialog_vip_message_title_tv;
      TextView dialogVipMessageTitleTv = rootView.findViewById(id);
      if (dialogVipMessageTitleTv == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must itself be a RelativeLayout or
      // the cast throws.
      return new DialogVipMessageBinding((RelativeLayout) rootView, dialogVipMessageCloseIv,
          dialogVipMessageContentTv, dialogVipMessageFinishRv, dialogVipMessageTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
