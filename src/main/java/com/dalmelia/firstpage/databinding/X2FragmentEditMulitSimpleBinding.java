/*
 * Binds a RelativeLayout-rooted editing screen containing a DragGridView, two
 * FloatingActionButtons, a nested RelativeLayout and a TextView, exposed as typed fields. Each
 * inflate overload inflates the layout and passes its root to bind, which can also be called
 * directly on an existing view. bind resolves the five children once, in a fixed order, and either
 * returns the filled binding or throws with the name of the first missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.floatingactionbutton.FloatingActionButton;
import com.dalmelia.firstpage.view.ui.widget.DragGridView;

/**
 * View binding for the layout {@link R.layout#x2_fragment_edit_mulit_simple}.
 */
@SuppressWarnings("unused")
public final class X2FragmentEditMulitSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragGridView gvImageList;

  @NonNull
  public final FloatingActionButton ivAddPage;

  @NonNull
  public final FloatingActionButton ivClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls this, after all five lookups have returned non-null views.
   */
  private X2FragmentEditMulitSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull DragGridView gvImageList, @NonNull FloatingActionButton ivAddPage,
      @NonNull FloatingActionButton ivClose, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvImageList = gvImageList;
    this.ivAddPage = ivAddPage;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2FragmentEditMulitSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2FragmentEditMulitSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root while leaving it detached. addView attaches it
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_fragment_edit_mulit_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2FragmentEditMulitSimpleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gv_image_list;
      DragGridView gvImageList = rootView.findViewById(id);
      if (gvImageList == null) {
        break missingId;
      }

      // Both buttons share the FloatingActionButton type, so only their distinct ids keep
      // ivAddPage and ivClose from being swapped.
      id = R.id.iv_add_page;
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
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new X2FragmentEditMulitSimpleBinding((RelativeLayout) rootView, gvImageList, ivAddPage,
          ivClose, rlTop, tvTitle);
    }
    // Suppose only rl_top is absent: the first three lookups pass, id is set to rl_top, the break
    // skips tv_title, and the message names rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
