/*
 * Binds the activity_page_order layout, a LinearLayout root with a DragListView and an ImageView,
 * into a holder of final fields. inflate creates the tree, attaches it on request and passes it to
 * bind. bind finds both children by id and returns the holder only if both are present.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.draglistview.DragListView;

public final class ActivityPageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragListView dlvPages;

  @NonNull
  public final ImageView ivOk;

  private ActivityPageOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DragListView dlvPages, @NonNull ImageView ivOk) {
    this.rootView = rootView;
    this.dlvPages = dlvPages;
    this.ivOk = ivOk;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the result the layout root. The optional attach is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_page_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names dlv_pages rather than iv_ok.
      DragListView dlvPages = rootView.findViewById(R.id.dlv_pages);
      if (dlvPages == null) {
        id = R.id.dlv_pages;
        break missingId;
      }
      ImageView ivOk = rootView.findViewById(R.id.iv_ok);
      if (ivOk == null) {
        id = R.id.iv_ok;
        break missingId;
      }
      // The root is cast without a check; a root other than a LinearLayout throws
      // ClassCastException.
      return new ActivityPageOrderBinding((LinearLayout) rootView, dlvPages, ivOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
