/*
 * Binds one inflated layout, a LinearLayout root holding a FrameLayout and a TextView, to final
 * fields so callers skip repeated findViewById calls. The inflate overloads create the tree and
 * delegate to bind. bind requires both children to be present; otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderFirstpageExhibitionRecuserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHorlistContainer;

  @NonNull
  public final TextView tvMoreBtn;

  private X2HolderFirstpageExhibitionRecuserListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHorlistContainer, @NonNull TextView tvMoreBtn) {
    this.rootView = rootView;
    this.flHorlistContainer = flHorlistContainer;
    this.tvMoreBtn = tvMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecuserListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so nothing is attached and the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecuserListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_recuser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecuserListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      id = R.id.fl_horlist_container;
      FrameLayout flHorlistContainer = rootView.findViewById(id);
      if (flHorlistContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_btn;
      TextView tvMoreBtn = rootView.findViewById(id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      // Only reached once both lookups returned non-null, so every field of the binding is
      // non-null.
      return new X2HolderFirstpageExhibitionRecuserListBinding((LinearLayout) rootView,
          flHorlistContainer, tvMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
