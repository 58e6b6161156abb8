/*
 * Binds the holder_pictorial_add layout, whose root is a SquareRelativeLayout holding one
 * FrameLayout, llAdd. bind looks up ll_add once and either returns the binding or throws
 * NullPointerException carrying that ID's resource name.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.example.jiaojiejia.googlephoto.view.SquareRelativeLayout;

public final class HolderPictorialAddBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final FrameLayout llAdd;

  private HolderPictorialAddBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull FrameLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPictorialAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPictorialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_pictorial_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPictorialAddBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that, after the break, the exception can name the ID that was
    // not found.
    int id;
    missingId: {
      id = R.id.ll_add;
      FrameLayout llAdd = (FrameLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // The layout must declare ll_add as a FrameLayout or a subclass, and its root as a
      // SquareRelativeLayout; otherwise one of the casts throws ClassCastException.
      return new HolderPictorialAddBinding((SquareRelativeLayout) rootView, llAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
