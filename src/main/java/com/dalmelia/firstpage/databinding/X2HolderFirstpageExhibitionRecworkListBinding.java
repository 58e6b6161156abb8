/*
 * Wraps an inflated layout whose LinearLayout root contains a FrameLayout and a TextView, storing
 * them in final fields. Both inflate overloads create the views and forward the root to bind. bind
 * validates both children by ID before constructing the instance and throws when one is absent.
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

public final class X2HolderFirstpageExhibitionRecworkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHorlistContainer;

  @NonNull
  public final TextView tvMoreBtn;

  private X2HolderFirstpageExhibitionRecworkListBinding(@NonNull LinearLayout rootView,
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
  public static X2HolderFirstpageExhibitionRecworkListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the caller adds the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecworkListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because an attaching inflate would
    // return parent instead of the layout root.
    View root = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_recwork_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderFirstpageExhibitionRecworkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_horlist_container;
      FrameLayout flHorlistContainer = rootView.findViewById(id);
      if (flHorlistContainer == null) {
        break missingId;
      }

      // Reached only after the FrameLayout lookup succeeded; id is overwritten so a failure here
      // reports this ID instead.
      id = R.id.tv_more_btn;
      TextView tvMoreBtn = rootView.findViewById(id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      return new X2HolderFirstpageExhibitionRecworkListBinding((LinearLayout) rootView,
          flHorlistContainer, tvMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
