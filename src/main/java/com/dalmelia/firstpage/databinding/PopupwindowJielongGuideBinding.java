/*
 * Gives typed access to the guide popup layout: a RelativeLayout root with a confirm image button,
 * a close image, a confirm text and an inner RelativeLayout container. Callers inflate it through
 * either overload or bind an existing tree; bind checks the four children in declaration order and
 * only then calls the private constructor, so a returned binding never holds a null child.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class PopupwindowJielongGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibGuideConfirmBtn;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final TextView tvGuideConfirm;

  @NonNull
  public final RelativeLayout tvGuideContainer;

  private PopupwindowJielongGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibGuideConfirmBtn, @NonNull ImageView ivGuideClose,
      @NonNull TextView tvGuideConfirm, @NonNull RelativeLayout tvGuideContainer) {
    this.rootView = rootView;
    this.ibGuideConfirmBtn = ibGuideConfirmBtn;
    this.ivGuideClose = ivGuideClose;
    this.tvGuideConfirm = tvGuideConfirm;
    this.tvGuideContainer = tvGuideContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowJielongGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowJielongGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_jielong_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowJielongGuideBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The id variable is reassigned before each lookup so that after a break it holds the first id
    // not found; for example, if the button is present but the close image is missing, the block
    // exits with iv_guide_close and the last two views are never searched.
    missingId: {
      id = R.id.ib_guide_confirm_btn;
      ImageButton ibGuideConfirmBtn = rootView.findViewById(id);
      if (ibGuideConfirmBtn == null) {
        break missingId;
      }

      id = R.id.iv_guide_close;
      ImageView ivGuideClose = rootView.findViewById(id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.tv_guide_confirm;
      TextView tvGuideConfirm = rootView.findViewById(id);
      if (tvGuideConfirm == null) {
        break missingId;
      }

      id = R.id.tv_guide_container;
      RelativeLayout tvGuideContainer = rootView.findViewById(id);
      if (tvGuideContainer == null) {
        break missingId;
      }

      return new PopupwindowJielongGuideBinding((RelativeLayout) rootView, ibGuideConfirmBtn,
          ivGuideClose, tvGuideConfirm, tvGuideContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only after a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
