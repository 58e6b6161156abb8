/*
 * Gives typed access to the six child views of the dialog_receive_red layout under a
 * RelativeLayout root. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each child by id in a fixed order and either returns a complete holder or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set only by the
 * private constructor.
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

public final class DialogReceiveRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held as a plain View, so only View methods are available unless a caller casts it.
   */
  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final RelativeLayout rlDialogContainer;

  @NonNull
  public final TextView tvClickCopy;

  @NonNull
  public final TextView tvReceiveRedCode;

  private DialogReceiveRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
      @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tvClickCopy,
      @NonNull TextView tvReceiveRedCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.llCodeContainer = llCodeContainer;
    this.rlDialogContainer = rlDialogContainer;
    this.tvClickCopy = tvClickCopy;
    this.tvReceiveRedCode = tvReceiveRedCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root with layout params from
    // parent, leaving the optional attach to the addView call below.
    View root = inflater.inflate(R.layout.dialog_receive_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveRedBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing one for
    // the error path; with only tv_receive_red_code missing, all five earlier views are found
    // first and that name is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = rootView.findViewById(id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.rl_dialog_container;
      RelativeLayout rlDialogContainer = rootView.findViewById(id);
      if (rlDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_click_copy;
      TextView tvClickCopy = rootView.findViewById(id);
      if (tvClickCopy == null) {
        break missingId;
      }

      id = R.id.tv_receive_red_code;
      TextView tvReceiveRedCode = rootView.findViewById(id);
      if (tvReceiveRedCode == null) {
        break missingId;
      }

      return new DialogReceiveRedBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
          llCodeContainer, rlDialogContainer, tvClickCopy, tvReceiveRedCode);
    }
    // getResourceName yields a name such as package:id/tv_click_copy, which is added to the
    // message so the missing view is identified by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
