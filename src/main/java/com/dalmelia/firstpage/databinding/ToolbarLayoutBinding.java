/*
 * Binds toolbar_layout, whose root view doubles as the statusbar view. No child lookup is done, so
 * getRoot and statusbar return the same object.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusbar;

  private ToolbarLayoutBinding(@NonNull View rootView, @NonNull View statusbar) {
    this.rootView = rootView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no findViewById call here, so nothing else would
    // dereference a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference fills both fields, so changing statusbar changes the root itself.
    View statusbar = rootView;

    return new ToolbarLayoutBinding(rootView, statusbar);
  }
}
