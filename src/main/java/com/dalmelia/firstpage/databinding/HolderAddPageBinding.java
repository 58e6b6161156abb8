package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;

/**
 * Binding for holder_add_page. The root must be a RelativeLayout containing iv_add_page.
 */
public final class HolderAddPageBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final ImageView ivAddPage;

  private HolderAddPageBinding(@f0 RelativeLayout rootView, @f0 ImageView ivAddPage) {
    this.rootView = rootView;
    this.ivAddPage = ivAddPage;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static HolderAddPageBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. addView attaches afterwards, and
   * only when asked.
   */
  @f0
  public static HolderAddPageBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_add_page, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static HolderAddPageBinding bind(@f0 View rootView) {
    // The required child is looked up; a missing id is reported below.
    int id;
    // Without iv_add_page this breaks out and throws instead of returning a partial binding.
    missingId: {
      id = R.id.iv_add_page;
      ImageView ivAddPage = rootView.findViewById(R.id.iv_add_page);
      if (ivAddPage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new HolderAddPageBinding((RelativeLayout) rootView, ivAddPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
