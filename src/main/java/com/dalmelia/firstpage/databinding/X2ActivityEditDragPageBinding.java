/*
 * Gives typed access to a LinearLayout-rooted page holding an ImageView, a DragGridView and a
 * TextView. The inflate overloads inflate the layout and hand the root to bind. bind looks each
 * child up once, in a fixed order, and either builds the binding or throws naming the first id it
 * could not find. The binding keeps the references, so callers can take them from its fields
 * rather than searching the tree again.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.DragGridView;

/**
 * View binding for the layout {@link R.layout#x2_activity_edit_drag_page}.
 */
@SuppressWarnings("unused")
public final class X2ActivityEditDragPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editDragPageFinishOrderIv;

  @NonNull
  public final DragGridView gvImageList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, once all three children have been found.
   */
  private X2ActivityEditDragPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editDragPageFinishOrderIv, @NonNull DragGridView gvImageList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editDragPageFinishOrderIv = editDragPageFinishOrderIv;
    this.gvImageList = gvImageList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2ActivityEditDragPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the root is added to {@code parent} when
   * {@code attachToParent} is true.
   */
  @NonNull
  public static X2ActivityEditDragPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.x2_activity_edit_drag_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2ActivityEditDragPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_drag_page_finish_order_iv;
      ImageView editDragPageFinishOrderIv = rootView.findViewById(id);
      if (editDragPageFinishOrderIv == null) {
        break missingId;
      }

      id = R.id.gv_image_list;
      DragGridView gvImageList = rootView.findViewById(id);
      if (gvImageList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new X2ActivityEditDragPageBinding((LinearLayout) rootView, editDragPageFinishOrderIv,
          gvImageList, tvTitle);
    }
    // Ids are checked in declaration order, so if both gv_image_list and tv_title are absent the
    // message names gv_image_list, the first failure, in the package:id/entry form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
