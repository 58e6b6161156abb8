package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.example.jiaojiejia.googlephoto.view.SquareRelativeLayout;

/**
 * Binds holder_pictorial_add, whose root is a SquareRelativeLayout with one FrameLayout child.
 */
public final class HolderPictorialAddBinding implements c_2 {
  @f0
  private final SquareRelativeLayout rootView;

  @f0
  public final FrameLayout llAdd;

  private HolderPictorialAddBinding(@f0 SquareRelativeLayout rootView,
      @f0 FrameLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @f0
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderPictorialAddBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0
  public static HolderPictorialAddBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.holder_pictorial_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderPictorialAddBinding bind(@f0 View rootView) {
    int id;
    // If ll_add is absent, the block is left early and the exception below names it.
    missingId: {
      id = R.id.ll_add;
      FrameLayout llAdd = (FrameLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout or this cast throws.
      return new HolderPictorialAddBinding((SquareRelativeLayout) rootView, llAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
