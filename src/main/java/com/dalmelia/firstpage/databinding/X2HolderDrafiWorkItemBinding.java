/*
 * Binds the x2_holder_drafi_work_item layout, whose root is a SquareLayout holding two TextViews
 * and two ImageViews exposed as final fields. Both inflate overloads end in bind. bind resolves
 * the four children in a fixed order and throws on the first missing one, so callers get either a
 * fully populated binding or an exception naming the absent id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.SquareLayout;

public final class X2HolderDrafiWorkItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  /**
   * The field types follow the lookups in bind: the delete and publish controls are TextViews and
   * the edit control is an ImageView, and a view of another class at those ids fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnMineDelete;

  @NonNull
  public final ImageView btnMineEdit;

  @NonNull
  public final TextView btnMinePublish;

  @NonNull
  public final ImageView ivWorkImage;

  private X2HolderDrafiWorkItemBinding(@NonNull SquareLayout rootView,
      @NonNull TextView btnMineDelete, @NonNull ImageView btnMineEdit,
      @NonNull TextView btnMinePublish, @NonNull ImageView ivWorkImage) {
    this.rootView = rootView;
    this.btnMineDelete = btnMineDelete;
    this.btnMineEdit = btnMineEdit;
    this.btnMinePublish = btnMinePublish;
    this.ivWorkImage = ivWorkImage;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    // Narrows the ViewBinding root type to SquareLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static X2HolderDrafiWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderDrafiWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_drafi_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderDrafiWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is delete, edit, publish, image; if both btn_mine_edit and iv_work_image are
    // missing, only btn_mine_edit is reported.
    missingId: {
      id = R.id.btn_mine_delete;
      TextView btnMineDelete = rootView.findViewById(id);
      if (btnMineDelete == null) {
        break missingId;
      }

      id = R.id.btn_mine_edit;
      ImageView btnMineEdit = rootView.findViewById(id);
      if (btnMineEdit == null) {
        break missingId;
      }

      id = R.id.btn_mine_publish;
      TextView btnMinePublish = rootView.findViewById(id);
      if (btnMinePublish == null) {
        break missingId;
      }

      id = R.id.iv_work_image;
      ImageView ivWorkImage = rootView.findViewById(id);
      if (ivWorkImage == null) {
        break missingId;
      }

      // The cast requires the root to be a SquareLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new X2HolderDrafiWorkItemBinding((SquareLayout) rootView, btnMineDelete, btnMineEdit,
          btnMinePublish, ivWorkImage);
    }
    // For example, a missing iv_work_image produces "Missing required view with ID: " followed by
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
