/*
 * Wraps a layout with a RelativeLayout root and three children, an ImageView and two TextViews,
 * kept in final fields. Callers get an instance from inflate or bind; inflate builds the tree and
 * forwards its root. bind searches for ivBack, tvBtn and tvTittle in that order and returns a
 * binding only when all three exist.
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

public final class X2HolderFirstpageNormalTittleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTittle;

  private X2HolderFirstpageNormalTittleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvBtn, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBtn = tvBtn;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageNormalTittleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageNormalTittleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the RelativeLayout root itself; attachment, if
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.x2_holder_firstpage_normal_tittle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageNormalTittleBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the throw after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Last lookup; if tvTittle is absent after the other two were found, the error names this
      // ID.
      id = R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      return new X2HolderFirstpageNormalTittleBinding((RelativeLayout) rootView, ivBack, tvBtn,
          tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
