/*
 * Binds the x2_holder_browsor_work layout, a RelativeLayout root whose three RelativeLayout
 * children are exposed as final fields. The inflate overloads build the view tree and pass it to
 * bind. bind checks the children in the order rl_buttom, rl_content, rl_top and stops at the first
 * one that is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderBrowsorWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlButtom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  private X2HolderBrowsorWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlButtom, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.rlButtom = rlButtom;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBrowsorWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into parent-specific layout
    // parameters, and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBrowsorWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_browsor_work, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBrowsorWorkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup; only a run where every lookup
    // succeeds reaches the return inside it.
    missingId: {
      id = R.id.rl_buttom;
      RelativeLayout rlButtom = rootView.findViewById(id);
      if (rlButtom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      return new X2HolderBrowsorWorkBinding((RelativeLayout) rootView, rlButtom, rlContent, rlTop);
    }
    // For example, if rl_content is missing, rl_buttom was already found, id still holds
    // R.id.rl_content, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
