/*
 * Binds the x2_holder_page_share_page layout, whose root must be a RelativeLayout, to a typed
 * reference for its GridView with ID gv_share_list. The inflate methods inflate that layout
 * without attaching, add it to the parent only when asked, and pass the root to bind. Bind returns
 * an instance only if the grid is found; otherwise it throws a NullPointerException naming
 * gv_share_list.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalmelia.firstpage.R;

/**
 * A {@link RootViewBinding} implementation for {@link com.dalmelia.firstpage.R.layout#x2_holder_page_share_page}.
 */
public final class X2HolderPageSharePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvShareList;

  private X2HolderPageSharePageBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvShareList) {
    this.rootView = rootView;
    this.gvShareList = gvShareList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderPageSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderPageSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_page_share_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderPageSharePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.gv_share_list;
      GridView gvShareList = rootView.findViewById(id);
      if (gvShareList == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing grid is reported before a root of the
      // wrong type would cause a ClassCastException.
      return new X2HolderPageSharePageBinding((RelativeLayout) rootView, gvShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
