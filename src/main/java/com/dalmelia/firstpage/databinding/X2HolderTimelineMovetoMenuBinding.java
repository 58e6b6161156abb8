/*
 * Binds the layout x2_holder_timeline_moveto_menu, a LinearLayout root with a single required
 * TextView tv_menu_moveto_confirm, exposed as tvMenuMovetoConfirm. The inflate overloads inflate
 * the layout and pass the root to bind. bind builds the binding if that TextView is found and
 * otherwise throws a NullPointerException naming its id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2HolderTimelineMovetoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuMovetoConfirm;

  /**
   * Only bind constructs instances, after its single lookup succeeds.
   */
  private X2HolderTimelineMovetoMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMenuMovetoConfirm) {
    this.rootView = rootView;
    this.tvMenuMovetoConfirm = tvMenuMovetoConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineMovetoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineMovetoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. If attachToParent is true, the root is added
    // below and parent must then be non-null.
    View root = inflater.inflate(R.layout.x2_holder_timeline_moveto_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineMovetoMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_menu_moveto_confirm;
      TextView tvMenuMovetoConfirm = rootView.findViewById(id);
      if (tvMenuMovetoConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new X2HolderTimelineMovetoMenuBinding((LinearLayout) rootView, tvMenuMovetoConfirm);
    }
    // With a single lookup, this path always reports tv_menu_moveto_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
