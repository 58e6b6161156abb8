/*
 * Exposes twelve views of the x2_holder_work_config_info layout as typed fields, including one
 * editable EditText, under a RelativeLayout root. Both inflate overloads inflate the layout
 * detached and pass the root to bind, adding it to parent only on request. bind looks up each ID
 * in the listed order, then either constructs the binding or throws naming the first ID that is
 * absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderWorkConfigInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so callers can both read and set its text. The other fields here are display
   * views or containers.
   */
  @NonNull
  public final EditText etWorkTitle;

  @NonNull
  public final ImageView ivAt2;

  @NonNull
  public final ImageView ivAt3;

  @NonNull
  public final ImageView ivSetVisibalityBtn;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llAdvanceSetting;

  @NonNull
  public final RelativeLayout rlAdvanceSetting;

  /**
   * A LinearLayout despite its rl prefix. The layout must use that class at this ID, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCofingContainer1;

  @NonNull
  public final RelativeLayout rlPhotoContainer;

  @NonNull
  public final RelativeLayout rlShareWorkVisibility;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvWorkVisibality;

  private X2HolderWorkConfigInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWorkTitle, @NonNull ImageView ivAt2, @NonNull ImageView ivAt3,
      @NonNull ImageView ivSetVisibalityBtn, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llAdvanceSetting, @NonNull RelativeLayout rlAdvanceSetting,
      @NonNull LinearLayout rlCofingContainer1, @NonNull RelativeLayout rlPhotoContainer,
      @NonNull RelativeLayout rlShareWorkVisibility, @NonNull TextView tvFinish,
      @NonNull TextView tvWorkVisibality) {
    this.rootView = rootView;
    this.etWorkTitle = etWorkTitle;
    this.ivAt2 = ivAt2;
    this.ivAt3 = ivAt3;
    this.ivSetVisibalityBtn = ivSetVisibalityBtn;
    this.ivThumbnail = ivThumbnail;
    this.llAdvanceSetting = llAdvanceSetting;
    this.rlAdvanceSetting = rlAdvanceSetting;
    this.rlCofingContainer1 = rlCofingContainer1;
    this.rlPhotoContainer = rlPhotoContainer;
    this.rlShareWorkVisibility = rlShareWorkVisibility;
    this.tvFinish = tvFinish;
    this.tvWorkVisibality = tvWorkVisibality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderWorkConfigInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root whose layout_ attributes
    // were not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderWorkConfigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root rather than parent. That root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.x2_holder_work_config_info, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderWorkConfigInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // code below can name it.
    missingId: {
      id = R.id.et_work_title;
      EditText etWorkTitle = rootView.findViewById(id);
      if (etWorkTitle == null) {
        break missingId;
      }

      id = R.id.iv_at2;
      ImageView ivAt2 = rootView.findViewById(id);
      if (ivAt2 == null) {
        break missingId;
      }

      id = R.id.iv_at3;
      ImageView ivAt3 = rootView.findViewById(id);
      if (ivAt3 == null) {
        break missingId;
      }

      id = R.id.iv_set_visibality_btn;
      ImageView ivSetVisibalityBtn = rootView.findViewById(id);
      if (ivSetVisibalityBtn == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_advance_setting;
      LinearLayout llAdvanceSetting = rootView.findViewById(id);
      if (llAdvanceSetting == null) {
        break missingId;
      }

      id = R.id.rl_advance_setting;
      RelativeLayout rlAdvanceSetting = rootView.findViewById(id);
      if (rlAdvanceSetting == null) {
        break missingId;
      }

      // Example: if et_work_title through rl_advance_setting all resolve but rl_cofing_container_1
      // does not, id is left as R.id.rl_cofing_container_1 and the message names that ID.
      id = R.id.rl_cofing_container_1;
      LinearLayout rlCofingContainer1 = rootView.findViewById(id);
      if (rlCofingContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_photo_container;
      RelativeLayout rlPhotoContainer = rootView.findViewById(id);
      if (rlPhotoContainer == null) {
        break missingId;
      }

      id = R.id.rl_share_work_visibility;
      RelativeLayout rlShareWorkVisibility = rootView.findViewById(id);
      if (rlShareWorkVisibility == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_work_visibality;
      TextView tvWorkVisibality = rootView.findViewById(id);
      if (tvWorkVisibality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // twelve views were found.
      return new X2HolderWorkConfigInfoBinding((RelativeLayout) rootView, etWorkTitle, ivAt2, ivAt3,
          ivSetVisibalityBtn, ivThumbnail, llAdvanceSetting, rlAdvanceSetting, rlCofingContainer1,
          rlPhotoContainer, rlShareWorkVisibility, tvFinish, tvWorkVisibality);
    }
    // getResourceName gives the package:id/entry form. It throws Resources.NotFoundException
    // instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
