/*
 * Gives typed access to the x2_holder_work_share_page layout, a LinearLayout root with one
 * HorListView child. inflate builds the tree, optionally adds it to a parent and passes it to
 * bind. bind returns a binding, or throws naming gv_share_list if that child is absent.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.HorListView;

public final class X2HolderWorkSharePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorListView gvShareList;

  private X2HolderWorkSharePageBinding(@NonNull LinearLayout rootView,
      @NonNull HorListView gvShareList) {
    this.rootView = rootView;
    this.gvShareList = gvShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderWorkSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderWorkSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; the root is added below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.x2_holder_work_share_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderWorkSharePageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw below can name it.
    int id;
    // With a single lookup, the block either returns or breaks with id set to gv_share_list.
    missingId: {
      id = R.id.gv_share_list;
      HorListView gvShareList = rootView.findViewById(R.id.gv_share_list);
      if (gvShareList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new X2HolderWorkSharePageBinding((LinearLayout) rootView, gvShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
