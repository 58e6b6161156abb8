package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.f0;
import b.c.b.g0;
import b.d.c_2;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.floatingactionbutton.FloatingActionButton;
import com.dalmelia.firstpage.view.ui.widget.DragGridView;

/**
 * View binding for the layout {@link R.layout#x2_fragment_edit_mulit_simple}.
 */
@SuppressWarnings("unused")
public final class X2FragmentEditMulitSimpleBinding implements c_2 {
  @f0
  private final RelativeLayout rootView;

  @f0
  public final DragGridView gvImageList;

  @f0
  public final FloatingActionButton ivAddPage;

  @f0
  public final FloatingActionButton ivClose;

  @f0
  public final RelativeLayout rlTop;

  @f0
  public final TextView tvTitle;

  private X2FragmentEditMulitSimpleBinding(@f0 RelativeLayout rootView,
      @f0 DragGridView gvImageList, @f0 FloatingActionButton ivAddPage,
      @f0 FloatingActionButton ivClose, @f0 RelativeLayout rlTop,
      @f0 TextView tvTitle) {
    this.rootView = rootView;
    this.gvImageList = gvImageList;
    this.ivAddPage = ivAddPage;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @f0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0
  public static X2FragmentEditMulitSimpleBinding inflate(@f0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @f0
  public static X2FragmentEditMulitSimpleBinding inflate(@f0 LayoutInflater inflater,
      @g0 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below attaches when asked, so the root never gets two parents.
    View root = inflater.inflate(R.layout.x2_fragment_edit_mulit_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0
  public static X2FragmentEditMulitSimpleBinding bind(@f0 View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Five lookups in field order; a break leaves id naming the first missing one.
    missingId: {
      id = R.id.gv_image_list;
      DragGridView gvImageList = rootView.findViewById(id);
      if (gvImageList == null) {
        break missingId;
      }

      id = R.id.iv_add_page;
      // Both buttons are the custom FloatingActionButton class, so a framework widget with these
      // ids fails the cast.
      FloatingActionButton ivAddPage = rootView.findViewById(id);
      if (ivAddPage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      FloatingActionButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rlTop is a RelativeLayout child of the RelativeLayout root; the two are separate views.
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every required child has been found; the root must be a RelativeLayout or the cast throws.
      return new X2FragmentEditMulitSimpleBinding((RelativeLayout) rootView, gvImageList, ivAddPage,
          ivClose, rlTop, tvTitle);
    }
    // The message names only the first missing view's resource, not all absent ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
