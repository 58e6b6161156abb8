/*
 * Binds the x2_holder_draft_work_item layout, a LinearLayout root with two RelativeLayout children
 * exposed as final fields. The inflate overloads create the view tree and pass it to bind. bind
 * checks rl_container_1, then rl_container_2, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderDraftWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final RelativeLayout rlContainer2;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees both containers
   * were found.
   */
  private X2HolderDraftWorkItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer1, @NonNull RelativeLayout rlContainer2) {
    this.rootView = rootView;
    this.rlContainer1 = rlContainer1;
    this.rlContainer2 = rlContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderDraftWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderDraftWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes match that
    // parent, while the caller decides about attaching through attachToParent.
    View root = inflater.inflate(R.layout.x2_holder_draft_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderDraftWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each findViewById, breaking out after the second lookup reports
    // rl_container_2 even though rl_container_1 was found.
    missingId: {
      id = R.id.rl_container_1;
      RelativeLayout rlContainer1 = rootView.findViewById(id);
      if (rlContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_container_2;
      RelativeLayout rlContainer2 = rootView.findViewById(id);
      if (rlContainer2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new X2HolderDraftWorkItemBinding((LinearLayout) rootView, rlContainer1, rlContainer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
