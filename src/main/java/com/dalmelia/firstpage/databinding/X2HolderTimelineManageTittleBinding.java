/*
 * Binds the three views of the layout x2_holder_timeline_manage_tittle, an ImageView and two
 * TextViews, to fields on a binding rooted at a RelativeLayout. inflate builds the layout and
 * delegates to bind. bind resolves iv_back_btn, tv_mana_btn and tv_timeline_tittle in that order
 * and returns a binding only when all three are found. The first id that resolves to null is
 * reported in a NullPointerException.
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

public final class X2HolderTimelineManageTittleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvManaBtn;

  @NonNull
  public final TextView tvTimelineTittle;

  /**
   * Private; instances exist only through bind, so every field is non-null.
   */
  private X2HolderTimelineManageTittleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBtn, @NonNull TextView tvManaBtn,
      @NonNull TextView tvTimelineTittle) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.tvManaBtn = tvManaBtn;
    this.tvTimelineTittle = tvTimelineTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineManageTittleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineManageTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_timeline_manage_tittle, parent, false);
    // When the flag is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineManageTittleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break skips the return and lands on the message construction below, carrying the
    // current id.
    missingId: {
      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_mana_btn;
      TextView tvManaBtn = rootView.findViewById(id);
      if (tvManaBtn == null) {
        break missingId;
      }

      id = R.id.tv_timeline_tittle;
      TextView tvTimelineTittle = rootView.findViewById(id);
      if (tvTimelineTittle == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new X2HolderTimelineManageTittleBinding((RelativeLayout) rootView, ivBackBtn,
          tvManaBtn, tvTimelineTittle);
    }
    // For a layout lacking tv_mana_btn, iv_back_btn is found, id becomes R.id.tv_mana_btn, and
    // that lookup returns null. The message names tv_mana_btn, and tv_timeline_tittle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
