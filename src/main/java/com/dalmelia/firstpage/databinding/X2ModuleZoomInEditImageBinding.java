/*
 * Binds one RelativeLayout found inside a container that the caller supplies. Unlike the
 * self-contained bindings, inflate adds the layout's content straight into parent and then binds
 * parent itself, so getRoot returns the caller's own ViewGroup.
 */
package com.dalmelia.firstpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmelia.firstpage.R;

import java.util.Objects;

public final class X2ModuleZoomInEditImageBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, which is the caller's parent
   * when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  private X2ModuleZoomInEditImageBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form exists because the content needs a parent. requireNonNull throws a
   * NullPointerException with the message "parent" before any inflating, and the two-argument
   * inflate attaches the content to parent.
   */
  @NonNull
  public static X2ModuleZoomInEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.x2_module_zoom_in_edit_image, parent);
    return bind(parent);
  }

  /**
   * Searches the whole given view for rl_container; if it is absent, that id's resource name goes
   * into the thrown exception.
   */
  @NonNull
  public static X2ModuleZoomInEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      return new X2ModuleZoomInEditImageBinding(rootView, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
