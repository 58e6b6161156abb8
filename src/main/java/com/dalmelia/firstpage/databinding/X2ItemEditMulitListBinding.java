/*
 * Gives typed access to the x2_item_edit_mulit_list layout, a RelativeLayout root with an
 * ImageButton and a RelativeLayout found by id. Both inflate overloads end in bind. bind finds
 * ib_nochecked, then rl_container, and throws naming whichever is missing first; otherwise it
 * returns a binding holding the root and both views.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class X2ItemEditMulitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibNochecked;

  /**
   * Read as a RelativeLayout here, while X2ItemDargPageListBinding reads the same id as a
   * FrameLayout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Private; bind is the only caller, after both lookups return non-null.
   */
  private X2ItemEditMulitListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibNochecked, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ibNochecked = ibNochecked;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2ItemEditMulitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2ItemEditMulitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent, when not null, shapes the root's layout params, and attaching is
    // handled next.
    View root = inflater.inflate(R.layout.x2_item_edit_mulit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2ItemEditMulitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing ib_nochecked ends the block before rl_container is searched.
    missingId: {
      id = R.id.ib_nochecked;
      ImageButton ibNochecked = rootView.findViewById(R.id.ib_nochecked);
      if (ibNochecked == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      return new X2ItemEditMulitListBinding((RelativeLayout) rootView, ibNochecked, rlContainer);
    }
    // Only the break path reaches here, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
