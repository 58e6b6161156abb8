/*
 * Gives typed access to the x2_holder_work_operate_dialog layout: a RelativeLayout root holding a
 * ListView, a background view, a LinearLayout container and a TextView. The inflate overloads
 * build the tree and pass it to bind. bind checks all four children in declaration order and
 * either returns a binding over them or throws naming the first absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderWorkOperateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here gv_operate_list is a ListView, while X2HolderWorkCreatorDialogBinding reads the same id
   * as a LinearLayout; each binding sees only its own layout.
   */
  @NonNull
  public final ListView gvOperateList;

  @NonNull
  public final View ivDialogBackground;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final TextView tvCancelBtn;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private X2HolderWorkOperateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView gvOperateList, @NonNull View ivDialogBackground,
      @NonNull LinearLayout llDialogContainer, @NonNull TextView tvCancelBtn) {
    this.rootView = rootView;
    this.gvOperateList = gvOperateList;
    this.ivDialogBackground = ivDialogBackground;
    this.llDialogContainer = llDialogContainer;
    this.tvCancelBtn = tvCancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderWorkOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderWorkOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent then decides whether the root is added to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.x2_holder_work_operate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderWorkOperateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return with id still holding that view's id, e.g.
    // R.id.tv_cancel_btn when only the cancel text view is missing.
    missingId: {
      id = R.id.gv_operate_list;
      ListView gvOperateList = rootView.findViewById(R.id.gv_operate_list);
      if (gvOperateList == null) {
        break missingId;
      }

      id = R.id.iv_dialog_background;
      View ivDialogBackground = rootView.findViewById(R.id.iv_dialog_background);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ll_dialog_container;
      LinearLayout llDialogContainer = rootView.findViewById(R.id.ll_dialog_container);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = rootView.findViewById(R.id.tv_cancel_btn);
      if (tvCancelBtn == null) {
        break missingId;
      }

      return new X2HolderWorkOperateDialogBinding((RelativeLayout) rootView, gvOperateList,
          ivDialogBackground, llDialogContainer, tvCancelBtn);
    }
    // Only the break path reaches here, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
