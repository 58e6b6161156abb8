/*
 * Gives typed access to the seven child views of the dialog_print_preview_tip layout under a
 * RelativeLayout root. The inflate overloads create the layout and delegate to bind, which finds
 * each child by id and returns a holder only if all are present. Otherwise it throws a
 * NullPointerException for the first one missing. The constructor is private and the fields are
 * final, so every instance holds seven non-null views fixed at creation.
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

public final class DialogPrintPreviewTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final RelativeLayout rlDialogContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtn;

  private DialogPrintPreviewTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View ivDialogBackground, @NonNull LinearLayout llCodeContainer,
      @NonNull RelativeLayout rlDialogContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.llCodeContainer = llCodeContainer;
    this.rlDialogContainer = rlDialogContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintPreviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, not the parent, and bind
    // must receive that root; the separate addView below handles attaching.
    View root = inflater.inflate(R.layout.dialog_print_preview_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintPreviewTipBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // id that failed; for example, a missing tv_btn is reported only after the six earlier lookups
    // succeed.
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogPrintPreviewTipBinding((RelativeLayout) rootView, ivClose, ivDialogBackground,
          llCodeContainer, rlDialogContainer, tv1, tv2, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
