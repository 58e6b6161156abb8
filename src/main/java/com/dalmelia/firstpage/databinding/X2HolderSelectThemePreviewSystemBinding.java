/*
 * Binds a theme preview layout whose views are inflated straight into a caller-supplied parent,
 * and exposes the SystemWebView found inside it. Unlike the other bindings in this document,
 * inflate requires a parent, and the binding's root is that parent itself. So getRoot returns the
 * container the caller passed in, not a newly created view.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.SystemWebView;

public final class X2HolderSelectThemePreviewSystemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SystemWebView wvPreviewTheme;

  private X2HolderSelectThemePreviewSystemBinding(@NonNull View rootView,
      @NonNull SystemWebView wvPreviewTheme) {
    this.rootView = rootView;
    this.wvPreviewTheme = wvPreviewTheme;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static X2HolderSelectThemePreviewSystemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because this two-argument inflate adds the layout's
    // views into parent and the binding is then built on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.x2_holder_select_theme_preview_system, parent);
    // bind searches parent, so wv_preview_theme is looked up among all of parent's descendants,
    // including any views the parent already held.
    return bind(parent);
  }

  @NonNull
  public static X2HolderSelectThemePreviewSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wv_preview_theme;
      SystemWebView wvPreviewTheme = rootView.findViewById(id);
      if (wvPreviewTheme == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new X2HolderSelectThemePreviewSystemBinding(rootView, wvPreviewTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
