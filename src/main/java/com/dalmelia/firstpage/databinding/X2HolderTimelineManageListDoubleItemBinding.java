/*
 * Binds a RelativeLayout row that holds two ManageListItemView children, item_1 and item_2, to the
 * fields item1 and item2. The inflate overloads create the row and hand its root to bind. bind
 * checks item_1 first, then item_2, and builds the binding only if both exist; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.itemholder.ManageListItemView;

public final class X2HolderTimelineManageListDoubleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManageListItemView item1;

  @NonNull
  public final ManageListItemView item2;

  /**
   * Only bind calls this, after confirming that both children are non-null.
   */
  private X2HolderTimelineManageListDoubleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ManageListItemView item1, @NonNull ManageListItemView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderTimelineManageListDoubleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderTimelineManageListDoubleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attachment happens below when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.x2_holder_timeline_manage_list_double_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderTimelineManageListDoubleItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.item_1;
      ManageListItemView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      ManageListItemView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new X2HolderTimelineManageListDoubleItemBinding((RelativeLayout) rootView, item1,
          item2);
    }
    // If item_1 is present but item_2 is absent, id is R.id.item_2 here and the error names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
