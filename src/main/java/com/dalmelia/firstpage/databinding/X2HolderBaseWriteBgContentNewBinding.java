/*
 * Wraps the x2_holder_base_write_bg_content_new layout, whose root is itself the
 * PullToRefreshListView, so there is nothing to search for by id. inflate passes its result to
 * bind, which only rejects null and casts the root.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.PullToRefreshListView;

public final class X2HolderBaseWriteBgContentNewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshListView rootView;

  /**
   * Same object as rootView: the list is the layout root, so getRoot and lvDataList give back one
   * view.
   */
  @NonNull
  public final PullToRefreshListView lvDataList;

  private X2HolderBaseWriteBgContentNewBinding(@NonNull PullToRefreshListView rootView,
      @NonNull PullToRefreshListView lvDataList) {
    this.rootView = rootView;
    this.lvDataList = lvDataList;
  }

  @Override
  @NonNull
  public PullToRefreshListView getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderBaseWriteBgContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X2HolderBaseWriteBgContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x2_holder_base_write_bg_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X2HolderBaseWriteBgContentNewBinding bind(@NonNull View rootView) {
    // With no findViewById calls in this bind, this explicit check is what turns a null argument
    // into an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PullToRefreshListView fails here with ClassCastException, before
    // construction.
    PullToRefreshListView lvDataList = (PullToRefreshListView) rootView;

    return new X2HolderBaseWriteBgContentNewBinding((PullToRefreshListView) rootView, lvDataList);
  }
}
